/*
 * Text watcher that re-validates the email field on every edit, so the continue button is enabled
 * only while the field holds a well-formed address.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class EmailTextWatcher implements TextWatcher {

    public final EnterEmailFragment presenter;

    public EmailTextWatcher(EnterEmailFragment presenter) {
        this.presenter = presenter;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * At this point s already holds the full new text, so validation sees the current value. The
     * other two callbacks do nothing.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.presenter.updateContinueEnabled(s);
    }

    @Override public void afterTextChanged(Editable s) {

    }
}
