// Stand-in for Play Core's store connection: runs a request on the main thread.
package d.d.a.c.a.g;

import d.d.a.c.a.i.e_2;
import d.d.a.c.a.i.n;

public class k {
    /** Runs the request; a request that throws fails the source's task. */
    public void b(Runnable request, n<?> source) {
        e_2.a.execute(() -> {
            try {
                request.run();
            } catch (RuntimeException e) {
                source.c(e);
            }
        });
    }
}
