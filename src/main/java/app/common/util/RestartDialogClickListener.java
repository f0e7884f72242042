package app.common.util;

import android.view.View;

import app.application.ui.RestartDialogBase;

/**
 * Closes the restart dialog of an already uploaded application without restarting it.
 */
public final class RestartDialogClickListener implements View.OnClickListener {

    private final RestartDialogBase dialog;

    public RestartDialogClickListener(RestartDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        dialog.dismiss();
    }
}
