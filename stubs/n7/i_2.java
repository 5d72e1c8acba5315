// Small working replacement for the Firebase Task (not the real SDK): a result or failure, mapping, and completion listeners called on the main looper.
package n7;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class i_2<T> {
    private boolean done;
    private T result;
    private Exception exception;
    private List<Runnable> waiting = new ArrayList<>();

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("exception");
        }
        finish(null, e);
    }

    /** Whether the task completed successfully. */
    public synchronized boolean o() {
        return done && exception == null;
    }

    /** On success applies mapper then continuation; a failure, or an exception they throw, fails the returned task. */
    public <R, U> i_2<U> map(Function<? super T, ? extends R> mapper, Function<? super R, ? extends U> continuation) {
        i_2<U> next = new i_2<>();
        whenDone(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            U value;
            try {
                value = continuation.apply(mapper.apply(result));
            } catch (RuntimeException e) {
                next.setException(e);
                return;
            }
            next.setResult(value);
        });
        return next;
    }

    /** Calls listener.h(this) on the main looper once the task is complete. */
    public void onComplete(d_2<T> listener) {
        whenDone(() -> new Handler(Looper.getMainLooper()).post(() -> listener.h(this)));
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            exception = e;
            toRun = waiting;
            waiting = null;
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }
}
