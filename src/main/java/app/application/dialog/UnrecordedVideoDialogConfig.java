package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class UnrecordedVideoDialogConfig extends MessageDialogFragment {
    /**
     * The listener of the submit button, which is the negative slot (getNegativeTextResId).
     */
    public void setConfirmClickListener(android.view.View.OnClickListener listener) {
        setNegativeClickListener(listener);
    }

    /**
     * The listener of the restart button, which is the positive slot (getPositiveTextResId).
     */
    public void setCancelClickListener(android.view.View.OnClickListener listener) {
        setPositiveClickListener(listener);
    }

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getTitleResId() {
        // 0 is never a valid resource id, so no title string is supplied.
        return 0;
    }

    @Override
    public int getMessageResId() {
        return R.string.new_application_not_all_video_recorded_dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        // The positive slot shows the restart text and the negative slot the submit text. Handlers
        // bound by slot follow these getters.
        return R.string.new_application_not_all_video_recorded_dialog_restart;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.new_application_not_all_video_recorded_dialog_submit;
    }
}
