package app.ads;

import o.c_2;

public final class AmAppOpenCallback extends c_2 {
    @Override
    public void g() {
        InterstitialAdManager2.loadAppOpenAd(InterstitialAdManager2.activity,0);
        InterstitialAdManager2.showNextAd();
    }

    @Override
    public void f() {
        InterstitialAdManager2.loadAppOpenAd(InterstitialAdManager2.activity,0);
        InterstitialAdManager2.listener.onInterAdsClose();
    }
}
