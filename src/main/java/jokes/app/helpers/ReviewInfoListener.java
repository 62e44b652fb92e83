/*
 * Completion callback for a ReviewInfo task: if the task's e() is true, f() is stored in the
 * activity and handed to reviewManager.a; otherwise g() is logged as an error.
 */
package jokes.app.helpers;

import android.util.Log;

import com.cyrera.jokes.MainActivity;
import com.google.android.play.core.review.ReviewInfo;

import d.d.a.c.a.i.a;
import d.d.a.c.a.i.r;

/**
 * Gets the in-app review info. On success it is stored in the activity and the review flow is
 * launched; a failure is only logged.
 */
public class ReviewInfoListener implements a<ReviewInfo> {
    private final MainActivity activity;

    public ReviewInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r<ReviewInfo> task) {
        if (task.e()) {
            // Set first because the next line reads this field back as its argument.
            activity.reviewInfo = task.f();
            activity.reviewManager.a(activity, activity.reviewInfo);
        } else {
            Log.e("ReviewInfoListener", "Review info request failed", task.g());
        }
    }
}
