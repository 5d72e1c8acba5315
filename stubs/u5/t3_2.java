// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

/** Wraps an ad listener for a native ad loader. */
public final class t3_2 {
    final n5.c_2 listener;

    public t3_2(n5.c_2 listener) {
        this.listener = listener;
    }
}
