package app.ads;

import o.c_2;

/**
 * Keeps the app-open ad state in step with the ad callbacks.
 */
public final class AdStateListener extends c_2 {

    // Marks the app-open ad as showing
    @Override
    public final void h() {
        AppOpenAdManager.showing = true;
    }

    // Preloads the next app-open ad and advances the queue
    @Override
    public final void g() {
        AppOpenAdManager.preloadAppOpen(AppOpenAdManager.activity, 0);
        AppOpenAdManager.advanceQueue();
    }

    // Preloads the next app-open ad
    @Override
    public final void f() {
        AppOpenAdManager.preloadAppOpen(AppOpenAdManager.activity, 0);
    }
}
