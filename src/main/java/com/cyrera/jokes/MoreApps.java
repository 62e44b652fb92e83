/*
 * Screen of buttons that open Play Store listings for other apps. onCreate styles the action bar
 * with a white background, a black "More Apps" title and a custom up arrow. On Lollipop and later
 * it also colours the status and navigation bars gray. onClick builds an ACTION_VIEW intent for
 * the pressed button's listing and starts it.
 */
package com.cyrera.jokes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;

import c.b.c.h;
import c.b.c.u;

public class MoreApps extends h implements View.OnClickListener {
    public SharedPreferences prefs;
    public Intent launchIntent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        getWindow();
        prefs = getSharedPreferences("pashtoSMSsp", MODE_PRIVATE);

        prefs.getBoolean("lightMode", true);


        //Building toolbars
        c.b.c.a actionBar = o();
        //toolbar customise

        ((u) actionBar).e.n(true);
        actionBar.c(true);

        // The action bar's primary background becomes a flat drawable in the white colour
        // resource.
        Drawable colorDrawable = new ColorDrawable(this.getResources().getColor(R.color.white));
        ((u) actionBar).d_4.setPrimaryBackground(colorDrawable);

        // The font tag in the HTML colours the title text black, because a Spanned title keeps
        // that colour span.
        Spanned text = Html.fromHtml("<font color = '#000000'>More Apps</font>");
        ((u) actionBar).e.setTitle(text);


        Drawable upArrow = getResources().getDrawable(R.drawable.back);

        ((u) actionBar).e.u(upArrow);


        // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the version
        // checks around both calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //for status bar
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.gray));

        }


        //navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.gray));


        }

    }


    @Override
    public void onClick(View v) {
        // Each of the four buttons replaces launchIntent with an ACTION_VIEW intent for one
        // listing, and that intent is started after the switch.
        switch (v.getId()) {
            case R.id.moreAppBtn1:
                launchIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.pashto.pashtoquran&hl=en_US&gl=US"));
                break;
            case R.id.moreAppBtn2:
                launchIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.pashto.pashtonamaz&hl=en_US&gl=US"));
                break;
            case R.id.moreAppBtn3:
                launchIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.pashtomedicine.ecg&hl=en_US&gl=US"));
                break;
            case R.id.moreAppBtn4:
                launchIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.pashto.sms&hl=en_US&gl=US"));
                break;


        }

        startActivity(launchIntent);
    }
}
