/*
 * Install-button handler for the quiz app-open dialog. It opens the ad link for
 * AdDisplayController.currentActivity.
 */
package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class QuizActivityActionClickListener implements View.OnClickListener {
    public void onClick(View v) {
        AdHelper.openAdLink(AdDisplayController.currentActivity);
    }
}
