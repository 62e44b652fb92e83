package com.cyrera.jokes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import c.b.c.h;

/**
 * Splash screen. It stays in portrait and fullscreen for 2.5 seconds, then hands over to
 * MainActivity.
 */
public class SliderActivity extends h{
    private final Handler splashHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_slider);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Delay in milliseconds: 2500 ms is 2.5 seconds.
        int SPLASH_TIME_OUT = 2500;
        splashHandler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(SliderActivity.this, MainActivity.class);
                // finish() follows, so pressing back in MainActivity does not return to the splash
                // screen.
                startActivity(i);

                // close this activity
                finish();

            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void onDestroy() {
        // Leaving the splash screen before the timer cancels the hand-over.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
