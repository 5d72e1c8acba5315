/*
 * Load callback that walks a list of app-open ad ids in order, reusing itself for each retry. The
 * index advances on each failure; when the last id fails, the manager moves to its next queued ad.
 * A loaded ad is shown with AmAppOpenFallbackCallback attached.
 */
package app.ads;

public final class SequentialAdLoadCallback extends p5.a_2.a_3 {
    /**
     * Index of the id being loaded; starts at 0 to match the first request made in showAd.
     */
    public int index = 0;
    public final String[] adIds;

    public SequentialAdLoadCallback(String[] adIds) {this.adIds = adIds;}

    @Override
    public void c(n5.j_2 loadAdError) {
        if(index<=adIds.length-1) {
            if (adIds.length>1 && index!=adIds.length-1) {
                index++;
                // Passes this same instance so the next failure sees the advanced index; e.g. with
                // 2 ids, failure at 0 tries 1, failure at 1 ends.
                p5.a_2.b(InterstitialAdManager2.activity, adIds[index], new n5.e_2(new n5.e_2.a_2()), this);
            } else {
                InterstitialAdManager2.showNextAd();
            }
        } else {
            InterstitialAdManager2.showNextAd();
        }
    }
    @Override
    public void d(Object p0) {
        p5.a_2 ad = (p5.a_2) p0;
        ad.c(new AmAppOpenFallbackCallback());
        ad.d(InterstitialAdManager2.activity);
    }
}
