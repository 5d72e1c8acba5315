package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adutil.AdHelper;

public final class FbInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;

    public FbInterstitialListener(InterstitialAd ad) {this.ad = ad;}

    @Override
    public void onError(Ad ad, AdError adError) {
        InterstitialAdManager2.showNextAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd held in the field, which is the same object this listener was
        // attached to in InterstitialAdManager2.showAd.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager2.listener.onInterAdsClose();
    }
}
