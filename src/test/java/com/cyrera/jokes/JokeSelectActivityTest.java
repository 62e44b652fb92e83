/*
 * Exercises the joke list: launch() starts the screen with a collection letter in key2; one test
 * checks the title, the numbered names and which row a click opens, the other drags the panel
 * right to test closing.
 */
package com.cyrera.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JokeSelectActivityTest {
    private static JokeSelectActivity launch(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JokeSelectActivity.class)
                .putExtra("key2", type);
        return Robolectric.buildActivity(JokeSelectActivity.class, intent).setup().get();
    }

    @Test
    public void listsCollectionAndOpensJokeByRowid() {
        JokeSelectActivity activity = launch("b");
        assertEquals(activity.getString(R.string.category_text2), activity.titleText.getText().toString());
        // Each name is prefixed with its 1-based position and a period.
        assertEquals(Arrays.asList("1. Placeholder joke B1", "2. Placeholder joke B2"), activity.jokeNames);

        ListView list = activity.findViewById(R.id.jokeSelect_list);
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JokeViewActivity.class.getName(), next.getComponent().getClassName());
        // Row 4 for the second b joke, matching JokeViewActivityTest where row 3 shows B1, so the
        // click passes the database row, not list position 1.
        assertEquals(4, next.getIntExtra("key", -1));
    }

    @Test
    public void slidingRightPastAThirdCloses() {
        JokeSelectActivity activity = launch("a");
        View panel = activity.findViewById(R.id.slidable_panel);
        // A quarter of the width leaves the screen open and half closes it, so the closing
        // threshold lies between the two.
        drag(panel, panel.getWidth() / 4f);
        assertFalse(activity.isFinishing());
        drag(panel, panel.getWidth() / 2f);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends down at x 1, then move and up at x 1 plus distance, all at mid-height and 50 ms apart,
     * making a purely rightward drag.
     */
    private static void drag(View panel, float distance) {
        long time = SystemClock.uptimeMillis();
        float y = panel.getHeight() / 2f;
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 1 + distance, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 1 + distance, y, 0));
    }
}
