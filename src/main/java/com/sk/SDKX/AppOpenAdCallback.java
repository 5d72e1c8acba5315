/*
 * Routes app-open ad outcomes back to the owning AppcompactActivity: dismissal always calls
 * nextscreen, while a failed show picks custappopen or nextscreen from a stored preference.
 */
package com.sk.SDKX;

import android.app.Activity;

import app.ads.AdsPreferences;

import u4.k_2;

public final class AppOpenAdCallback extends k_2{

    private final AppcompactActivity owner;
    private final Activity activity;
    public AppOpenAdCallback(AppcompactActivity owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.nextscreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
        // Only the exact stored value "yes" selects the custappopen fallback; any other value goes
        // straight to the next screen.
        if (AdsPreferences.get(activity, "failQurekaCheck").equals("yes")) {
            owner.custappopen();
        } else {
            owner.nextscreen();
        }
    }

    /**
     * Showing needs no action; navigation waits for dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
