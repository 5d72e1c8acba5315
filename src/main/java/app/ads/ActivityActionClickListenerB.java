/*
 * Click handler that opens the ad link for InterstitialAdManager's stored activity and ignores the
 * clicked view.
 */
package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class ActivityActionClickListenerB implements View.OnClickListener {
    public void onClick(View v) {
        AdHelper.openAdLink(InterstitialAdManager.activity);
    }
}
