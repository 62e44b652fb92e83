// Stand-in for Play Core's app update info.
package d.d.a.c.a.a;

public class a {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    /** The update availability. */
    public final int a;
    /** Whether a flexible update is allowed. */
    public final boolean b;

    public a(int availability, boolean flexibleAllowed) {
        a = availability;
        b = flexibleAllowed;
    }
}
