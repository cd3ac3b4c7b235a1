// Stand-in for Play Services' TaskImpl (obfuscated e.f.b.c.m.f0): a task completed once by setResult/setException.
package e.f.b.c.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes once and runs the queued listeners through their executors; a failed task's i() throws
 * IllegalStateException wrapping the cause, unlike Play Services, which throws
 * RuntimeExecutionException.
 */
public final class f0<TResult> extends h_2<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public boolean k() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult i() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public h_2<TResult> b(Executor executor, c<TResult> listener) {
        Runnable notify = () -> executor.execute(() -> listener.a(this));
        synchronized (lock) {
            if (!complete) {
                pending.add(notify);
                return this;
            }
        }
        notify.run();
        return this;
    }

    public void setResult(TResult value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(TResult value, Exception e) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : listeners) {
            r.run();
        }
    }
}
