/*
 * Turns CV section callbacks into calls on the owner's navigator, which must be a
 * ProfileNavigationController. Each call opens the selected-profile option dialog for the owner's
 * current profile view model.
 */
package app.profile.cv;
import app.client.core.ui.profile.cv.ProfileFragment;

import app.profile.navigation.ProfileNavigationController;
import app.profile.cv2.CvSectionView2;

public class ProfileEditListener implements CvSectionView2.SectionListener {
    public final ProfileFragment owner;

    public ProfileEditListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    /**
     * The clicked position i is passed to the dialog unchanged.
     */
    @Override
    public void onItemClicked(int i) {
        ((ProfileNavigationController) this.owner.profileNavigator).showSelectedProfileOptionDialog(this.owner.profileViewModel, i);
    }

    /**
     * Adding passes -1 in place of a position.
     */
    @Override
    public void onAdd() {
        ((ProfileNavigationController) this.owner.profileNavigator).showSelectedProfileOptionDialog(this.owner.profileViewModel, -1);
    }
}
