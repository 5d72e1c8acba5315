/*
 * Dismiss handler for the quiz interstitial dialog. It closes the dialog, then ends the
 * AdDisplayController flow through finisher, which must therefore be set.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
        AdDisplayController.finisher.onFinished();
    }
}
