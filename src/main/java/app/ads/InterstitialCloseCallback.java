package app.ads;

import android.app.Activity;

public final class InterstitialCloseCallback extends o.c_2 {
    public void f() {
        Activity currentActivity = InterstitialAdManager.activity;
        InterstitialAdManager.preloadAppOpen(currentActivity, 0);
        InterstitialAdManager.OnInterAdsCloseListener listener = InterstitialAdManager.closeListener;
        listener.onInterAdsClose();
    }
    public void g() {
        Activity act = InterstitialAdManager.activity;
        InterstitialAdManager.preloadAppOpen(act, 0);
        InterstitialAdManager.advanceQueue();
    }
}
