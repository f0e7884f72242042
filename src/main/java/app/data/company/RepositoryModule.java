/*
 * Module-style class whose methods each return their argument unchanged, exposing a concrete class
 * under an interface or supertype, such as CompanyRepositoryImpl as CompanyRepository.
 */
package app.data.company;

import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.ui.router.AppRouter;
import app.ui.router.FragmentScreen;
import app.ui.router.RouterMarker;
import app.ui.router.ScreenMarker;

public class RepositoryModule {

  /**
   * Only the return type differs from the parameter; the factories call these methods and then
   * return the argument they passed in.
   */
  public ScreenMarker provideBinding(FragmentScreen screen) {
    return screen;
  }

  public RouterMarker provideDelegate(AppRouter router) {
    return router;
  }

  public CompanyRepository provideCompanyRepository(CompanyRepositoryImpl repository) {
    return repository;
  }

  public ScreeningItem provideScreeningItem(ApplicationRepository repository) {
    return repository;
  }

  public Navigable provideNavigable(ApplicationNavigator navigator) {
    return navigator;
  }

  public ProfileTarget provideProfileTarget(ProfileRepository repository) {
    return repository;
  }

}
