// Small working replacement for the network request queue (not the real library): runs each request as an HTTP GET of the system property consent.url off the main thread.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentManager {
    private static ConsentManager instance;

    private final ExecutorService network = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    private ConsentManager() {
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /** Runs the request on the network thread; its listener is called on the main looper. */
    public void add(ConsentRequest request) {
        network.execute(() -> {
            String body;
            try {
                body = get();
            } catch (Exception e) {
                post(() -> request.errorListener.onErrorResponse(e));
                return;
            }
            post(() -> request.successListener.onResponse(body));
        });
    }

    private static String get() throws IOException {
        String url = System.getProperty("consent.url");
        if (url == null) {
            throw new IllegalStateException("System property consent.url is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
