// Stand-in for Play Core's app update module: holds the one update manager.
package d.d.a.c.a.a;

import android.content.Context;

public class i {
    private final b_2 manager = new b_2();

    /** The library binds to the Play Store through the context; the stand-in has no store. */
    public i(Context context) {
    }

    public b_2 a() {
        return manager;
    }
}
