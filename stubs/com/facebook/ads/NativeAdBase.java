// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Common parent of {@link NativeAd} and {@link NativeBannerAd}. A non-empty placement id loads, an
 * empty one fails; the answer is posted to the main looper. The only text it has is the placement
 * id, given as the advertiser name once loaded.
 */
public abstract class NativeAdBase implements Ad {
    final String placementId;
    NativeAdListener listener;
    boolean loaded;

    View registeredView;
    MediaView registeredMediaView;
    List<View> registeredClickableViews;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        loaded = AdLoad.answer(this, placementId, () -> listener);
    }

    public String getAdvertiserName() {
        return loaded ? placementId : null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null;
    }

    /** Drops the views kept by registerViewForInteraction. */
    public void unregisterView() {
        registeredView = null;
        registeredMediaView = null;
        registeredClickableViews = null;
    }

    /** Load settings produced by {@link NativeAdLoadConfigBuilder#build()}. */
    public static final class NativeLoadAdConfig {
        private NativeLoadAdConfig() {
        }
    }

    /** Sets the listener on the ad itself. */
    public final class NativeAdLoadConfigBuilder {
        private NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }
}
