// Stand-in for Play Core's review manager (a Play Store service): a launched review flow shows nothing.
package d.d.a.c.a.g;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public class f {
    public final j a;

    public f(j helper) {
        a = helper;
    }

    /** Launches the review flow. */
    public void a(Activity activity, ReviewInfo reviewInfo) {
        // Gives no task, unlike Play Core's launchReviewFlow.
        j.c.d("launchReviewFlow (%s)", a.b);
    }
}
