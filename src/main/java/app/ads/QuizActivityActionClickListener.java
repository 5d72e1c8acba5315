package app.ads;

import android.app.Activity;
import android.view.View;

import adutil.AdHelper;

public final class QuizActivityActionClickListener implements View.OnClickListener {
    public void onClick(View v) {
        Activity ca = AdDisplayController.currentActivity;
        AdHelper.openAdLink(ca);
    }
}
