/*
 * Tracks whether one form field differs from the text it was filled with. It keeps the fragment's
 * shared set of changed field IDs and the save button's visibility in step with that.
 */
package app.profile.edit;

public class ContactTextWatcher implements android.text.TextWatcher {
    public final ProfileContactFormFragment owner;
    public final String originalText;
    public final android.widget.EditText editText;

    public ContactTextWatcher(ProfileContactFormFragment owner, String originalText, android.widget.EditText editText) {
        this.owner = owner;
        this.originalText = originalText;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(android.text.Editable editable) {
    }

    @Override
    public void beforeTextChanged(java.lang.CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
        String text = sequence.toString();
        // Typing "Anna" over the original "Ann" adds this field's view ID. Editing back to "Ann"
        // removes it, and because it is a set, each ID is held once however many edits occur.
        if (text.equals(originalText)) {
            ProfileContactFormFragment.getChangedFieldIds(owner).remove(editText.getId());
        } else {
            ProfileContactFormFragment.getChangedFieldIds(owner).add(editText.getId());
        }

        // The button shows while any watched field differs and hides once every watched field
        // matches its original again.
        owner.saveButton.setVisibility(ProfileContactFormFragment.getChangedFieldIds(owner).isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
