package app.common.util;

import android.view.View;

import app.ui.dialog2.DeleteDialogConfig;

/**
 * This View.OnClickListener requires a DeleteDialogConfig object and upon click, it dismisses the given object
 */
public final class DismissClickListener implements View.OnClickListener {

    private final DeleteDialogConfig dialog;

    public DismissClickListener(DeleteDialogConfig dialog) {
        this.dialog = dialog;
    }

    /**
     * This always dismisses the dialog given at construction, whichever view was clicked.
     */
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
