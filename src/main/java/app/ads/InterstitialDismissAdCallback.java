package app.ads;

import adutil.AdHelper;

public final class InterstitialDismissAdCallback extends o.c_2 {
    public void f() {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager.OnInterAdsCloseListener c = InterstitialAdManager.closeListener;
        c.onInterAdsClose();
    }
    public void g() {
        InterstitialAdManager.advanceQueue();
    }
}
