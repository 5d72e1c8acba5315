// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

/** Ad listener: b(error) failed to load, d() loaded. */
public abstract class c_2 {
    public void b(j_2 error) {
    }

    public void d() {
    }
}
