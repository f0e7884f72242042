/*
 * Turns item-overview callbacks into calls on the owner's navigator, which must be a
 * ProfileNavigationController. Each call opens the profile item dialog for the owner's current
 * profile view model.
 */
package app.profile.cv;
import app.client.core.ui.profile.cv.ProfileFragment;

import app.profile.callbacks.ItemOverviewListener;
import app.profile.navigation.ProfileNavigationController;

public class ProfileSaveListener implements ItemOverviewListener {
    public final ProfileFragment owner;

    public ProfileSaveListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    /**
     * The selected position i is passed to the dialog unchanged.
     */
    @Override
    public void onItemSelected(int i) {
        ((ProfileNavigationController) this.owner.profileNavigator).showProfileItemDialog(this.owner.profileViewModel, i);
    }

    /**
     * Editing passes -1 in place of a position.
     */
    @Override
    public void onEdit() {
        ((ProfileNavigationController) this.owner.profileNavigator).showProfileItemDialog(this.owner.profileViewModel, -1);
    }
}
