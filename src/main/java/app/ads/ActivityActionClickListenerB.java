package app.ads;

import android.app.Activity;
import android.view.View;

import adutil.AdHelper;

public final class ActivityActionClickListenerB implements View.OnClickListener {
    public void onClick(View v) {
        Activity activity = InterstitialAdManager.activity;
        AdHelper.openAdLink(activity);
    }
}
