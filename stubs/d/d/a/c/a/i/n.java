// Stand-in for Play Core's task completion source: completes its task a.
package d.d.a.c.a.i;

public class n<T> {
    public final r<T> a = new r<>();

    public void b(T result) {
        a.complete(result, null);
    }

    public void c(Exception exception) {
        a.complete(null, exception);
    }
}
