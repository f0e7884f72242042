/*
 * Sets up a message-only connection-check dialog. The title and positive text are 0, which names
 * no resource, so it supplies just the message and an OK label on the negative button, with no
 * checkbox.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class ConnectionCheckDialog extends MessageDialogFragment {
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.new_application_connection_check_dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        return 0;
    }

    @Override
    public int getNegativeTextResId() {
        return android.R.string.ok;
    }
}
