// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package x6;

/** Mediation adapter creator passed to a native ad loader (unused here). */
public final class pt {
    public pt() {
    }
}
