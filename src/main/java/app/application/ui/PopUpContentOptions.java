/*
 * Configures the shared message dialog with a fixed pool summary message, no checkbox and a single
 * OK negative button. It returns zero instead of a resource id for both the title and the positive
 * button text.
 */
package app.application.ui;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class PopUpContentOptions extends MessageDialogFragment {
    @Override
    public int getMessageResId() {
        return R.string.jc_summary_pool_pop_up_content;
    }

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return 0;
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
