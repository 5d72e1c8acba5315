/*
 * Receives the amappopen result. d passes the current activity and an AppOpenContentCallback to
 * the p5.a_2 object, and c moves the queue on.
 */
package app.ads;

public final class AppOpenAdCallback extends p5.a_2.a_3 {
    @Override
    public void d(Object o) {
        p5.a_2 ad = (p5.a_2) o;
        ad.d(AdDisplayController.currentActivity);
        ad.c(new AppOpenContentCallback());
    }
    @Override
    public void c(n5.j_2 error) {
        AdDisplayController.showNextOrFinish();
    }
}
