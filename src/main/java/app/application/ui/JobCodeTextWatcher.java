/*
 * Text watcher that re-evaluates the continue button on the owning ApplicationOptionsFragment
 * after every edit.
 */
package app.application.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class JobCodeTextWatcher implements TextWatcher {
    public final ApplicationOptionsFragment owner;

    public JobCodeTextWatcher(ApplicationOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called with the whole current text, so the button state tracks every insertion and
        // deletion.
        owner.updateContinueButton(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No action
    }
}
