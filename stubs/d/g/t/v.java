// Stand-in for the Facebook SDK's activity tracker (analytics): remembers the started activity while
// tracking (b) is on.
package d.g.t;

import android.app.Activity;

public class v {
    public static final v c = new v();

    public boolean b;
    private Activity current;

    /** The activity started. */
    public void a(Activity activity) {
        if (b) {
            current = activity;
        }
    }

    /** The activity stopped. */
    public void b(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }
}
