/*
 * Supplies the resources for a MessageDialogFragment with no checkbox: a title, a message and a
 * negative button text, while the positive text id is 0 rather than a string resource.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class LinkCopyDialogConfig extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.link_copy_dialog_title;
    }

    @Override
    public int getMessageResId() {
        return R.string.link_copy_dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        return 0;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.link_action_ok;
    }
}
