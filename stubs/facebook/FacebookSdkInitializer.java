// Plain stand-in for Facebook's SDK start-up (not the real SDK): lets the ad layer run under Robolectric.
package facebook;

import android.content.Context;

/** Records that the SDK was started and with which ids. */
public final class FacebookSdkInitializer {
    public static String appId;
    public static String clientToken;

    /** True once {@link #initialize(Context)} has been called. */
    public static boolean initialized;

    private FacebookSdkInitializer() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
