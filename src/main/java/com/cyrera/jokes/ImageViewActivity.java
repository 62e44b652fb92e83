/*
 * Shows numbered joke images one at a time. Each accepted tap picks an image number, and an
 * AsyncTask downloads the matching JPEG from a server address stored in preferences and shows it
 * with its description. Descriptions are read once in onCreate from the img table and indexed by
 * image number minus one. The number comes from a typed code, the next one in order up to a stored
 * maximum, or a random pick, depending on a saved shuffle flag. A tap counter and adPending decide
 * when an interstitial ad is due, and isPaused keeps it from showing while the activity is paused.
 */
package com.cyrera.jokes;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.h;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import jokes.app.support.DatabaseAccess;
import jokes.app.support.InterstitialAdHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;

public class ImageViewActivity extends h {

    public TextView imageCodeView;

    public RelativeLayout inputLayout;
    /**
     * True while the code input is hidden. nextIMG uses it to tell a first search tap from a
     * submit, and onStart resets it to true.
     */
    public boolean inputHidden;

    /**
     * Descriptions in query order; entry i belongs to image i + 1, because onPostExecute reads
     * index imageNumber - 1.
     */
    public ArrayList<String> jokeDescriptions;

    /**
     * Current image number, 1-based once a load starts; 0 means none has been chosen yet, so
     * in-order browsing begins at 1.
     */
    public int imageNumber = 0;

    public TextView descriptionView;

    public ImageView jokeImageView;
    public ImageView shuffleButton;

    public Button nextButton;

    public LottieAnimationView loadingView;
    /**
     * Set in onPreExecute and cleared in onPostExecute; while it is set, nextIMG refuses to start
     * a second download.
     */
    public boolean isLoading;

    public EditText codeEdit;
    public int selectedCode;
    /**
     * Upper bound for in-order browsing only; onCreate replaces the 75 with the stored MaxCount
     * int, which itself defaults to 75.
     */
    public long maxCount = 75;

    public SharedPreferences preferences;

    public InterstitialAd interstitialAd;


    public boolean isPaused;
    /**
     * Marks an interstitial as due. onPreExecute clears it only when an ad is actually shown, so a
     * due ad carries over to later loads until one is ready.
     */
    public boolean adPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_view);

        adPending = true;

        imageCodeView = findViewById(R.id.imgCodeNum);
        inputLayout = findViewById(R.id.editText);
        descriptionView = findViewById(R.id.imgTEXT);
        jokeImageView = findViewById(R.id.jokeViewIMG);
        nextButton = findViewById(R.id.nextIMGbtn);
        codeEdit = findViewById(R.id.mainEdit);
        loadingView = findViewById(R.id.imageViewLottie);
        shuffleButton = findViewById(R.id.shuffleIMG);

        isLoading = false;

        descriptionView.setMovementMethod(new ScrollingMovementMethod());

        preferences = getSharedPreferences("jokeSP",
                android.content.Context.MODE_PRIVATE);

        maxCount = preferences.getInt("MaxCount", 75);

        DatabaseAccess databaseHelper = DatabaseAccess.getInstance(getApplicationContext());

        databaseHelper.open();

        ArrayList<String> descriptions = new ArrayList<>();

        // The query has no ORDER BY, so the row-to-image-number mapping depends on the order in
        // which SQLite returns rows.
        databaseHelper.cursor = databaseHelper.database.rawQuery("select des from img ", new String[]{});
        while (databaseHelper.cursor.moveToNext()){
            descriptions.add(databaseHelper.cursor.getString(0));
        }
        databaseHelper.cursor.close();

        jokeDescriptions = descriptions;

        if (databaseHelper.database != null) {
            databaseHelper.database.close();
        }

        // Shuffle defaults to true when it has never been saved, so a first run shows the enabled
        // icon and picks images at random.
        if (preferences.getBoolean("Shuffle", true)) {

            shuffleButton.setBackgroundResource(R.drawable.shuffle_img);

        } else {
            shuffleButton.setBackgroundResource(R.drawable.shuffle_disable_img);
        }

        // The ad object is only created here; nextIMG starts loading it and replaces it with a
        // fresh instance whenever it is not loaded.
        interstitialAd = new com.facebook.ads.InterstitialAd(this,
                getString(R.string.facebookAdInterstial1));

        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this,
                getResources().getString(R.string.facebookAdBanner1),
                AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        inputHidden = true;

        loadingView.setAnimation(R.raw.image_lottie);

        isPaused = false;

        // Locks portrait on every SDK level except exactly API 26 (VERSION_CODES.O), where the
        // requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


    public class ImageLoadTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        public void onProgressUpdate(Integer... integers) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            isLoading = true;

            // Runs on the UI thread before the download. The ad shows only when one is due, the
            // activity is not paused and the ad has finished loading, and showing it clears
            // adPending.
            if (adPending) {
                boolean isAdLoaded = interstitialAd.isAdLoaded();

                if (!isPaused & isAdLoaded) {
                    adPending = false;
                    interstitialAd.show();
                }
            }

            loadingView.setVisibility(View.VISIBLE);
            loadingView.setAnimation(R.raw.lottie_loading);
            loadingView.playAnimation();
            jokeImageView.setVisibility(View.INVISIBLE);
            nextButton.setText("تصویر بعدی");
            descriptionView.setText("لطفاً صبر کنید، فگاهی در حال دانلود شدن هست.");
            imageCodeView.setText("در حال جستوجو فگاهی نو هستیم");

        }

        @Override
        public void onPostExecute(Bitmap result) {
            isLoading = false;
            loadingView.setVisibility(View.INVISIBLE);
            // Needs imageNumber between 1 and jokeDescriptions.size(). The value is still the one
            // set by nextIMG, because isLoading blocks further taps until this point.
            descriptionView.setText(jokeDescriptions.get(imageNumber - 1));
            jokeImageView.setVisibility(View.VISIBLE);
            // On any download or decode failure doInBackground returns null, and
            // setImageBitmap(null) leaves the image empty while the description and number still
            // update.
            jokeImageView.setImageBitmap(result);
            imageCodeView.setText("شماره تصویر: " + Integer.toString(imageNumber));
        }

        @Override
        public Bitmap doInBackground(String... params) {
            //----Binary Download------
            Bitmap resultBMP = null;
            try {
                // With imageNumber 7, the request goes to the stored server followed by
                // /assets/jokes/7.jpg.
                String imageServer = preferences.getString("ImageServer", "https://images.example");
                URL url = new URL(imageServer +
                        "/assets/" +
                        "jokes" +
                        "/" + imageNumber + ".jpg");

                URLConnection connection = url.openConnection();
                connection.connect();
                Log.d("XXZZ", url.toString());

                InputStream bufferedInput = new BufferedInputStream(url.openStream(), 8192);
                //------Create a new directory-----
                File pashtoJokeFolder = new File(getFilesDir() + "/");
                if (!pashtoJokeFolder.exists()) {
                    pashtoJokeFolder.mkdir();
                    pashtoJokeFolder.setExecutable(true);
                    pashtoJokeFolder.setReadable(true);
                    pashtoJokeFolder.setWritable(true);
                    Log.d("XXZZ", "NOT EXIST");
                }

                /*
                 * Output stream
                 * */
                OutputStream out = new FileOutputStream(getFilesDir() + "/pashtoJoke.jpg");

                // The cast needs an http or https server string; any other scheme throws
                // ClassCastException, which the catch turns into a null result.
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                InputStream input = urlConnection.getInputStream();
                // decodeStream returns null for bytes that are not a decodable image, which gives
                // the same empty result as a failed request.
                resultBMP = BitmapFactory.decodeStream(input);
                input.close();
                out.close();
                bufferedInput.close();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                Log.d("XXZZ", "e.getMessage()");
            }

            return resultBMP;
        }
    }

    /**
     * Counts accepted taps between interstitials; nextIMG resets it when an ad becomes due.
     */
    public int clickCount = 0;

    public void nextIMG(View view) { //Button that jump to next joke
        try {

            // isNetworkConnected is queried again in the else-if, so the toast reflects the
            // connection state at that moment.
            if (isLoading || !isNetworkConnected()) {

                if (isLoading) {
                    Toast.makeText(ImageViewActivity.this,
                            "فگاهی در حال دانلود شدن هست،\u200cلطفاً صبر کنید.", Toast.LENGTH_LONG).show();
                } else if (!isNetworkConnected()) {
                    Toast.makeText(ImageViewActivity.this,
                            "مبایل تان با انترنت وصل نیست، لطفاً با انترنت وصل شوید.", Toast.LENGTH_LONG).show();
                }


            } else {

                // Whenever the current ad is not loaded, including after it has been shown, a new
                // instance replaces it and starts loading with an InterstitialAdHandler built on
                // this activity.
                if (interstitialAd.isAdLoaded() != true) {
                    interstitialAd = new InterstitialAd(this, getString(R.string.facebookAdInterstial1));
                    InterstitialAdListener listener = new InterstitialAdHandler(this);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                }

                // Every third accepted tap makes an ad due: taps raise the counter 0, 1, 2, and
                // the third tap sees 2 > 1, sets adPending and resets the counter to 0. Taps that
                // only open or close the code input also count, because this runs before those
                // branches.
                if (clickCount > 1) {
                    adPending = true;

                    clickCount = 0;
                } else {
                    clickCount++;
                }

                // A search tap while the input is hidden only reveals the input and returns
                // without loading.
                if (view.getId() == R.id.searchBTN & inputHidden) {//show edit view
                    inputLayout.setVisibility(View.VISIBLE);
                    inputHidden = false;
                    return;
                } else if (inputHidden != true) {//the input layout is shown
                    // While the input is shown, any tap routed here submits it, and an empty or
                    // blank field just hides the input again.
                    if (codeEdit.getText().toString().trim().length() == 0) { //if edit text is empty
                        inputLayout.setVisibility(View.INVISIBLE); //hide the edit text
                        inputHidden = true; //change the activity input mode
                        return; //return and stop the function
                    } else {
                        // parseInt gets the untrimmed text, so input such as " 12" or non-digits
                        // throws NumberFormatException. The outer catch logs it and nothing loads.
                        selectedCode = Integer.parseInt(codeEdit.getText().toString()); // add the user selected number to variable
                        // The typed range is fixed at 1 to 248, independent of maxCount. For
                        // example, 248 is accepted, while 249 gets a toast and the input stays
                        // open.
                        boolean isInRange = 0 < selectedCode & selectedCode <= 248;
                        if (!isInRange) {
                            Toast.makeText(ImageViewActivity.this, "مهربانی وکړي د 1 او " + Integer.toString(248) + " تر منځ شمیره داخل کړي.", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            imageNumber = selectedCode; //set the selected code to imageCode
                        }
                    }
                } else {

                    if (!preferences.getBoolean("Shuffle", true)) { //if shuffle is off
                        // In-order browsing wraps from maxCount, or a typed code above it, to 1,
                        // e.g. with 75 the step after 75 is 1. Starting from 0, the first tap
                        // gives 1.
                        if (imageNumber >= maxCount) {
                            imageNumber = 1; //jump to first joke
                        } else {
                            imageNumber++; //jump to next joke
                        }
                    } else {
                        Random random = new Random();
                        // nextInt(248) yields 0 to 247, so the pick is 1 to 248 and ignores
                        // maxCount; the same number can repeat on consecutive taps.
                        imageNumber = random.nextInt(248) + 1; //select a random image number between 1 and 248
                    }

                }

                // Each path that reaches this point starts a load, so the input is hidden and its
                // flag reset before the task runs.
                inputLayout.setVisibility(View.INVISIBLE);
                inputHidden = true;

                ImageLoadTask imageLoadTask = new ImageLoadTask();
                // doInBackground ignores the parameter. A new task object is built on each tap
                // because an AsyncTask instance can be executed only once.
                imageLoadTask.execute((String) null);

            }
        } catch (Exception e) {
            // Only exceptions thrown synchronously in this method land here; failures inside the
            // task's own callbacks do not.
            Log.d("error", e.getMessage()); //log the error message
        }

    }

    /**
     * Counts as connected only if the mobile or Wi-Fi network reports CONNECTED. Other network
     * types are ignored, and a device without one of the two has no info for it.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // && binds tighter than ||, so this reads as (mobile is CONNECTED) or (Wi-Fi is
        // CONNECTED).
        return (mobileInfo != null && mobileInfo.getState() ==
                NetworkInfo.State.CONNECTED || wifiInfo != null && wifiInfo.getState() ==
                NetworkInfo.State.CONNECTED);
    }

    public void shuffleClick(View view) {
        // Flips the saved flag, reading an unset flag as true, so the first tap turns shuffle off.
        // nextIMG reads the preference on each tap, so the change applies from the next image.
        if (preferences.getBoolean("Shuffle", true)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("Shuffle", false);
            editor.apply();
            shuffleButton.setBackgroundResource(R.drawable.shuffle_disable_img);
            Toast.makeText(this,
                    "حالا تصاویر به ترتیب منظم میایید.", Toast.LENGTH_LONG).show();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("Shuffle", true);
            editor.apply();
            shuffleButton.setBackgroundResource(R.drawable.shuffle_img);
            Toast.makeText(this,
                    "حالا تصاویر به ترتیب غیر منظم میایید.", Toast.LENGTH_LONG).show();

        }
    }
}
