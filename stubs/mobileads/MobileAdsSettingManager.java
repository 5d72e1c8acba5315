// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package mobileads;

import android.content.Context;
import android.os.RemoteException;

/** The one start-up manager: its locks, state flags, ads service and settings. */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsService adsService;
    public AdsConfigHolder settings;

    private MobileAdsSettingManager() {
    }

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /** Connects to the ads service and takes the settings. */
    public void configure(Context context) throws RemoteException {
        if (adsService == null) {
            adsService = new AdsService();
        }
        settings = AdsConfigHolder.instance;
    }

    /** Marks the manager initialized. */
    public void initialize(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }
}
