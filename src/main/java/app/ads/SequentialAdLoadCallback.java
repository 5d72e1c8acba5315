package app.ads;

public final class SequentialAdLoadCallback extends p5.a_2.a_3 {
    public final int index = 0;
    public final String[] adIds;

    public SequentialAdLoadCallback(String[] adIds) {this.adIds = adIds;}

    @Override
    public void c(n5.j_2 loadAdError) {
        if(index<=adIds.length-1) {
            if (adIds.length>1 && index!=adIds.length-1) {
                InterstitialAdManager2.loadAppOpenAd(InterstitialAdManager2.activity,index+1);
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
