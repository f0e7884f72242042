/*
 * Keeps the title screen's save button in step with the text field by passing each changed text to
 * updateSaveButton.
 */
package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;

public class TitleTextWatcher implements TextWatcher {
    public final EnterDocumentTitleFragment fragment;

    public TitleTextWatcher(EnterDocumentTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The full current text is passed on, so the button reflects the whole field; the other
        // two callbacks do nothing.
        this.fragment.updateSaveButton(sequence);
    }
}
