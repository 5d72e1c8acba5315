package app.ads;

import adutil.AdHelper;

import o.c_2;

public final class AmAppOpenFallbackCallback extends c_2 {
    @Override
    public void g() {
        InterstitialAdManager2.showNextAd();
    }

    @Override
    public void f() {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager2.listener.onInterAdsClose();
    }
}
