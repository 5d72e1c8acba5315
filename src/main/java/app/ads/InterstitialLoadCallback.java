/*
 * On a failed load, control passes to AdDisplayController.showNextOrFinish; on success the loaded
 * ad gets an InterstitialContentCallback and is shown on AdDisplayController.currentActivity.
 */
package app.ads;

public final class InterstitialLoadCallback extends x5.b_2 {

    @Override
    public final void c(n5.j_2 loadAdError) {
        AdDisplayController.showNextOrFinish();
    }

    @Override
    public final void d(Object o) {
        x5.a_2 interstitialAd = (x5.a_2) o;
        interstitialAd.c(new InterstitialContentCallback());
        interstitialAd.e(AdDisplayController.currentActivity);
    }
}
