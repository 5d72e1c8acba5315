// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

/** Callbacks shared by every ad kind. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
