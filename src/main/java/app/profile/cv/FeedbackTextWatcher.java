package app.profile.cv;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the submit button of the feedback sheet only while the comment holds non-blank text.
 */
public class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackDialogFragment fragment;

    public FeedbackTextWatcher(FeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.submitButton.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No action
    }
}
