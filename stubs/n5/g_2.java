// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view. */
public class g_2 extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;
    private c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads; answers later on the main looper, to the listener set by then. */
    public void a(e_2 request) {
        request.answer(adUnitId, () -> listener.d(), error -> listener.b(error));
    }
}
