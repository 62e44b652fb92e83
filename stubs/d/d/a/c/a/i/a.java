// Stand-in for Play Core's complete listener of a task.
package d.d.a.c.a.i;

public interface a<T> {
    void a(r<T> task);
}
