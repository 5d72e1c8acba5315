// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package adsettings;

import android.util.Log;

/** Logging. */
public final class SdkLogger {
    private static final String TAG = "Ads";

    private SdkLogger() {
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
