// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

import android.content.Context;

/** A native ad loader around a built loader. */
public final class d_2 {
    private final Context context;
    private final u5.b3_2 loader;

    public d_2(Context context, u5.b3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.a(request);
    }
}
