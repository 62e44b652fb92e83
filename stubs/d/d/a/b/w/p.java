// Stand-in for Material's snackbar manager: one snackbar shown at a time, the next one waiting.
package d.d.a.b.w;

import android.os.Handler;
import android.os.Looper;

public class p {
    private static p instance;

    public final Object a = new Object();
    /** Dismisses a record whose duration has run out. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (a) {
            // 2: timed out
            return a((c_2) message.obj, 2);
        }
    });
    /** The shown record and the one waiting. */
    public c_2 c;
    public c_2 d;

    public static synchronized p b() {
        if (instance == null) {
            instance = new p();
        }
        return instance;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Schedules the record's timeout; an indefinite one (-2) has none. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        b.removeCallbacksAndMessages(record);
        // Other non-positive durations wait 2750 ms, so Snackbar.LENGTH_SHORT (-1) does too;
        // Material gives it 1500 ms.
        b.sendMessageDelayed(b.obtainMessage(0, record), record.b > 0 ? record.b : 2750);
    }

    /** Shows the next record. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.a();
            g(c);
        }
    }

    /** Dismisses the record's snackbar; false when it has no callback. */
    public boolean a(c_2 record, int event) {
        if (record.a == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        record.a.b(event);
        return true;
    }

    /** Called by a snackbar once it is gone: the next one is shown. */
    public void e(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    public interface b_2 {
        void a();

        void b(int event);
    }

    public static class c_2 {
        public final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }
}
