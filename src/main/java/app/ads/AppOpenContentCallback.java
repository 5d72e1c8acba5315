/*
 * Ties o.c_2 to AdDisplayController: g calls showNextOrFinish, f runs the stored finisher, and h
 * does nothing.
 */
package app.ads;

public final class AppOpenContentCallback extends o.c_2 {

    @Override
    public final void g() {
        AdDisplayController.showNextOrFinish();
    }

    @Override
    public final void h() {
        // Do nothing
    }

    @Override
    public final void f() {
        AdDisplayController.finisher.onFinished();
    }
}
