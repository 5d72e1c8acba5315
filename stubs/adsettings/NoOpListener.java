// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package adsettings;

/** An ads listener that does nothing. */
public final class NoOpListener {
    public NoOpListener() {
    }
}
