// Small working replacement for the Firebase Remote Config fetcher (not the real SDK): reads the JSON object in the file named by the system property remoteconfig.file.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class FetchHandler {
    private final RemoteConfig config;

    FetchHandler(RemoteConfig config) {
        this.config = config;
    }

    /** Fetches synchronously on the calling thread; the interval is not used, every call reads the file. */
    public Task<RemoteConfig> fetch(long minimumFetchIntervalSeconds) {
        String path = System.getProperty("remoteconfig.file");
        if (path == null) {
            return Tasks.forException(new IllegalStateException("System property remoteconfig.file is not set"));
        }
        try {
            config.setFetched(new JSONObject(read(path)));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(config);
    }

    private static String read(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
