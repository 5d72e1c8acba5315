// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.content.Context;

/**
 * Full-screen ad. A non-empty placement id loads, an empty one fails; the answer is posted to the
 * main looper. show() displays and closes at once.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    public void loadAd() {
        loaded = AdLoad.answer(this, placementId, () -> listener);
    }

    /** Shows the loaded ad and closes it at once; false if nothing is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    /** Sets the listener on the ad itself, so loadAd() uses it even without build(). */
    public final class InterstitialLoadConfigBuilder {
        private InterstitialLoadConfigBuilder() {
        }

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }
    }
}
