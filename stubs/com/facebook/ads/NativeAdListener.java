// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

/** Callbacks of a {@link NativeAd} or {@link NativeBannerAd}. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
