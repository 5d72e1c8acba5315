// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package mobileads;

import adsettings.NoOpListener;

/** The ads service the manager talks to; keeps the listeners it is given. */
public final class AdsService {
    private InitCallback initListener;
    private NoOpListener adsListener;

    AdsService() {
    }

    public void setInitListener(InitCallback listener) {
        initListener = listener;
    }

    public void setOnAdsListener(NoOpListener listener) {
        adsListener = listener;
    }
}
