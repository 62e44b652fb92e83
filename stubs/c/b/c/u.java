// Stand-in for the support library's window action bar: its toolbar (e) and its container (d_4).
package c.b.c;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class u extends a {
    public final Toolbar e = new Toolbar();
    public final Container d_4 = new Container();

    public u(ActionBar bar) {
        super(bar);
    }

    public class Toolbar {
        public void n(boolean enabled) {
            bar.setHomeButtonEnabled(enabled);
        }

        public void setTitle(CharSequence title) {
            bar.setTitle(title);
        }

        /** Sets the up arrow's drawable. */
        public void u(Drawable upIndicator) {
            bar.setHomeAsUpIndicator(upIndicator);
        }
    }

    public class Container {
        public void setPrimaryBackground(Drawable background) {
            bar.setBackgroundDrawable(background);
        }
    }
}
