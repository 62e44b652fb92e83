// Stand-in for Play Core's task: a result or an exception, handed on to its listeners once complete.
package d.d.a.c.a.i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class r<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Adds a complete listener, called on the main thread. */
    public void a(a<T> listener) {
        whenComplete(e_2.a, () -> listener.a(this));
    }

    /** Adds a success listener, called on the executor. */
    public void c(Executor executor, c<T> listener) {
        whenComplete(executor, () -> {
            if (e()) {
                listener.c(result);
            }
        });
    }

    /** Whether the task completed with a result. */
    public synchronized boolean e() {
        return complete && exception == null;
    }

    public synchronized T f() {
        return result;
    }

    public synchronized Exception g() {
        return exception;
    }

    synchronized void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable call : waiting) {
            call.run();
        }
        waiting.clear();
    }

    private synchronized void whenComplete(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        if (complete) {
            call.run();
        } else {
            waiting.add(call);
        }
    }
}
