package app.ads;

import android.app.Activity;
import android.view.View;

import adutil.AdHelper;

public final class ActivityActionClickListener implements View.OnClickListener {
    public void onClick(View v) {
        Activity context = AdDisplayController.currentActivity;
        AdHelper.openAdLink(context);
    }
}
