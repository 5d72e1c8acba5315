package app.ads;

import android.app.Activity;

public final class AppOpenAdCallback extends p5.a_2.a_3 {
    @Override
    public void d(Object o) {
        ExtendedAdCallback callback = new ExtendedAdCallback();
        p5.a_2 ad = (p5.a_2) o;
        Activity activity = AdDisplayController.currentActivity;
        ad.d(activity);
        ad.c(callback);
    }
    @Override
    public void c(n5.j_2 error) {
        AdDisplayController.showNextOrFinish();
    }
}
