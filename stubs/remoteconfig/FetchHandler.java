// Small working replacement for the Firebase Remote Config fetcher (not the real SDK): reads the JSON object in the file named by the system property remoteconfig.file.
package remoteconfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import n7.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class FetchHandler {
    private final RemoteConfig config;

    FetchHandler(RemoteConfig config) {
        this.config = config;
    }

    /** Fetches synchronously on the calling thread; the interval is not used, every call reads the file. */
    public i_2<RemoteConfig> fetch(long minimumFetchIntervalSeconds) {
        i_2<RemoteConfig> task = new i_2<>();
        String path = System.getProperty("remoteconfig.file");
        if (path == null) {
            task.setException(new IllegalStateException("System property remoteconfig.file is not set"));
            return task;
        }
        try {
            config.setFetched(new JSONObject(read(path)));
        } catch (IOException | JSONException e) {
            task.setException(e);
            return task;
        }
        task.setResult(config);
        return task;
    }

    private static String read(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
