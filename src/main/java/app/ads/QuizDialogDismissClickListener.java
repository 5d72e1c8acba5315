/*
 * Dismiss handler that closes the given dialog and then calls
 * InterstitialAdManager.closeListener.onInterAdsClose, so that listener must be set beforehand.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class QuizDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public QuizDialogDismissClickListener(Dialog d) { this.dialog = d; }
    public void onClick(View v) {
        this.dialog.dismiss();
        InterstitialAdManager.closeListener.onInterAdsClose();
    }
}
