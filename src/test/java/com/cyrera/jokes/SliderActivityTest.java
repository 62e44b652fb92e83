/*
 * Launches the splash activity with a launcher-style intent and checks that it waits before
 * opening the home screen, then finishes itself.
 */
package com.cyrera.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as the launcher does: the splash screen, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {
    @Test
    public void splashOpensHomeAfterTwoAndAHalfSeconds() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.cyrera.jokes", "com.cyrera.jokes.SliderActivity");
        SliderActivity splash = Robolectric.buildActivity(SliderActivity.class, launch).setup().get();

        // Nothing is started at once, so the hand-off is delayed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Runs main-looper tasks due within 2.5 seconds of the clock, which must include the
        // delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No assertion: the test still fails if the home screen cannot be set up from the intent
        // the splash sent.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
