// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package x6;

import android.util.Log;

/** Logging. */
public final class y20 {
    private static final String TAG = "Ads";

    private y20() {
    }

    public static void h(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
