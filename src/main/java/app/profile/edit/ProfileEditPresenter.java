/*
 * Serves as the base for profile edit screens. onCreate injects the repository, scheduler config,
 * navigator and progress transformer from the widget subcomponent. save hides the keyboard, asks
 * the subclass to validate the input and, only when validation passes, hands the profile to
 * persistProfile.
 */
package app.profile.edit;

import android.os.Bundle;

import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.concurrent.SchedulerConfig;
import app.component.AppComponent;
import app.ui.progress.ProgressDialogTransformer;
import app.profile.cv.ProfileBaseFragment;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigator;

public abstract class ProfileEditPresenter extends ProfileBaseFragment {

    public ProfileTarget repository;
    public SchedulerConfig resourceProvider;
    public ProfileNavigator navigator;
    public ProfileViewModel profile;
    public ProgressDialogTransformer scheduler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs after super.onCreate, so the injected fields stay null until this point.
        AppComponent.WidgetSubcomponent component = (AppComponent.WidgetSubcomponent) this.getComponent();
        component.inject(this);
    }

    public abstract boolean validateInput();

    public abstract void persistProfile(ProfileViewModel profile);

    public void save() {
        hideKeyboard();
        if (!validateInput()) {
            return;
        }

        persistProfile(this.profile);
    }
}
