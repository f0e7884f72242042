/*
 * Question screen where the applicant picks a profile type; it supplies text resources to
 * QuestionScreenBase and handles both choices. Each choice logs an action, writes the profile type
 * into applicationViewModel and moves on through presenter, cast to the navigator type. The second
 * choice first loads a profile through interactor and navigates only when that load emits a model.
 */
package app.application.ui;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.interview.di.ApplicationRepository;
import app.interview.provider.ApplicationNavigator;
import app.nav.BaseNavigator;

public class CvUploadFragment extends QuestionScreenBase{

    public ApplicationViewModel applicationViewModel;

    @Override
    public boolean onBackPressed() {
        // presenter must be a BaseNavigator here, or the cast throws.
        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public int getTitleResId() {
        return R.string.new_application_cv_negative_button_description;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.new_application_cv_description;
    }

    @Override
    public int getIconResId() {
        return R.string.new_application_cv_title;
    }

    @Override
    public int getDescriptionResId() {
        return R.string.new_application_cv_positive_button_description;
    }

    public void chooseVideoProfile() {
        logAction("JC-CV-YES");
        applicationViewModel.setProfileType("video");
        ((ApplicationNavigator)presenter).openApplicationStatus(applicationViewModel);
    }

    public void chooseTalentcubeProfile() {
        logAction("JC-CV-NO");
        applicationViewModel.setProfileType("talentcube");
        ((ApplicationRepository)interactor).loadProfile().subscribe(model -> {
            ((ApplicationNavigator)presenter).openProfileApplication(model, applicationViewModel, 2);
        }, error -> {
        });
    }

}
