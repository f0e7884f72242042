package app.profile.cv;

import de.solvitia.talentcube.R;

import app.ui.error.SnackbarErrorHandler;
import app.ui.snackbar.SnackbarFactory;

import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.profile.di.ProfileComponent;

public abstract class ProfileBaseFragment extends BaseScreenFragment<ProfileComponent> {

    /**
     * The snackbar factory and error handler under the names some profile screens set them by;
     * those screens hand them on to analyticsTracker and analyticsEvents.
     */
    public SnackbarFactory clock;
    public SnackbarErrorHandler tracker;

    @Override
    public void setStatusBarColor2(int color) {
        // Must be called while attached to an activity, since getActivity() is used directly.
        getActivity().getWindow().setStatusBarColor(color);
        clearLightStatusBar();
    }

    @Override
    public final ProfileComponent value() {
        // Returns whatever the app component creates on each call; nothing is cached here.
        return ((AppComponent) getHostActivity()
                .getAppComponent())
                .createProfileComponent();
    }

    @Override
    public final int getModelId() {
        return R.id.component_id_profile;
    }
}
