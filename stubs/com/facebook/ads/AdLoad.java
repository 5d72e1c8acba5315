// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** Answers a load on the main looper, to the listener set by then. */
final class AdLoad {

    static boolean answer(Ad ad, String placementId, Supplier<? extends AdListener> listener) {
        boolean loaded = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener l = listener.get();
            if (l == null) {
                return;
            }
            if (loaded) {
                l.onAdLoaded(ad);
            } else {
                l.onError(ad, new AdError(1001, "empty placement id"));
            }
        });
        return loaded;
    }
}
