// Small working replacement for the Firebase Remote Config fetch's executor (not the real SDK): runs each task on the thread that hands it over.
package remoteconfig;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
