/*
 * f closes AdHelper's loading dialog and then calls closeListener.onInterAdsClose. g only advances
 * InterstitialAdManager's queue.
 */
package app.ads;

import adutil.AdHelper;

public final class InterstitialDismissAdCallback extends o.c_2 {
    public void f() {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager.closeListener.onInterAdsClose();
    }
    public void g() {
        InterstitialAdManager.advanceQueue();
    }
}
