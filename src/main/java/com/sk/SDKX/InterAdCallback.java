/*
 * Sends the owning AppcompactActivity to its next screen once the interstitial is dismissed or
 * fails to show.
 */
package com.sk.SDKX;

import u4.k_2;

public final class InterAdCallback extends k_2 {

    private final AppcompactActivity owner;

    public InterAdCallback(AppcompactActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The k_2 base handling runs before navigation, so nextscreen is always the last step.
        super.onAdDismissedFullScreenContent();
        owner.nextscreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.nextscreen();
    }
}
