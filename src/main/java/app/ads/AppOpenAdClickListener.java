/*
 * Opens the config's promotion link on click, through the activity AppOpenAdManager holds.
 */
package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class AppOpenAdClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AdHelper.openAdLink(AppOpenAdManager.activity);
    }
}
