// Stand-in for the support library's action bar, handing on to the framework ActionBar.
package c.b.c;

import android.app.ActionBar;

public class a {
    protected final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow. */
    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
