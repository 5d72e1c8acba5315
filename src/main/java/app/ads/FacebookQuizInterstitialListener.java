/*
 * Uses the same show-on-load pattern as FacebookInterstitialListener but reports to
 * InterstitialAdManager. An error advances that manager's queue. Dismissal first closes AdHelper's
 * loading dialog and then calls closeListener.onInterAdsClose, which must be set. Other events are
 * ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adutil.AdHelper;

public final class FacebookQuizInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;
    public FacebookQuizInterstitialListener(InterstitialAd ad) { this.interstitialAd = ad; }
    public void onInterstitialDisplayed(Ad ad) {}
    public void onInterstitialDismissed(Ad ad) {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager.closeListener.onInterAdsClose();
    }
    public void onError(Ad ad, AdError error) { InterstitialAdManager.advanceQueue(); }
    public void onAdLoaded(Ad ad) { this.interstitialAd.show(); }
    public void onAdClicked(Ad ad) {}
    public void onLoggingImpression(Ad ad) {}
}
