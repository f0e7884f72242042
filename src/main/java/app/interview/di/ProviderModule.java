/*
 * Holds binding methods that map concrete classes onto the interfaces other code depends on; the
 * matching provider factories call them. Each method returns its argument unchanged and only
 * widens its static type. Because the return is an implicit upcast, each concrete parameter type
 * must implement or extend the declared return type, or this class does not compile.
 */
package app.interview.di;

import app.interview.provider.ApplicationNavigator;
import app.interview.provider.InterviewFragmentProvider;
import app.interview.provider.Navigable;
import app.interview.provider.ViewModelMarker;
import app.login.LoginContract;
import app.login.LoginPresenter;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;
import app.upload.ui.UploadScreen;

public class ProviderModule {

    public UploadScreen bindUploadScreen(
            PdfApplicationUploader navigator
    ) {
        return navigator;
    }

    public LoginRouteHandler bindChildEvent(
            LoginRouter navigator
    ) {
        return navigator;
    }

    public LoginContract bindLoginContract(
            LoginPresenter presenter
    ) {
        return presenter;
    }

    /**
     * ApplicationRepository, the class QuestionsPresenterFactory builds, is exposed here as a
     * ScreeningItem.
     */
    public ScreeningItem bindScreeningItem(
            ApplicationRepository presenter
    ) {
        return presenter;
    }

    public ViewModelMarker bindViewModelMarker(
            InterviewFragmentProvider provider
    ) {
        return provider;
    }

    public Navigable bindApplicationNavigator(
            ApplicationNavigator navigator
    ) {
        return navigator;
    }

    public ProfileNavigator bindProfileNavigator(
            ProfileNavigationController profileNavigationController
    ) {
        return profileNavigationController;
    }

    public ProfileTarget bindProfileTarget(
            ProfileRepository profileRepository
    ) {
        return profileRepository;
    }

}
