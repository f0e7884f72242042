package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's showAddPrompt, which offers the social media import.
 */
public class XingButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public XingButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.showAddPrompt();
    }
}
