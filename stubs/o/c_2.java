// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package o;

/** Full-screen content callback: f() dismissed, g() failed to show, h() shown. */
public abstract class c_2 {
    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
