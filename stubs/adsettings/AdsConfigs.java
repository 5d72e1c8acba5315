// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package adsettings;

import android.content.Context;

import mobileads.AdsConfigHolder;

/** Start-up config keys. */
public final class AdsConfigs {
    public static final BooleanFlags bgInitFlag = new BooleanFlags(false);

    private AdsConfigs() {
    }

    /** Puts the default of each config into the holder, keeping any value already set. */
    public static void initializeConfigs(Context context) {
        AdsConfigHolder.instance.flags.putIfAbsent(bgInitFlag, bgInitFlag.getValue());
    }
}
