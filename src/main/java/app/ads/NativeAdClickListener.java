/*
 * Opens the config's promotion link on click, through the activity NativeAdHelper holds.
 */
package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class NativeAdClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AdHelper.openAdLink(NativeAdHelper.activity);
    }
}
