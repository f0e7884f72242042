package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's moveItemUp, which opens the qualification dialog.
 */
public class QualificationButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public QualificationButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.moveItemUp();
    }
}
