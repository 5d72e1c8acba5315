// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Plain view for the "ad choices" badge of a native ad; keeps the ad and its layout. */
public class AdOptionsView extends FrameLayout {
    private final NativeAdBase nativeAd;
    private final NativeAdLayout nativeAdLayout;

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        this.nativeAd = nativeAd;
        this.nativeAdLayout = nativeAdLayout;
    }
}
