/*
 * Mirrors the gender spinner's choice into the gender text field, and clears that field when the
 * chosen option's value maps to the no-gender index 3.
 */
package app.profile.edit;

import app.profile.di.model.GenderOption;

public class GenderSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final ProfileContactFormFragment owner;

    public GenderSpinnerListener(ProfileContactFormFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        GenderOption gender = (GenderOption) owner.genderSpinner.getSelectedItem();
        // Setting the text fires that field's ContactTextWatcher, so picking a gender whose label
        // differs from the bound text marks the gender field as changed.
        if (ProfileContactFormFragment.genderIndexOf(owner, gender.value) == 3) {
            owner.genderEditText.setText("");
        } else {
            owner.genderEditText.setText(gender.label);
        }
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}
