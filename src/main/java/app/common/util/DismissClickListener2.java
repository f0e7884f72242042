/*
 * Click listener that dismisses the RestartDialogBase passed to its constructor, whichever view
 * was clicked.
 */
package app.common.util;

import android.view.View;

import app.application.ui.RestartDialogBase;

public final class DismissClickListener2 implements View.OnClickListener {

    private final RestartDialogBase dialog;

    public DismissClickListener2(RestartDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        dialog.dismiss();
    }
}
