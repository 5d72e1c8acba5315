// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

/** A built native ad loader. */
public final class b3_2 {
    private final c3_2 state;

    public b3_2(c3_2 state) {
        this.state = state;
    }

    /** Loads; answers later on the main looper: filled when the ad unit id is non-empty. */
    public void a(n5.e_2 request) {
        n5.c_2 adListener = state.adListener == null ? null : state.adListener.listener;
        request.answer(state.adUnitId, () -> {
            if (state.loadedListener != null) {
                state.loadedListener.a.a(new b6.b_2(state.adUnitId, new y2_2(new n5.q_2())));
            }
            if (adListener != null) {
                adListener.d();
            }
        }, error -> {
            if (adListener != null) {
                adListener.b(error);
            }
        });
    }
}
