/*
 * Both callbacks dismiss the loading dialog; g advances InterstitialAdManager's queue to the next
 * key, while f releases the caller through closeListener directly.
 */
package app.ads;

import adutil.AdHelper;

public final class InterstitialShowCallback extends o.c_2 {

    @Override
    public final void g() {
        AdHelper.dismissLoadingDialog();
        InterstitialAdManager.advanceQueue();
    }

    @Override
    public final void f() {
        InterstitialAdManager.closeListener.onInterAdsClose();
        AdHelper.dismissLoadingDialog();
    }
}
