/*
 * Alert dialog whose content is a single message. It fixes the content layout, the width and a
 * wrap-content height, and after the base view setup it sets the message from the subclass's
 * resource id, so messageView must already be assigned.
 */
package app.ui.dialog;

import android.widget.TextView;

import de.solvitia.talentcube.R;

public abstract class MessageDialogFragment extends BaseAlertDialogFragment {

    public TextView messageView;

    @Override
    public void applyViewState() {
        super.applyViewState();
        messageView.setText(getMessageResId());
    }

    public abstract int getMessageResId();

    @Override
    public final int getHeightResId() {
        return 0;
    }

    @Override
    public final int getWidthResId() {
        return R.dimen.dialog_message_width;
    }

    @Override
    public final int getContentLayout() {
        return R.layout.dialog_message;
    }

}
