/*
 * Behaves the same as InterstitialDismissAdCallback: f closes the loading dialog and notifies
 * closeListener, and g advances InterstitialAdManager's queue.
 */
package app.ads;

import adutil.AdHelper;

public final class InterstitialDismissFlowCallback extends o.c_2 {
    @Override public void f() {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager.closeListener.onInterAdsClose();
    }
    @Override public void g() {
        InterstitialAdManager.advanceQueue();
    }
}
