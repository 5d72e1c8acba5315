// Small working replacement for Firebase Remote Config (not the real SDK): its server side is the JSON file named by the system property remoteconfig.file.
package remoteconfig;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/** The remote config itself; it is the z9.d_2 whose a(key) reads the activated values. */
public class RemoteConfig extends z9.d_2 {
    public final Executor executor;
    public final FetchHandler fetchHandler;

    volatile ConfigSettings settings = new ConfigSettings(new ConfigSettings.ConfigSettingsBuilder());
    private JSONObject fetched;

    public RemoteConfig() {
        ExecutorService service = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
        this.executor = service;
        this.fetchHandler = new FetchHandler(this);
    }

    synchronized void setFetched(JSONObject values) {
        this.fetched = values;
    }

    /** Makes the last fetched values the active ones; true when there was something fetched to activate. */
    public synchronized Boolean activate() {
        if (fetched == null) {
            return Boolean.FALSE;
        }
        setActive(fetched);
        fetched = null;
        return Boolean.TRUE;
    }
}
