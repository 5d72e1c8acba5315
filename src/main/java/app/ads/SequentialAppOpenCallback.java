package app.ads;

public final class SequentialAppOpenCallback extends p5.a_2.a_3 {
    public final String[] items;
    public int index = 0;
    public SequentialAppOpenCallback(String[] items) { this.items = items; }
    @Override
    public void d(Object o) {
        p5.a_2 ad = (p5.a_2) o;
        ad.c(new InterstitialDismissAdCallback());
        ad.d(InterstitialAdManager.activity);
    }
    // on a load failure, try the next id in the list until the last one has failed
    @Override
    public void c(n5.j_2 error) {
        if (index > items.length - 1 || items.length <= 1 || index == items.length - 1) {
            InterstitialAdManager.advanceQueue();
        } else {
            index++;
            p5.a_2.b(InterstitialAdManager.activity, items[index], new n5.e_2(new n5.e_2.a_2()), this);
        }
    }
}
