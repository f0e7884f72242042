/*
 * Base for alert-style dialogs: a shared frame holds a title, a content area, an optional checkbox
 * row and two buttons, and each subclass inflates its own content layout into that frame.
 * Subclasses supply titles, texts, colours and margins as resource ids, where 0 means leave that
 * part out. The view fields are not filled here, so they must be assigned before applyViewState
 * runs. Click listeners must also be set before that call, because it installs only the listeners
 * present at that moment.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

public abstract class BaseAlertDialogFragment extends BaseDialogFragment {

    public LinearLayout titleContainer, checkboxContainer;
    public TextView titleView;
    public FrameLayout contentContainer;
    public Button positiveButton, negativeButton;
    public EditText inputField;

    public View.OnClickListener positiveClickListener, negativeClickListener;

    public void setPositiveClickListener(View.OnClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeClickListener(View.OnClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Clears any text left in the input field from an earlier attach; while the field is
        // unassigned this does nothing.
        if (inputField != null)
            inputField.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_alert_base, container, false);
        ViewGroup content = layout.findViewById(R.id.dialogContent);
        // The subclass layout is inflated into the frame's dialogContent group and attached to it,
        // so the returned view holds both.
        inflater.inflate(getContentLayout(), content, true);
        return layout;
    }


    public void applyViewState() {
        int margin = getContentMarginResId();
        // A margin id of 0 leaves the content container's margins as they are; otherwise the left
        // and right margins get the same pixel size. The cast requires the container's params to
        // be LinearLayout params.
        if (margin != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
            layoutParams.leftMargin = layoutParams.rightMargin = getResources().getDimensionPixelSize(margin);
            contentContainer.setLayoutParams(layoutParams);
        }

        int titleResId = getTitleResId();
        // A title id of 0 hides the whole title row instead of showing empty text.
        if (titleResId == 0) {
            titleContainer.setVisibility(View.GONE);
        } else {
            titleView.setText(titleResId);
        }
        // The checkbox row is only shown here, never hidden.
        if (hasCheckbox()) {
            checkboxContainer.setVisibility(View.VISIBLE);
        }
        // requireContext throws if the fragment is not attached to a context.
        positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), getPositiveColorResId()));
        negativeButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), getNegativeColorResId()));
        // A text id of 0 hides the button. A null listener leaves any listener already on the
        // button in place, so listeners set after this call are not installed.
        if (getPositiveTextResId() != 0) {
            positiveButton.setText(getPositiveTextResId());
            if (positiveClickListener != null)
                positiveButton.setOnClickListener(positiveClickListener);
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        if (getNegativeTextResId() != 0) {
            negativeButton.setText(getNegativeTextResId());
            if (negativeClickListener != null)
                negativeButton.setOnClickListener(negativeClickListener);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
    }

    public EditText getInputField() {
        return inputField;
    }

    public abstract int getTitleResId();

    public abstract int getContentLayout();

    public abstract boolean hasCheckbox();

    /**
     * Return 0 to keep the layout's own horizontal content margins.
     */
    public int getContentMarginResId() {
        return R.dimen.base_dialog_content_margin_horizontal;
    }

    public int getPositiveColorResId() {
        return R.color.colorAccent;
    }

    public abstract int getPositiveTextResId();

    public int getNegativeColorResId() {
        return R.color.colorAccent;
    }

    public abstract int getNegativeTextResId();
}
