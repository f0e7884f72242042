/*
 * Supplies the string resources for a MessageDialogFragment without a checkbox: a title, a
 * message, and texts for both the positive and the negative button.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class RehearsalSuggestionDialogConfig extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.rehearsal_suggestion_dialog_title;
    }

    @Override
    public int getMessageResId() {
        return R.string.rehearsal_suggestion_dialog_content;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.rehearsal_suggestion_dialog_negative_button;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.rehearsal_suggestion_dialog_positive_button;
    }
}
