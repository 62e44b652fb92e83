/*
 * Tests the home screen. launch() builds a MainActivity and idles the main looper so posted work
 * has run before checks; tests launch several times, each launch reading the preferences earlier
 * ones left. The update tests put their own component in the static d.d.a.b.a.a_4 and shape the
 * update info the next launch receives, and dropUpdateComponent clears it after each test.
 */
package com.cyrera.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import d.d.a.c.a.a.a;
import d.d.a.c.a.a.b_2;
import d.d.a.c.a.a.d_2;
import d.d.a.c.a.a.i;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void dropUpdateComponent() {
        // Cleared so a component set in one test is not seen by the next.
        d.d.a.b.a.a_4 = null;
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsStoredJokeCountOr75() {
        assertEquals("75", launch().jokeCountView.getText().toString());
        context.getSharedPreferences("jokeSP", Context.MODE_PRIVATE).edit().putInt("MaxCount", 120).commit();
        // 75 is the fallback when MaxCount is absent; each launch reads the value again.
        assertEquals("120", launch().jokeCountView.getText().toString());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = launch();
        int[] collections = {R.id.joke_collection_1, R.id.joke_collection_2, R.id.joke_collection_3,
                R.id.joke_collection_4};
        for (int n = 0; n < 4; n++) {
            Intent next = click(activity, collections[n]);
            assertEquals(JokeSelectActivity.class.getName(), next.getComponent().getClassName());
            // Collections 1 to 4 pass the letters a, b, c and d in key2.
            assertEquals("abcd".substring(n, n + 1), next.getStringExtra("key2"));
        }
        assertEquals(ImageViewActivity.class.getName(),
                click(activity, R.id.about_us_homescreen).getComponent().getClassName());
        assertEquals(AboutUSActivity.class.getName(), click(activity, R.id.aboutUs).getComponent().getClassName());
        assertEquals(MoreApps.class.getName(), click(activity, R.id.moreAPPText).getComponent().getClassName());
        Intent store = click(activity, R.id.telegram);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the id query parameter of the opened URI is checked.
        assertEquals("com.pashto.jokes", store.getData().getQueryParameter("id"));
    }

    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void reviewIsAskedFromTheSecondLaunch() {
        assertNull(launch().reviewManager);
        // Read with default true, so false proves the first launch stored false.
        assertFalse(context.getSharedPreferences("ratingSP", Context.MODE_PRIVATE).getBoolean("my_first_time", true));

        MainActivity withoutStore = launch();
        // From the second launch a review manager exists, but without a package named
        // com.android.vending no review info arrives.
        assertNotNull(withoutStore.reviewManager);
        assertNull(withoutStore.reviewInfo);

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(context.getPackageManager()).installPackage(store);
        // Once that package is installed, the next launch gets review info.
        assertNotNull(launch().reviewInfo);
    }

    @Test
    public void downloadedUpdateOffersInstall() {
        ViewGroup content = launch().findViewById(android.R.id.content);
        // Only the activity's own layout under content; no snackbar yet.
        assertEquals(1, content.getChildCount());

        d.d.a.b.a.a_4 = new d_2(new i(context));
        b_2 updateManager = d.d.a.b.a.a_4.f.a();
        // Update available with the b flag true, the case UpdateInfoListener acts on.
        updateManager.e = new a(a.UPDATE_AVAILABLE, true);
        List<Integer> statuses = new ArrayList<>();
        // Records the c() value of each reported state, in order.
        updateManager.b(state -> statuses.add(((InstallState) state).c()));

        content = launch().findViewById(android.R.id.content);
        // The new launch reported DOWNLOADED and added a snackbar after its layout, as content
        // child 1.
        assertEquals(Arrays.asList(InstallState.DOWNLOADED), statuses);
        FrameLayout snackbar = (FrameLayout) content.getChildAt(1);
        SnackbarContentLayout snackbarContent = (SnackbarContentLayout) snackbar.getChildAt(0);
        assertEquals("New App is ready", snackbarContent.getMessageView().getText().toString());
        assertEquals("Install", snackbarContent.getActionView().getText().toString());

        snackbarContent.getActionView().performClick();
        // Clicking Install reports INSTALLED and removes the snackbar, leaving one child.
        assertEquals(Arrays.asList(InstallState.DOWNLOADED, InstallState.INSTALLED), statuses);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void closedHomeScreenGetsNoUpdateSnackbar() {
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup closedContent = closed.get().findViewById(android.R.id.content);
        // Destroyed before the update info is set, so only the next launch is live when it is
        // used.
        closed.pause().stop().destroy();
        List<View> added = new ArrayList<>();
        closedContent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        // a_4 was filled by the closed activity's setup, since this line dereferences it without
        // setting it.
        d.d.a.b.a.a_4.f.a().e = new a(a.UPDATE_AVAILABLE, true);
        ViewGroup content = launch().findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        // The new screen got the snackbar and the destroyed one had no child added.
        assertEquals(0, added.size());
    }
}
