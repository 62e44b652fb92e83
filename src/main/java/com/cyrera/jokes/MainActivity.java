/*
 * Home screen that shows a stored count, requests in-app review info on every launch after the
 * first, checks for an app update and opens other screens from button clicks. onCreate reads
 * "MaxCount" into jokeCountView and flips the first-run flag in "ratingSP", or starts a review
 * request whose result goes to ReviewInfoListener. It then gets appUpdateManager, passes the
 * update-info task to UpdateInfoListener and registers installStateListener. onDestroy unregisters
 * that listener, so registration and removal are paired within one activity lifetime. onStart and
 * onStop make paired calls on v.c with this activity.
 */
package com.cyrera.jokes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.b.c.h;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewInfo;

import d.d.a.b.w.o;
import d.d.a.b.w.p;
import d.d.a.c.a.a.d_2;
import d.d.a.c.a.g.f;
import d.d.a.c.a.g.j;
import d.d.a.c.a.i.e_2;
import d.d.a.c.a.i.n;
import d.g.r;
import d.g.t.v;

import jokes.app.helpers.InstallUpdateClickListener;
import jokes.app.helpers.ReviewInfoListener;
import jokes.app.helpers.UpdateInfoListener;

public class MainActivity extends h implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    //shows an "Install" snackbar once the app update has been downloaded
    public d.d.a.c.a.d.b_2 installStateListener = new d.d.a.c.a.d.b_2() {
        @Override
        public void a(Object state) {
            // Any other install state is ignored; only a finished download leads to the snackbar.
            if (((InstallState) state).c() == InstallState.DOWNLOADED) {
                MainActivity activity = MainActivity.this;

                //find a suitable parent layout for the snackbar
                View view = activity.findViewById(android.R.id.content);
                ViewGroup parentGroup = null;
                // Climbs from the content view through its parents. It stops at the first
                // CoordinatorLayout or at a FrameLayout with the content id. Any other FrameLayout
                // is kept as a fallback while the climb goes on, so reaching the root with no
                // match leaves the last FrameLayout found.
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                    if (view == null) {
                        break;
                    }
                }
                // Only reached when the walk found neither a CoordinatorLayout nor a FrameLayout;
                // the exception is thrown inside the install-state callback.
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }

                //build the snackbar
                Context context = parentGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // The layout is chosen from the first two attributes of Snackbar.t. When both
                // resolve (neither is -1), the mtrl layout is inflated; otherwise the design
                // layout is used.
                TypedArray styleArray = context.obtainStyledAttributes(Snackbar.t);
                int firstStyleId = styleArray.getResourceId(0, -1);
                int secondStyleId = styleArray.getResourceId(1, -1);
                styleArray.recycle();
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                        firstStyleId != -1 && secondStyleId != -1 ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include, parentGroup, false);
                Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getMessageView().setText("New App is ready");
                // indefinite duration
                snackbar.e = -2;

                // The click listener receives the activity, and inside o it is paired with the
                // snackbar that owns the Install action.
                InstallUpdateClickListener installClickListener = new InstallUpdateClickListener(activity);
                TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
                // The literal "Install" is never empty, so the action view is always made visible
                // with that label and click listener.
                if (!TextUtils.isEmpty("Install")) {
                    snackbar.s = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("Install");
                    actionView.setOnClickListener(new o(snackbar, installClickListener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.s = false;
                }

                //show the snackbar through the snackbar manager
                p snackbarManager = p.b();
                int duration = snackbar.i();
                p.b_2 callback = snackbar.m;
                // Every change to snackbarManager's records happens under the lock on
                // snackbarManager.a.
                synchronized (snackbarManager.a) {
                    // If c(callback) holds, the current record c takes the new duration, messages
                    // posted for it are removed and g runs on it. Otherwise the duration goes into
                    // record d, which is reused when d(callback) holds or else created. Then h
                    // runs after c is cleared, whenever c is null or a(c, 4) returns false.
                    if (snackbarManager.c(callback)) {
                        p.c_2 record = snackbarManager.c;
                        record.b = duration;
                        snackbarManager.b.removeCallbacksAndMessages(record);
                        snackbarManager.g(snackbarManager.c);
                    } else {
                        if (snackbarManager.d(callback)) {
                            snackbarManager.d.b = duration;
                        } else {
                            snackbarManager.d = new p.c_2(duration, callback);
                        }
                        p.c_2 record = snackbarManager.c;
                        if (record == null || !snackbarManager.a(record, 4)) {
                            snackbarManager.c = null;
                            snackbarManager.h();
                        }
                    }
                }
            }
        }
    };
    public TextView jokeCountView;
    public int maxCount;
    public Intent launchIntent;
    public SharedPreferences jokePrefs;
    public d.d.a.c.a.a.b_2 appUpdateManager;

    public ReviewInfo reviewInfo;
    public f reviewManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //enable debug mode
        r.b = true;
        // The guard means the message is logged only on the call that first sets the flag.
        if (!d.d.a.b.a.b) {
            d.d.a.b.a.b = true;
            d.d.a.b.a.a("The debug mode has been enabled");
        }
        // r.b was set true just above, so the tag passed is always "debug_on".
        r.b(r.b ? "debug_on" : "debug_off", false);


        jokeCountView = findViewById(R.id.imageJokeCount);
        jokePrefs = getSharedPreferences("jokeSP", MODE_PRIVATE);
        // A missing "MaxCount" entry shows 75.
        maxCount = jokePrefs.getInt("MaxCount", 75);
        jokeCountView.setText(Integer.toString(maxCount));

        //Firstime for playstore review
        SharedPreferences ratingSharedPreferences = getSharedPreferences("ratingSP", MODE_PRIVATE);
        String firstime = "my_first_time";

        // The default of true sends a fresh install into this branch, which stores false; only
        // later launches reach the review request.
        if (ratingSharedPreferences.getBoolean(firstime, true)) {
            //if running for the first time
            Log.d("Comments", "First time");
            ratingSharedPreferences.edit().putBoolean(firstime, false).apply();
        } else {
            // Falls back to the activity itself if no application context is available.
            Context context = getApplicationContext();
            if (null == context) {
                context = this;

            }

            //request the in-app review info
            reviewManager = new f(new j(context));

            j reviewHelper = reviewManager.a;
            d.d.a.c.a.e.f logger = j.c;
            logger.d("requestInAppReview (%s)", reviewHelper.b);

            d.d.a.c.a.i.r reviewTask;
            // When reviewHelper.a is null, the request is not sent; a task is built from
            // d.d.a.c.a.g.a(-1) instead, and the log names the Play Store as the cause.
            if (reviewHelper.a == null) {
                logger.b("Play Store app is either not installed or not the official version");
                reviewTask = d.d.a.b.a.G(new d.d.a.c.a.g.a(-1));

            } else {
                // The same completion source is handed to h twice and to the request itself; its
                // task a then becomes reviewTask.
                n taskCompletionSource = new n();
                reviewHelper.a.b(new d.d.a.c.a.g.h(reviewHelper, taskCompletionSource,
                                taskCompletionSource),
                        taskCompletionSource);

                reviewTask = taskCompletionSource.a;
            }

            // Either branch leaves a task, so ReviewInfoListener is always attached and receives
            // success or the -1 error path.
            reviewTask.a(new ReviewInfoListener(this));

        }

        //create the app update component once
        d_2 updateComponent;
        // Locking on the class means only one update component is ever created and cached in a_4;
        // later activities reuse it.
        synchronized (d.d.a.b.a.class) {
            if (d.d.a.b.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                d.d.a.c.a.a.i updateModule = new d.d.a.c.a.a.i(applicationContext == null ? this
                        : applicationContext);
                d.d.a.b.a.N(updateModule, d.d.a.c.a.a.i.class);
                d.d.a.b.a.a_4 = new d_2(updateModule);
            }
            updateComponent = d.d.a.b.a.a_4;
        }

        appUpdateManager = updateComponent.f.a();
        d.d.a.c.a.i.r<d.d.a.c.a.a.a> appUpdateInfoTask = appUpdateManager.a();

        // UpdateInfoListener gets the update-info result through the executor e_2.a.
        appUpdateInfoTask.c(e_2.a, new UpdateInfoListener(this));

        // After this registration, installStateListener can show the "Install" snackbar on this
        // activity once the update is downloaded, until onDestroy unregisters it.
        appUpdateManager.b(installStateListener);

    }

    @Override
    public void onDestroy() {
        // Unregistering here stops installStateListener from building a snackbar on a destroyed
        // activity.
        appUpdateManager.f(installStateListener);
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        v.c.b = true;
        v.c.a(this);
    }

    @Override
    public void onStop() {
        v.c.b(this);
        super.onStop();
    }
    @Override
    public void onClick(View v) {
        // The default target is JokeSelectActivity. The four collection buttons only add a "key2"
        // letter from "a" to "d", while the other listed buttons replace the intent. Any unlisted
        // id still opens JokeSelectActivity with no "key2".
        launchIntent = new Intent(MainActivity.this, JokeSelectActivity.class);

//For jokes
        switch (v.getId()) {

            case R.id.about_us_homescreen:
                launchIntent = new Intent(MainActivity.this, ImageViewActivity.class);
                break;
            case R.id.joke_collection_1:
                //Define actions for the first button
                launchIntent.putExtra("key2", "a");
                break;
            case R.id.joke_collection_2:
                //Define actions for the second button
                launchIntent.putExtra("key2", "b");
                break;
            case R.id.joke_collection_3:
                //Define actions for the third button
                launchIntent.putExtra("key2", "c");
                break;
            case R.id.joke_collection_4:
                //Define actions for the fourth button
                launchIntent.putExtra("key2", "d");
                break;
            case R.id.aboutUs:
                launchIntent = new Intent(MainActivity.this, AboutUSActivity.class);
                break;

            //this is for the moreApps
            case R.id.moreAPPText:
                launchIntent = new Intent(MainActivity.this, MoreApps.class);
                break;
            case R.id.telegram:
                // Opens an app listing on the Play Store through ACTION_VIEW, which the system
                // resolves to a handler for the link.
                launchIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.pashto.jokes&hl=en_US&gl=US"));
                break;


        }

        startActivity(launchIntent);
    }
}
