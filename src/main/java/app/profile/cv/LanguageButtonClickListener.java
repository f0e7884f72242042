package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's updateItem, which opens the language section dialog.
 */
public class LanguageButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public LanguageButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.updateItem();
    }
}
