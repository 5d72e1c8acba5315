// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** An ad request, made from its builder. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** Answers this request later on the main looper: filled when the ad unit id is non-empty, else failed. */
    public void answer(String adUnitId, Runnable filled, Consumer<j_2> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new j_2("Ad unit id is not set"));
            } else {
                filled.run();
            }
        });
    }

    /** Builder of an ad request. */
    public static final class a_2 {
        public a_2() {
        }
    }
}
