/*
 * Both f and g first call preloadAppOpen with InterstitialAdManager's stored activity and 0. After
 * that, f notifies closeListener and g advances the queue.
 */
package app.ads;

public final class InterstitialCloseCallback extends o.c_2 {
    public void f() {
        InterstitialAdManager.preloadAppOpen(InterstitialAdManager.activity, 0);
        InterstitialAdManager.closeListener.onInterAdsClose();
    }
    public void g() {
        InterstitialAdManager.preloadAppOpen(InterstitialAdManager.activity, 0);
        InterstitialAdManager.advanceQueue();
    }
}
