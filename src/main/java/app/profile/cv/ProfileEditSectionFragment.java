/*
 * Fragment that offers profile section actions and colours itself by sectionIndex. Each action
 * method first pops this fragment through the navigator and then opens the next dialog for the
 * same profile, so the new dialog replaces this one instead of stacking on it. presenter is
 * injected in onCreate, so no action may run before then. openEditor and showAddPrompt
 * additionally need a ProfileDialogLauncher set through setCallback.
 */
package app.profile.cv;

import static app.ui.text.style.TextStyles.setTextColor;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import de.solvitia.talentcube.main.profile.model.EducationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.component.AppComponent;
import app.nav.BaseNavigator;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

public class ProfileEditSectionFragment extends ProfileBaseFragment {
    /**
     * Every action method casts this to BaseNavigator, and most also cast it to
     * ProfileNavigationController, so the injected object must implement both.
     */
    public ProfileNavigator presenter;
    public ProfileViewModel profile;
    /**
     * When true, refreshViews sets the three texts to ViewCompat.MEASURED_STATE_MASK. Used as a
     * colour int, that value (0xFF000000) is opaque black.
     */
    public boolean tinted;
    /**
     * Passed to the base class to pick both the status bar colour and the container's background
     * colour.
     */
    public int sectionIndex;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public ViewGroup container;
    public Callback callback;

    /**
     * The same container and texts as the view binder sets them; refreshViews hands them on to
     * container, titleView, subtitleView and detailView.
     */
    public ViewGroup sectionContainer;
    public TextView infoText;
    public TextView importXingText;
    public TextView uploadDocumentsText;

    /**
     * Copies the bound views into the working fields on every call, so it must run after the
     * binder has set them. Calling it earlier copies nulls.
     */
    public void refreshViews() {
        this.container = this.sectionContainer;
        this.titleView = this.infoText;
        this.subtitleView = this.importXingText;
        this.detailView = this.uploadDocumentsText;
        // The colours are applied whether or not tinted is set; only the text colour depends on
        // that flag.
        setStatusBarColor2(this.sectionIndex);
        setViewBackgroundColor(this.sectionIndex, this.container);
        if (this.tinted) {
            setTextColor(this.titleView, ViewCompat.MEASURED_STATE_MASK);
            setTextColor(this.subtitleView, ViewCompat.MEASURED_STATE_MASK);
            setTextColor(this.detailView, ViewCompat.MEASURED_STATE_MASK);
        }
    }

    /**
     * Pops this fragment, then opens the detail dialog with -1 instead of an item position.
     */
    public void moveItemUp() {
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileNavigationController) this.presenter).showSelectedProfileDetailDialog(this.profile, -1);
    }

    /**
     * Pops this fragment, then opens the selected-profile item dialog with -1.
     */
    public void deleteItem() {
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileNavigationController) this.presenter).showSelectedProfileItemDialog(this.profile, -1);
    }

    public void hideProgress() {
        ((BaseNavigator) this.presenter).popFragment();
    }

    /**
     * A null callback or a Callback of another type fails here, with a NullPointerException or a
     * ClassCastException respectively.
     */
    public void openEditor() {
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileDialogLauncher) this.callback).owner.requestStoragePermission();
    }

    /**
     * Pops this fragment, then opens the section dialog with -1.
     */
    public void updateItem() {
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileNavigationController) this.presenter).showSelectedProfileSectionDialog(this.profile, -1);
    }

    /**
     * A fresh model marked with id -1L is handed to the education editor together with the current
     * profile.
     */
    public void addEducation() {
        EducationViewModel educationViewModel = new EducationViewModel();
        educationViewModel.setId(-1L);
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileNavigationController) this.presenter).showEducationDialog(this.profile, educationViewModel);
    }

    /**
     * Same flow as addEducation, but for a new work-experience entry.
     */
    public void addWorkExperience() {
        WorkExperienceViewModel workExperienceViewModel = new WorkExperienceViewModel();
        workExperienceViewModel.setId(-1L);
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileNavigationController) this.presenter).showWorkExperienceDialog(this.profile, workExperienceViewModel);
    }

    /**
     * Pops this fragment, then opens the option dialog with -1.
     */
    public void removeItem() {
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileNavigationController) this.presenter).showSelectedProfileOptionDialog(this.profile, -1);
    }

    /**
     * Pops this fragment, then opens the profile item dialog with -1.
     */
    public void deleteEntry() {
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileNavigationController) this.presenter).showProfileItemDialog(this.profile, -1);
    }

    public void showAddPrompt() {
        ((BaseNavigator) this.presenter).popFragment();
        ((ProfileDialogLauncher) this.callback).showDialog();
    }

    /**
     * Must receive a ProfileDialogLauncher before openEditor or showAddPrompt is called.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes after super.onCreate, so presenter stays null until this method has run.
        super.onCreate(bundle);
        ((AppComponent.Injector) getModel()).inject(this);
        // The fragment enters with the platform slide-from-bottom transition and exits with
        // slide-to-top.
        Transition inflateTransition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.slide_bottom);
        setEnterTransition(inflateTransition);
        inflateTransition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.slide_top);
        setExitTransition(inflateTransition);
    }

    /**
     * Declares nothing, so the fragment has to cast the callback to ProfileDialogLauncher before
     * it can use it.
     */
    public interface Callback {
    }
}
