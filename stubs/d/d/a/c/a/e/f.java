// Stand-in for Play Core's logger.
package d.d.a.c.a.e;

import android.util.Log;

import java.util.Locale;

public class f {
    private final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    /** Logs information. */
    public void d(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    /** Logs an error. */
    public void b(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
