// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package x6;

/** Wraps a native-ad-loaded listener. */
public final class nw {
    public final b6.b_2.c_2 a;

    public nw(b6.b_2.c_2 listener) {
        this.a = listener;
    }
}
