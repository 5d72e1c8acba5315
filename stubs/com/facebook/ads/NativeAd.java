// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Full native ad: keeps the views registered for interaction (icon and cover media). */
public class NativeAd extends NativeAdBase {
    MediaView registeredIconView;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView iconView, MediaView mediaView, List<View> clickableViews) {
        registeredView = view;
        registeredIconView = iconView;
        registeredMediaView = mediaView;
        registeredClickableViews = clickableViews;
    }

    @Override
    public void unregisterView() {
        super.unregisterView();
        registeredIconView = null;
    }
}
