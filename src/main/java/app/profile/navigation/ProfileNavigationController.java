/*
 * Profile navigator tied to the main activity. Each show method creates its screen through that
 * screen's builder, puts the inputs into the builder's argument bundle, and passes the built
 * fragment to the inherited showFragment with true. View models are wrapped with Parceler under
 * fixed keys that must match the keys each screen reads, as DocumentItemFragment reads
 * "documentViewModel". The crop and section methods also set a listener or callback on the built
 * instance directly, not through arguments. launchScreen unwinds the back stack rather than adding
 * to it.
 */
package app.profile.navigation;

import android.net.Uri;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.component.MainActivity;
import app.common.dialog.DialogUtils;
import app.nav.DirectNavigator;
import app.profile.cv.DocumentPreviewFragment;
import app.profile.cv.EditImageFragment;
import app.profile.cv.ImageCropBaseFragment;
import app.profile.cv.ProfileEditSectionFragment;
import app.profile.cv.AddCvSectionFragment;
import app.profile.edit.EditDocumentCategoryFragment2;
import app.profile.edit.EditDocumentFragment;
import app.profile.edit.EditDocumentTitleFragment;
import app.profile.edit.EditSkillsFragment;
import app.profile.edit.EditWorkExperienceFragment;
import app.profile.edit.EducationEditFragment;
import app.profile.edit.EnterDocumentCategoryFragment;
import app.profile.edit.EnterDocumentTitleFragment;
import app.profile.edit.InterestListFragment;
import app.profile.edit.ProfileContactFragment;
import app.profile.edit.ProfileSkillsFragment;
import app.profile.edit.QualificationsEditFragment;
import app.profile.edit.SkillsEditFragment;
import app.login.ui.ProfileLoginFragment;

import org.parceler.Parcels;

public class ProfileNavigationController extends DirectNavigator implements ProfileNavigator{
    public ProfileNavigationController(MainActivity activity) {
        super(activity);
    }

    public void launchScreen(Class fragmentClass) {
        try {
            // Pops back to the entry tagged for fragmentClass, with flag 1, the value of
            // FragmentManager.POP_BACK_STACK_INCLUSIVE, then pops once more through the activity.
            // Any Exception from either step is caught and dropped, so failures never reach the
            // caller.
            activity.getFragmentTransaction().popBackStack(DialogUtils.tagFor(fragmentClass), 1);
            activity.popBackStack();
        } catch (Exception e){

        }
    }

    public void showSelectedProfileItemDialog(ProfileViewModel profileViewModel, int selectedIndex) {
        // Opens InterestListFragment with the profile and the chosen position under
        // "selectedIndex".
        InterestListFragment.Builder builder = InterestListFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putInt("selectedIndex", selectedIndex);
        showFragment(builder.build(), true);
    }

    public void showSelectedProfileSectionDialog(ProfileViewModel profileViewModel, int selectedIndex) {
        // Same arguments as above, but the target is EditSkillsFragment.
        EditSkillsFragment.EditSkillsFragmentBuilder builder = EditSkillsFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putInt("selectedIndex", selectedIndex);
        showFragment(builder.build(), true);
    }

    public void showSelectedProfileDetailDialog(ProfileViewModel profileViewModel, int selectedIndex) {
        // Same arguments, with QualificationsEditFragment as the target.
        QualificationsEditFragment.QualificationsEditFragmentBuilder builder = QualificationsEditFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putInt("selectedIndex", selectedIndex);
        showFragment(builder.build(), true);
    }

    public void showSelectedProfileOptionDialog(ProfileViewModel profileViewModel, int selectedIndex) {
        // Same arguments, with SkillsEditFragment as the target.
        SkillsEditFragment.SkillsEditFragmentBuilder builder = SkillsEditFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putInt("selectedIndex", selectedIndex);
        showFragment(builder.build(), true);
    }

    public void showDocumentEditDialog(DocumentViewModel documentViewModel) {
        // Opens EnterDocumentTitleFragment. CreateDocumentDialog calls this right after an upload
        // so the new document gets a title next.
        EnterDocumentTitleFragment.Builder builder = EnterDocumentTitleFragment.builder();
        builder.args().putParcelable("documentViewModel", Parcels.wrap(documentViewModel));
        showFragment(builder.build(), true);
    }

    public void showDocumentPreviewDialog(DocumentViewModel documentViewModel) {
        // Opens DocumentPreviewFragment for the given document.
        DocumentPreviewFragment.DocumentPreviewFragmentBuilder builder = DocumentPreviewFragment.builder();
        builder.args().putParcelable("documentViewModel", Parcels.wrap(documentViewModel));
        showFragment(builder.build(), true);
    }

    public void showDocumentAddDialog(DocumentViewModel documentViewMode) {
        // Opens EditDocumentCategoryFragment2 with the document under "documentViewModel".
        EditDocumentCategoryFragment2.EditDocumentCategoryBuilder builder = EditDocumentCategoryFragment2.newBuilder();
        builder.args().putParcelable("documentViewModel", Parcels.wrap(documentViewMode));
        showFragment(builder.build(), true);
    }

    public void showDocumentCategoryDialog(DocumentViewModel documentViewModel) {
        // Opens EditDocumentTitleFragment, not a category screen, with the document under
        // "documentViewModel".
        EditDocumentTitleFragment.Builder builder = EditDocumentTitleFragment.newBuilder();
        builder.args().putParcelable("documentViewModel", Parcels.wrap(documentViewModel));
        showFragment(builder.build(), true);
    }

    public void showDocumentImageDialog(DocumentViewModel documentViewModel) {
        // Opens EnterDocumentCategoryFragment with the document under "documentViewModel".
        EnterDocumentCategoryFragment.EnterDocumentCategoryBuilder builder = EnterDocumentCategoryFragment.newBuilder();
        builder.args().putParcelable("documentViewModel", Parcels.wrap(documentViewModel));
        showFragment(builder.build(), true);
    }



    public void showDocumentFromProfileDialog(boolean isFromProfile) {
        // Opens ProfileLoginFragment and passes only the isFromProfile flag.
        ProfileLoginFragment.ProfileLoginFragmentBuilder builder = ProfileLoginFragment.newBuilder();
        builder.args().putBoolean("isFromProfile", isFromProfile);
        showFragment(builder.build(), true);
    }

    public void showImageDialogFromUrl(String imageUrl, ImageCropBaseFragment.CropCompleteListener listener) {
        // Passes the image as a URL string under "imageUrl". showImageDialogFromUri builds the
        // same screen from a Uri under "imageUri", so each route fills exactly one of the two
        // keys.
        EditImageFragment.EditImageFragmentBuilder builder = EditImageFragment.builder();
        builder.args().putString("imageUrl", imageUrl);
        ImageCropBaseFragment fragment = builder.build();
        // Set after build() and before showFragment, so the crop listener is in place before the
        // screen is shown.
        fragment.setListener(listener);
        showFragment(fragment, true);
    }

    public void showColorPickerDialog(ProfileViewModel profileViewModel, ProfileEditSectionFragment.Callback handler, String tag, int color, boolean isColorLight) {
        // Opens AddCvSectionFragment. tag is stored under "hostname" and color under "hex", and
        // handler is set on the built instance as its callback.
        AddCvSectionFragment.AddCvSectionFragmentFactory builder = AddCvSectionFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putString("hostname", tag);
        builder.args().putInt("hex", color);
        builder.args().putBoolean("isColorLight", isColorLight);
        ProfileEditSectionFragment create = builder.build();
        create.setCallback(handler);
        showFragment(create, true);
    }

    public void showImageDialogFromUri(Uri targetUri, ImageCropBaseFragment.CropCompleteListener listener) {
        EditImageFragment.EditImageFragmentBuilder builder = EditImageFragment.builder();
        builder.args().putParcelable("imageUri", targetUri);
        ImageCropBaseFragment fragment = builder.build();
        fragment.setListener(listener);
        showFragment(fragment, true);
    }

    public void showProfileEditDialog(ProfileViewModel profileViewModel) {
        ProfileContactFragment.Builder builder = ProfileContactFragment.newBuilder();
       builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        showFragment(builder.build(), true);
    }

    public void showWorkExperienceDialog(ProfileViewModel profileViewModel, WorkExperienceViewModel workExperienceViewModel) {
        // Passes both the profile and the work-experience entry being edited, each wrapped under
        // its own key.
        EditWorkExperienceFragment.Factory builder = EditWorkExperienceFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putParcelable("workExperienceViewModel", Parcels.wrap(workExperienceViewModel));
        showFragment(builder.build(), true);
    }

    public void showEducationDialog(ProfileViewModel profileViewModel, EducationViewModel educationViewModel) {
        // Passes the profile and the education entry under separate keys for
        // EducationEditFragment.
        EducationEditFragment.Builder builder = EducationEditFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putParcelable("educationViewModel", Parcels.wrap(educationViewModel));
        showFragment(builder.build(), true);
    }

    public void showProfileItemDialog(ProfileViewModel profileViewModel, int selectedIndex) {
        // Opens ProfileSkillsFragment with the profile and the chosen position under
        // "selectedIndex".
        ProfileSkillsFragment.Builder builder = ProfileSkillsFragment.newBuilder();
        builder.args().putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args().putInt("selectedIndex", selectedIndex);
        showFragment(builder.build(), true);
    }

    public void showDocumentDialog(DocumentViewModel documentViewModel) {
        // Opens EditDocumentFragment with the document under "documentViewModel".
        EditDocumentFragment.Builder builder = EditDocumentFragment.newBuilder();
        builder.args().putParcelable("documentViewModel", Parcels.wrap(documentViewModel));
        showFragment(builder.build(), true);
    }
}
