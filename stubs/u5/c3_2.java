// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

/** What a native ad loader loads: the ad unit id and its listeners (all unset when made empty). */
public final class c3_2 {
    String adUnitId;
    x6.nw loadedListener;
    t3_2 adListener;

    public c3_2() {
    }
}
