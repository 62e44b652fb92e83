// Stand-in for the Facebook SDK's settings (analytics): debug flag and event log.
package d.g;

import android.util.Log;

public class r {
    public static boolean b;

    /** Logs the event; the SDK's second argument (send at once) is not used by the stand-in. */
    public static void b(String event, boolean immediate) {
        Log.d("FacebookSdk", "event " + event);
    }
}
