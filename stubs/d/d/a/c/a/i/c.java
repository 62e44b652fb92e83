// Stand-in for Play Core's success listener of a task.
package d.d.a.c.a.i;

public interface c<T> {
    void c(T result);
}
