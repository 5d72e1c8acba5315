// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Banner view. A non-empty placement id loads, an empty one fails; the answer is posted to the
 * main looper.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        loaded = AdLoad.answer(this, placementId, () -> listener);
    }

    /** Load settings produced by {@link AdViewLoadConfigBuilder#build()}. */
    public static final class AdViewLoadConfig {
        private AdViewLoadConfig() {
        }
    }

    /** Sets the listener on the ad itself. */
    public final class AdViewLoadConfigBuilder {
        private AdViewLoadConfigBuilder() {
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig();
        }
    }
}
