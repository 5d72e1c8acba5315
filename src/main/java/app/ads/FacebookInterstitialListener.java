/*
 * Links one Facebook interstitial to the AdDisplayController queue. A loaded ad is shown at once,
 * a load error moves to the next ad type, and closing the shown ad ends the flow through finisher.
 * Click, impression and display events are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public FacebookInterstitialListener(InterstitialAd ad) {
        this.ad = ad;
    }
    public void onAdLoaded(Ad loadedAd) {
        this.ad.show();
    }
    public void onError(Ad failedAd, AdError error) {
        AdDisplayController.showNextOrFinish();
    }
    public void onInterstitialDismissed(Ad dismissedAd) {
        AdDisplayController.finisher.onFinished();
    }
    public void onAdClicked(Ad clickedAd) {}
    public void onLoggingImpression(Ad shownAd) {}
    public void onInterstitialDisplayed(Ad shownAd) {}
}
