// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

import android.os.Handler;
import android.os.Looper;

/** A built native ad loader. */
public final class b3_2 {
    private final c3_2 state;

    public b3_2(c3_2 state) {
        this.state = state;
    }

    /** Loads; answers later on the main looper: filled when the ad unit id is non-empty. */
    public void a(n5.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = state.adUnitId;
            n5.c_2 adListener = state.adListener == null ? null : state.adListener.listener;
            if (id == null || id.isEmpty()) {
                if (adListener != null) {
                    adListener.b(new n5.j_2("Ad unit id is not set"));
                }
                return;
            }
            if (state.loadedListener != null) {
                state.loadedListener.a.a(new b6.b_2(id, new y2_2(new n5.q_2())));
            }
            if (adListener != null) {
                adListener.d();
            }
        });
    }
}
