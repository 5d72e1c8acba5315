// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package p5;

import android.app.Activity;
import android.content.Context;

/** An app open ad. */
public final class a_2 extends o.FullScreenAd {

    /** Loads; answers later on the main looper: filled when the ad unit id is non-empty. */
    public static void b(Context context, String adUnitId, n5.e_2 request, a_3 callback) {
        request.answer(adUnitId, () -> callback.d(new a_2()), callback::c);
    }

    public void d(Activity activity) {
        show(activity);
    }

    /** App open load callback: d(ad) filled with a p5.a_2, c(error) failed. */
    public abstract static class a_3 {
        public void d(Object ad) {
        }

        public void c(n5.j_2 error) {
        }
    }
}
