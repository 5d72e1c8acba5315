// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package mobileads;

import android.content.Context;

/** Runs the manager's initialize on the foreground executor. */
public final class ForegroundInitRunnable extends BackgroundInitRunnable {

    public ForegroundInitRunnable(MobileAdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
