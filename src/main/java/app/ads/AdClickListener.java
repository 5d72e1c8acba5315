/*
 * Opens the ad link for the activity held by InterstitialAdManager2 whenever a view is clicked.
 */
package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class AdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AdHelper.openAdLink(InterstitialAdManager2.activity);
    }
}
