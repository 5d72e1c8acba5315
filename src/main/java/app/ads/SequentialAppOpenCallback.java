package app.ads;

import android.app.Activity;

public final class SequentialAppOpenCallback extends p5.a_2.a_3 {
    public final String[] items;
    public int index = 0;
    public SequentialAppOpenCallback(String[] items) { this.items = items; }
    @Override
    public void d(Object o) {
        p5.a_2 ad = (p5.a_2) o;
        InterstitialDismissAdCallback callback = new InterstitialDismissAdCallback();
        ad.c(callback);
        Activity activity = InterstitialAdManager.activity;
        ad.d(activity);
    }
    // on a load failure, try the next id in the list until the last one has failed
    @Override
    public void c(n5.j_2 error) {
        final int i = this.index;
        String[] array = this.items;
        if (i > array.length - 1 || array.length <= 1 || i == array.length - 1) {
            InterstitialAdManager.advanceQueue();
        } else {
            Activity activity = InterstitialAdManager.activity;
            int j = i;
            int nextIndex = j + 1;
            this.index = nextIndex;
            p5.a_2.b(activity, array[nextIndex], new n5.e_2(new n5.e_2.a_2()), this);
        }
    }
}
