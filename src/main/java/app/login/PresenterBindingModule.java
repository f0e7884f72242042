/*
 * Dagger module whose seven @Provides methods each return their argument unchanged. This makes a
 * concrete class available wherever its interface or supertype is requested; for example, a
 * LoginContract dependency resolves to the LoginPresenter. Each method is called by its own
 * registration factory, which adds the null check. The methods declare no scope, so each request
 * goes back to the argument's provider.
 */
package app.login;

import dagger.Module;
import dagger.Provides;

import app.login.nav.EmailLoginRouter;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouteTarget;
import app.login.nav.LoginRouter;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

@Module
@SuppressWarnings({"unused"})
public class PresenterBindingModule {

  @Provides
  public LoginContract bindLoginContract(LoginPresenter loginPresenter) {
    return loginPresenter;
  }

  @Provides
  public ProfileTarget bindSettings(ProfileRepository profileRepository) {
    return profileRepository;
  }


  @Provides
  public ScreeningItem bindPresenter(ApplicationRepository presenter) {
    return presenter;
  }

  @Provides
  public Navigable bindNavigable(ApplicationNavigator processor) {
    return processor;
  }



  // Router & Navigation Bindings

  @Provides
  public LoginRouteTarget bindObserver(EmailLoginRouter observer) {
    return observer;
  }

  @Provides
  public LoginRouteHandler bindNavigator(LoginRouter action) {
    return action;
  }

  @Provides
  public ProfileNavigator bindProfileNavigator(ProfileNavigationController observer) {
    return observer;
  }


}
