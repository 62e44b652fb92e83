// Stand-in for Play Core's review info request: completes its source with a ReviewInfo.
package d.d.a.c.a.g;

import com.google.android.play.core.review.ReviewInfo;

import d.d.a.c.a.i.n;

public class h implements Runnable {
    private final j helper;
    private final n<ReviewInfo> result;

    /** The library reports the connection's failures to the first source; k does that here. */
    public h(j helper, n<ReviewInfo> source, n<ReviewInfo> result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void run() {
        j.c.d("requestInAppReview (%s) done", helper.b);
        result.b(new ReviewInfo());
    }
}
