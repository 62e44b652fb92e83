/*
 * Checks the joke view, launched with a row number in key: copy and share must carry the same
 * text, and back must show a loaded interstitial and then finish.
 */
package com.cyrera.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JokeViewActivityTest {
    private static JokeViewActivity launch(int rowid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JokeViewActivity.class).putExtra("key", rowid);
        return Robolectric.buildActivity(JokeViewActivity.class, intent).setup().get();
    }

    @Test
    public void showsJokeByRowidThenCopiesAndSharesIt() {
        JokeViewActivity activity = launch(3);
        // Row 3's title and text, a line holding one space, then the copy_share_details string.
        String text = "Placeholder joke B1\nPlaceholder text of joke B1.\n \n"
                + activity.getString(R.string.copy_share_details);

        activity.findViewById(R.id.joke_view_copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.joke_view_share_btn).performClick();
        // The started activity is the chooser; the send intent sits in its EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsTheLoadedInterstitialAndLeaves() {
        JokeViewActivity activity = launch(1);
        // InterstitialAd.loadAd posts onAdLoaded to the main looper, so idling runs it before
        // isAdLoaded is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isAdLoaded);

        // A null view is passed; afterwards the ad no longer counts as loaded, since show() clears
        // it, and the activity is finishing.
        activity.goBack(null);
        assertFalse(activity.isAdLoaded);
        assertTrue(activity.isFinishing());
    }
}
