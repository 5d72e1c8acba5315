// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package adsettings;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Executors for start-up work. */
public final class ExecutorPool {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ads-init");
        t.setDaemon(true);
        return t;
    });

    public static final Executor foregroundExecutor =
            r -> new Handler(Looper.getMainLooper()).post(r);

    private ExecutorPool() {
    }
}
