package app.ads;

import adutil.AdHelper;

import o.c_2;

public final class AmInterCallback extends c_2 {
    @Override
    public void g() {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager2.showNextAd();
    }

    @Override
    public void f() {
        InterstitialAdManager2.listener.onInterAdsClose();
        AdHelper.dismissLoadingDialog();
    }
}
