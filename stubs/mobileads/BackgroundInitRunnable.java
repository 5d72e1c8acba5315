// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package mobileads;

import android.content.Context;

/** Runs the manager's initialize on a background executor. */
public class BackgroundInitRunnable implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public BackgroundInitRunnable(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
