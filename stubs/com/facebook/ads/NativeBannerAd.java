// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** Small native ad: downloadMedia() answers on the main looper; keeps the views registered for interaction. */
public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Loaded ad: onMediaDownloaded; not loaded: onError. */
    public void downloadMedia() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onMediaDownloaded(this);
            } else {
                listener.onError(this, new AdError(1002, "ad not loaded"));
            }
        });
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        registeredView = view;
        registeredMediaView = mediaView;
        registeredClickableViews = clickableViews;
    }
}
