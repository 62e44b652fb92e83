// Stand-in for the slide-to-close library's panel listener: closing the panel finishes the activity.
package d.e.a;

import android.app.Activity;

public class a {
    private final Activity activity;

    /** The two colours tint the status bar while sliding in the library; -1 leaves it alone. */
    public a(Activity activity, int primaryColor, int secondaryColor) {
        this.activity = activity;
    }

    /** The panel was slid past its threshold. */
    public void b() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
