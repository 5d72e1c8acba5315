// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

/** Holder of the client API: p_2.f.b. */
public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();

    private p_2() {
    }
}
