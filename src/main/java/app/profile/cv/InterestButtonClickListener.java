package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's deleteItem, which opens the interest dialog.
 */
public class InterestButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public InterestButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.deleteItem();
    }
}
