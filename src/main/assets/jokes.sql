CREATE TABLE jokes (name TEXT, joke TEXT, type TEXT);
INSERT INTO jokes (name, joke, type) VALUES
  ('Placeholder joke A1', 'Placeholder text of joke A1.', 'a'),
  ('Placeholder joke A2', 'Placeholder text of joke A2.', 'a'),
  ('Placeholder joke B1', 'Placeholder text of joke B1.', 'b'),
  ('Placeholder joke B2', 'Placeholder text of joke B2.', 'b'),
  ('Placeholder joke C1', 'Placeholder text of joke C1.', 'c'),
  ('Placeholder joke C2', 'Placeholder text of joke C2.', 'c'),
  ('Placeholder joke D1', 'Placeholder text of joke D1.', 'd'),
  ('Placeholder joke D2', 'Placeholder text of joke D2.', 'd');
CREATE TABLE img (des TEXT);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 248)
  INSERT INTO img (des) SELECT 'Placeholder description of image ' || i FROM n;
