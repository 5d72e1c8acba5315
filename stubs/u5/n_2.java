// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

/** The client API handle. */
public final class n_2 {
    n_2() {
    }
}
