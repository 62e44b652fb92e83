/*
 * Builds the about screen from its layout and passes a white ColorDrawable, an HTML-colored title
 * and a back drawable to the bar object returned by o(). When a view with one of three known ids
 * is clicked, it opens a fixed web page.
 */
package com.cyrera.jokes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import c.b.c.a;
import c.b.c.h;
import c.b.c.u;

public class AboutUSActivity extends h implements View.OnClickListener {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_u_s);

        a actionBar = o();// calling the action bar
        ((u) actionBar).e.n(true);
        actionBar.c(true);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.white));
        u decorActionBar = (u) actionBar;
        decorActionBar.d_4.setPrimaryBackground(colorDrawable);

        // Html.fromHtml parses the font tag into a Spanned that carries a #000000 foreground color
        // span, so the title text itself holds its black color.
        Spanned spanned = Html.fromHtml("<font color = '#000000'>About US</font>");// change title text color to
        // black
        decorActionBar.e.setTitle(spanned);
        Drawable backArrow = getResources().getDrawable(R.drawable.back);// setting the back arrow drawable from drawable
        // resource
        decorActionBar.e.u(backArrow);// setting the BackArrow drawable to action bar
    }


    @Override
    public void onClick(View v) {
        // Each id is tested in its own if, so a click from any other view starts nothing. Each
        // match builds an ACTION_VIEW intent for an https URI, and the system hands it to an app
        // that can show that URI.
        if(v.getId() == R.id.about_fbbtn){
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/example.page"));
            startActivity(intent);
        }

        if(v.getId() == R.id.about_tlgm_btn){
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://t.me/example_channel"));
            startActivity(intent);
        }

        if(v.getId() == R.id.about_ytube_btn){
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
            startActivity(intent);
        }

    }
}
