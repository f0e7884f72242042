package app.profile.cv;

import de.solvitia.talentcube.R;

import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.profile.di.ProfileComponent;

public abstract class ProfileBaseFragment extends BaseScreenFragment<ProfileComponent> {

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
