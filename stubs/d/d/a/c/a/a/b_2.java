// Stand-in for Play Core's app update manager (a Play Store service): no update is available unless
// a test's own call sets one in e; a flexible update then downloads at once.
package d.d.a.c.a.a;

import com.google.android.play.core.install.InstallState;

import d.d.a.c.a.i.n;
import d.d.a.c.a.i.r;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** What the store answers. */
    public a e = new a(a.UPDATE_NOT_AVAILABLE, false);

    private final List<d.d.a.c.a.d.b_2> listeners = new ArrayList<>();

    /** The update info task. */
    public r<a> a() {
        n<a> source = new n<>();
        source.b(e);
        return source.a;
    }

    /** Registers an install state listener. */
    public void b(d.d.a.c.a.d.b_2 listener) {
        listeners.add(listener);
    }

    /** Unregisters an install state listener. */
    public void f(d.d.a.c.a.d.b_2 listener) {
        listeners.remove(listener);
    }

    /** Starts the flexible update flow for the update info; the download is done at once. */
    public void c(a updateInfo) {
        // Goes straight to DOWNLOADED with no user prompt and no pending or downloading states,
        // unlike Play Core.
        report(InstallState.DOWNLOADED);
    }

    /** Completes the downloaded update. */
    public void d() {
        report(InstallState.INSTALLED);
    }

    private void report(int status) {
        for (d.d.a.c.a.d.b_2 listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
