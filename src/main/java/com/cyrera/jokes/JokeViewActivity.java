/*
 * Shows one joke, looked up by the row index in the launch intent, together with a banner ad and a
 * preloaded interstitial ad. onCreate starts loading both ads, then runs two queries on the jokes
 * table for the joke body and its title and puts them into two text views. onClick later reads
 * those views back to build text for sharing or copying. The interstitial listener sets
 * isAdLoaded, and onBackPressed reads it, so the interstitial is shown on leaving only once it has
 * finished loading.
 */
package com.cyrera.jokes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.h;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import jokes.app.support.DatabaseAccess;

public class JokeViewActivity extends h implements View.OnClickListener {

    public AdView bannerAdView;
    public InterstitialAd interstitialAd;

    public DatabaseAccess dbHelper;

    /**
     * Starts false, so pressing back before loading finishes just leaves; onAdLoaded sets it, and
     * dismissal or a load error clears it.
     */
    public boolean isAdLoaded = false;

    @Override
    public void onBackPressed() {

        // The ad check never blocks leaving the screen, because super.onBackPressed() runs
        // whether or not an ad was shown.
        if (isAdLoaded) {
            interstitialAd.show();
        }
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke_view);

        getSharedPreferences("jokeSP", MODE_PRIVATE);


        interstitialAd = new InterstitialAd(this, getString(R.string.facebookAdInterstial1));
        // Add the ad listener
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Clearing the flag after dismissal keeps a later back press from calling show
                // again on the ad that was already displayed.
                isAdLoaded = false;

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // On a load failure the flag stays false, so onBackPressed never calls show on an
                // ad that did not load.
                isAdLoaded = false;

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Interstitial ad is loaded and ready to be displayed
                isAdLoaded = true;

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        bannerAdView = new AdView(this, getString(R.string.facebookAdBanner1), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.banner_container_view);

        adContainer.addView(bannerAdView);

//load the ad
        bannerAdView.loadAd();


        TextView jokeNameView = findViewById(R.id.joke_view_name);
        TextView jokeView = findViewById(R.id.joke_view_joke);

        Intent intent = getIntent();
        // Without a "key" extra the index defaults to 1, so that row is shown.
        int jokeIndex = intent.getIntExtra("key", 1);
        // open() must run before the queries below, because they go through dbHelper.database and
        // the shared dbHelper.cursor field.
        dbHelper = DatabaseAccess.getInstance(getApplicationContext());
        dbHelper.open();
        String jokeResult = null;
        String jokeNameResult = null;


        dbHelper.cursor = dbHelper.database.rawQuery("select joke from jokes where " +
                "  rowid = '" + jokeIndex + "'", new String[]{});


        // The loop keeps the value from the last row returned; if no row matches, jokeResult stays
        // null and setText receives null.
        while (dbHelper.cursor.moveToNext()) {

            jokeResult = dbHelper.cursor.getString(0);

        }
        // The cursor is closed before dbHelper.cursor is overwritten by the title query, so the
        // first cursor is not left open.
        dbHelper.cursor.close();

        jokeView.setText(jokeResult);


        // The same rowid is queried a second time, now for the name column, which fills the title
        // view.
        dbHelper.cursor = dbHelper.database.rawQuery("select name from jokes where " +
                "  rowid = '" + jokeIndex + "'", new String[]{});


        while (dbHelper.cursor.moveToNext()) {

            jokeNameResult = dbHelper.cursor.getString(0);

        }
        dbHelper.cursor.close();

        jokeNameView.setText(jokeNameResult);

    }

    /**
     * Sends the click through onBackPressed, so the interstitial check applies here as it does for
     * the system back button.
     */
    public void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {


        // Both buttons build the same text from the views filled in onCreate: the title, a
        // newline, the body, a line holding one space, then copy_share_details. For example, title
        // "A" and body "B" give "A\nB\n \n" followed by that string.
        switch (v.getId()) {


            case R.id.joke_view_share_btn:

                //share the joke as plain text
                {

                    TextView jokeNameView = findViewById(R.id.joke_view_name);
                    String appAdv = getText(R.string.copy_share_details).toString();
                    TextView jokeView = findViewById(R.id.joke_view_joke);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");


                    share.putExtra(Intent.EXTRA_TEXT, jokeNameView.getText().toString() + "\n" + jokeView.getText().toString() + "\n" + " " + "\n" + appAdv);
                    // A chooser lets the user pick the target app, with its own title string.
                    startActivity(Intent.createChooser(share, "\u0641\u06af\u0627\u0647\u06cc \u062f\u0644\u062e\u0648\u0627 \u062a\u0627\u0646 \u0628\u0627 \u062f\u0648\u0633\u062a\u0627\u0646 \u062a\u0627\u0646 \u0634\u0631\u06cc\u06a9 \u0633\u0627\u0632\u06cc\u062f"));

                }

                break;
            case R.id.joke_view_copy_btn:

                TextView jokeNameView = findViewById(R.id.joke_view_name);
                String appAdv = getText(R.string.copy_share_details).toString();
                TextView jokeView = findViewById(R.id.joke_view_joke);

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData jokeClip = ClipData.newPlainText("joke", jokeNameView.getText().toString() + "\n" + jokeView.getText().toString() + "\n" + " " + "\n" + appAdv);
                // Replaces whatever primary clip the clipboard held before.
                clipboard.setPrimaryClip(jokeClip);


                Toast.makeText(JokeViewActivity.this, "\u0641\u06af\u0627\u0647\u06cc \u06a9\u0627\u067e\u064a \u0634\u062f\u0647", Toast.LENGTH_SHORT).show();
                break;


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
