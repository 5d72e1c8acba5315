// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package o;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** What an interstitial and an app-open ad share: the content callback, and a show that closes at once. */
public abstract class FullScreenAd {
    private c_2 contentCallback;

    public void c(c_2 callback) {
        this.contentCallback = callback;
    }

    /** Shows later on the main looper: shown then dismissed at once, or failed with no activity. */
    protected void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 cb = contentCallback;
            if (cb == null) {
                return;
            }
            if (activity == null) {
                cb.g();
            } else {
                cb.h();
                cb.f();
            }
        });
    }
}
