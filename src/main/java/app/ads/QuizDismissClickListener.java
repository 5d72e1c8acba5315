/*
 * Dismiss handler for the quiz app-open dialog. It closes the dialog, then ends the
 * AdDisplayController flow through finisher, which must be non-null.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class QuizDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public QuizDismissClickListener(Dialog dialog) { this.dialog = dialog; }
    public void onClick(View v) {
        this.dialog.dismiss();
        AdDisplayController.finisher.onFinished();
    }
}
