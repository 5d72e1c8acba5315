// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package x5;

import android.app.Activity;
import android.content.Context;

/** An interstitial ad. */
public final class a_2 extends o.FullScreenAd {

    /** Loads; answers later on the main looper: filled when the ad unit id is non-empty. */
    public static void b(Context context, String adUnitId, n5.e_2 request, b_2 callback) {
        request.answer(adUnitId, () -> callback.d(new a_2()), callback::c);
    }

    public void e(Activity activity) {
        show(activity);
    }
}
