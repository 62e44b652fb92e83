// Stand-in for Play Core's shared helpers: debug flag, log, failed task, null check and the cached
// app update component.
package d.d.a.b;

import android.util.Log;

import d.d.a.c.a.a.d_2;
import d.d.a.c.a.i.n;
import d.d.a.c.a.i.r;

public class a {
    public static boolean b;
    public static d_2 a_4;

    public static void a(String message) {
        Log.d("PlayCore", message);
    }

    /** A task failed with the exception. */
    public static <T> r<T> G(Exception exception) {
        n<T> source = new n<>();
        source.c(exception);
        return source.a;
    }

    public static void N(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
