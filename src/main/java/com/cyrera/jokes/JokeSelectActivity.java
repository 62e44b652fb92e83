/*
 * Lists the jokes of one category, passed in as the "key2" extra, and opens a joke by its row id
 * when a list entry is tapped. onCreate first wraps the window content in a slidable panel, then
 * sets the category title. It then reads two position-matched lists from the jokes table: display
 * names and row ids. A click maps the tapped position into the id list and sends that id as an int
 * "key" extra to JokeViewActivity.
 */
package com.cyrera.jokes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c.b.c.h;

import jokes.app.support.DatabaseAccess;

import java.util.ArrayList;

public class JokeSelectActivity extends h {
    public TextView titleText;
    public DatabaseAccess jokeDatabase;
    public ArrayList jokeNames;
    public ArrayList jokeIds;

    public final static int DEFAULT_INDEX = 0;
    public ArrayAdapter listAdapter;

    public ListView jokeListView;


    public Intent jokeIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.for_adapter_select);





        jokeListView = findViewById(R.id.jokeSelect_list);




        //*******************************************Slidable panel Code*******************************************
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        View content = parent.getChildAt(0);
        // The content view must leave the decor view before panel.addView, since a view can have
        // only one parent. It then returns inside the panel at index 0.
        parent.removeViewAt(0);

        d.e.a.d.b_2 panel = new d.e.a.d.b_2(this, content, null);
        //Sets the panel id


        panel.setId(R.id.slidable_panel);


        content.setId(R.id.slidable_content);
        panel.addView(content);
        parent.addView(panel, 0);
        panel.setOnPanelSlideListener(new d.e.a.a(this, -1, -1));
        panel.getDefaultInterface();
        //*******************************************Slidable panel Code*******************************************


        titleText = findViewById(R.id.title_tv);
        // getExtras() returns null when the intent carries no extras at all; the "a" default
        // applies only when extras exist but lack key2.
        String jokeType = getIntent().getExtras().getString("key2", "a"); // Getting type

        // A type other than a to d leaves the title unset, but the queries below still run with
        // that type and may return no rows.
        switch (jokeType) {
            case "a":
                titleText.setText(getString(R.string.category_text1));
                break;
            case "b":
                titleText.setText(getString(R.string.category_text2));
                break;
            case "c":
                titleText.setText(getString(R.string.category_text3));
                break;
            case "d":
                titleText.setText(getString(R.string.category_text4));
                break;
        }

        jokeDatabase = DatabaseAccess.getInstance(getApplicationContext());

        jokeDatabase.open();

        // numbered joke names of the selected type
        ArrayList jokeNames = new ArrayList<>();
        jokeDatabase.cursor = jokeDatabase.database.rawQuery("select name from jokes where type = ?", new String[]{jokeType});
        int jokeNumber = 0;
        // Names are numbered from 1 in query order, so rows Foo and Bar become "1. Foo" and "2.
        // Bar".
        while (jokeDatabase.cursor.moveToNext()) {
            jokeNumber++;
            jokeNames.add(jokeNumber + ". " + jokeDatabase.cursor.getString(0));
        }
        jokeDatabase.cursor.close();
        this.jokeNames = jokeNames;

        // row ids of the same jokes, in the same order
        ArrayList jokeIds = new ArrayList<>();
        // Both queries use the same WHERE and no ORDER BY, so the two lists line up only if SQLite
        // returns rows in the same order both times.
        jokeDatabase.cursor = jokeDatabase.database.rawQuery("select rowid from jokes where type = ?", new String[]{jokeType});
        while (jokeDatabase.cursor.moveToNext()) {
            jokeIds.add(jokeDatabase.cursor.getString(0));
        }
        jokeDatabase.cursor.close();
        this.jokeIds = jokeIds;

        listAdapter = new ArrayAdapter<String>(this, R.layout.activity_joke_select,
                R.id.jokeSelectTxt, jokeNames);
        View view = getLayoutInflater().inflate(R.layout.activity_joke_select, null);
        CardView cardView = view.findViewById(R.id.jokeSelectionCard);
        cardView.setCardBackgroundColor(Color.BLUE);

        jokeListView.setAdapter(listAdapter);
        jokeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String jokeId = (String) jokeIds.get(position);
                jokeIntent = new Intent(JokeSelectActivity.this, JokeViewActivity.class);

                // rowid is read as text and parsed back to an int for the extra.
                jokeIntent.putExtra("key", Integer.parseInt(jokeId));

                startActivity(jokeIntent);
            }
        });


    }

    public void goBack(View view) { //goBack click
        onBackPressed();
    }
}
