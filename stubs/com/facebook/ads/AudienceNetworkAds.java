// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.content.Context;

/** SDK start-up: only records that it was started. */
public final class AudienceNetworkAds {
    /** True once {@link #initialize(Context)} has been called. */
    public static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
