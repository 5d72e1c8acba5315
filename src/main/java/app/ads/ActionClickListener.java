/*
 * Click handler that opens the ad link using the activity held in AdBannerManager.
 */
package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class ActionClickListener implements View.OnClickListener{
    @Override
    public void onClick(View view) {
        AdHelper.openAdLink(AdBannerManager.activity);
    }
}
