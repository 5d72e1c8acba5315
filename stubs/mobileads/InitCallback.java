// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package mobileads;

/** Init listener handed to the ads service for a manager. */
public final class InitCallback {
    private final MobileAdsSettingManager manager;

    public InitCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
