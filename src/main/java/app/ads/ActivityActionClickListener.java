/*
 * Click handler that opens the ad link for AdDisplayController's current activity and ignores the
 * clicked view.
 */
package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class ActivityActionClickListener implements View.OnClickListener {
    public void onClick(View v) {
        AdHelper.openAdLink(AdDisplayController.currentActivity);
    }
}
