/*
 * Keeps one SQLiteOpenHelper for jokes.db per process behind getInstance; callers must call open()
 * before reading the public database field, and cursor is only a slot they fill themselves.
 */
package jokes.app.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shared access to the jokes database. The database is created on first use from the SQL asset
 * jokes.sql: table jokes(name, joke, type) and table img(des).
 */
public class DatabaseAccess {
    private static final String DATABASE_NAME = "jokes.db";

    private static DatabaseAccess instance;

    private final SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;
    /** Holds the result of the caller's latest query. */
    public Cursor cursor;

    private DatabaseAccess(final Context context) {
        openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Statements in the asset end with a semicolon at the end of a line.
                try (InputStream input = context.getAssets().open("jokes.sql")) {
                    // \\A matches only at the start of input, so next() returns the whole asset;
                    // an empty asset makes next() throw NoSuchElementException.
                    String script = new Scanner(input, "UTF-8").useDelimiter("\\A").next();
                    // Splits only where a semicolon is followed by optional spaces and a newline,
                    // so "A;\nB;\n" gives A and B, while "x; y" on one line stays one statement.
                    for (String statement : script.split(";\\s*\\n")) {
                        if (statement.trim().length() > 0) {
                            db.execSQL(statement);
                        }
                    }
                } catch (IOException e) {
                    // A read failure escapes onCreate, so getWritableDatabase fails rather than
                    // opening without tables.
                    throw new IllegalStateException("Cannot read jokes.sql", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The first call's context builds the instance; later calls return it and ignore their
     * context.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        database = openHelper.getWritableDatabase();
    }
}
