package app.interview.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes every edit of the field to the fragment's onJobTitleChanged, which re-evaluates the Continue button.
 */
public class EditJobTitleTextWatcher implements TextWatcher {
    public final BaseFragment owner;

    public EditJobTitleTextWatcher(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.onJobTitleChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No action
    }
}
