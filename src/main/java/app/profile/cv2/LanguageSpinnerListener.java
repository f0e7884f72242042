/*
 * Turns a spinner pick into a call on the owner's language listener, passing the bound model's id
 * and the level.
 */
package app.profile.cv2;

import android.view.View;
import android.widget.AdapterView;

public class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final LanguageEditView owner;

    public LanguageSpinnerListener(LanguageEditView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions are 0-based and levels are 1-based, so position 0 reports level 1. Nothing is
        // sent while no listener is set.
        if (LanguageEditView.getListener(owner) != null) {
            LanguageEditView.getListener(owner).onLanguageSelected(LanguageEditView.getSelected(owner).getId(), position + 1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
