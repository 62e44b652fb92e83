// Stand-in for the support library's activity base: a framework Activity with its action bar.
package c.b.c;

import android.app.Activity;

public class h extends Activity {
    /** The window's action bar; the activity's theme must have one. */
    public a o() {
        return new u(getActionBar());
    }
}
