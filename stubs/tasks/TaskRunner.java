// Small working replacement for the Firebase task runner (not the real SDK): runs a Callable on an Executor and gives its task.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import n7.i_2;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static <T> i_2<T> call(Executor executor, Callable<T> callable) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }
}
