// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

import android.content.Context;

/** Call that makes a native ad loader builder for one ad unit id. */
public final class j_2 {
    private final String adUnitId;

    public j_2(n_2 clientApi, Context context, String adUnitId, x6.pt adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public g0_2 d(Context context, boolean unused) {
        return new g0_2(adUnitId);
    }
}
