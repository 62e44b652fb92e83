/*
 * Covers the About us and More apps screens through two helpers: assertOpens clicks a button and
 * expects the next started intent to be ACTION_VIEW with exactly the given address, and
 * assertBarLeadsHome checks the bar title, the up flag, the home item and the parent activity.
 */
package com.cyrera.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * About us and More apps: each button opens its address, and the bar's up arrow leads to the home
 * screen (the system, absent here, carries out the navigation).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkScreensTest {
    private static void assertOpens(Activity activity, int button, String address) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Exact string compare, so scheme, path and query must all match.
        assertEquals(address, next.getDataString());
    }

    private static void assertBarLeadsHome(Activity activity, String title) {
        ActionBar bar = activity.getActionBar();
        assertEquals(title, bar.getTitle().toString());
        // DISPLAY_HOME_AS_UP is one bit of the display options, so the masked value is non-zero
        // only when the up arrow is on.
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // clickMenuItem returns true when the activity handled the home item.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // The parent comes from the manifest declaration, not from a started intent.
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void aboutUsOpensItsPages() {
        AboutUSActivity activity = Robolectric.buildActivity(AboutUSActivity.class).setup().get();
        assertOpens(activity, R.id.about_fbbtn, "https://www.facebook.com/example.page");
        assertOpens(activity, R.id.about_tlgm_btn, "https://t.me/example_channel");
        assertOpens(activity, R.id.about_ytube_btn, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
        assertBarLeadsHome(activity, "About US");
    }

    @Test
    public void moreAppsOpensStoreListings() {
        MoreApps activity = Robolectric.buildActivity(MoreApps.class).setup().get();
        // Store listing pattern; %s takes each app's package id.
        String listing = "https://play.google.com/store/apps/details?id=%s&hl=en_US&gl=US";
        assertOpens(activity, R.id.moreAppBtn1, String.format(listing, "com.pashto.pashtoquran"));
        assertOpens(activity, R.id.moreAppBtn2, String.format(listing, "com.pashto.pashtonamaz"));
        assertOpens(activity, R.id.moreAppBtn3, String.format(listing, "com.pashtomedicine.ecg"));
        assertOpens(activity, R.id.moreAppBtn4, String.format(listing, "com.pashto.sms"));
        assertBarLeadsHome(activity, "More Apps");
    }
}
