/*
 * Shows a confirmation dialog on the main activity and runs a listener when the positive button is
 * pressed. execute, show and showDialog all take the same path. The listener is kept in a field
 * and read at click time, so opening a second dialog replaces the action that the first dialog's
 * positive button would run.
 */
package app.common.util;

import app.component.MainActivity;
import app.ui.dialog.BaseDialogFragment;
import app.ui.dialog2.ConfirmDialogFragment;
import app.ui.dialog2.DeleteDialogConfig;
import app.common.dialog.DialogUtils;
import org.androidannotations.api.builder.FragmentBuilder;

public class SessionDialogPresenter {

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener confirmListener;
    public MainActivity fragmentManagerHolder;

    public SessionDialogPresenter(MainActivity activity) {
        fragmentManagerHolder = activity;
    }

    /** Runs the action once the user confirms the dialog, as showDialog does. */
    public void execute(ConfirmListener action) {
        showDialog(action);
    }

    public void showDialog(ConfirmListener listener) {
        confirmListener = listener;
        FragmentBuilder builder = ConfirmDialogFragment.newBuilder();
        DeleteDialogConfig dialog = new ConfirmDialogFragment();
        dialog.setArguments(builder.args());
        // Dismisses the dialog first and then runs the listener; a null listener just closes the
        // dialog.
        dialog.setPositiveClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        dialog.setNegativeClickListener(new DismissClickListener(dialog));
        DialogUtils.showDialog(fragmentManagerHolder,dialog);
    }

    /**
     * The same confirmation as showDialog.
     */
    public void show(ConfirmListener listener) {
        showDialog(listener);
    }
}
