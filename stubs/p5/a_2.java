// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package p5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An app open ad. */
public final class a_2 {
    private final String adUnitId;
    private o.c_2 contentCallback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads; answers later on the main looper: filled when the ad unit id is non-empty. */
    public static void b(Context context, String adUnitId, n5.e_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.c(new n5.j_2("Ad unit id is not set"));
            } else {
                callback.d(new a_2(adUnitId));
            }
        });
    }

    public void c(o.c_2 callback) {
        this.contentCallback = callback;
    }

    /** Shows later on the main looper: shown then dismissed at once, or failed with no activity. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            o.c_2 cb = contentCallback;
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

    /** App open load callback: d(ad) filled with a p5.a_2, c(error) failed. */
    public abstract static class a_3 {
        public void d(Object ad) {
        }

        public void c(n5.j_2 error) {
        }
    }
}
