package app.ads;

import android.view.View;

import adutil.AdHelper;

public final class RateClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AdHelper.openAdLink(AppOpenAdManager.activity);
    }
}
