// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package mobileads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Holds the start-up config values, by key. */
public final class AdsConfigHolder {
    public static final AdsConfigHolder instance = new AdsConfigHolder();

    public final Map<Object, Object> flags = new ConcurrentHashMap<>();

    private AdsConfigHolder() {
    }
}
