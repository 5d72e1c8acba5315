// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package x5;

/** Interstitial load callback: d(ad) filled with an x5.a_2, c(error) failed. */
public abstract class b_2 {
    public void d(Object ad) {
    }

    public void c(n5.j_2 error) {
    }
}
