// Stand-in for Play Core's install state listener.
package d.d.a.c.a.d;

public interface b_2 {
    /** Called with the new com.google.android.play.core.install.InstallState. */
    void a(Object state);
}
