// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package x6;

import android.graphics.drawable.Drawable;

/** A native ad image. */
public final class lw {
    public Drawable b;
}
