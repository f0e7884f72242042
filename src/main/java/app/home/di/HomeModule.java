/*
 * Binding methods for the home screen's graph. Each method takes a concrete object and returns
 * that same instance, typed as the interface its consumers ask for, so nothing new is created
 * here. The HomeModuleProvide factories in this package call these methods.
 */
package app.home.di;

import app.home.nav.HomeNavigator;
import app.home.nav.HomeNavigatorImpl;
import app.interview.di.PdfApplicationUploader;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.upload.ui.UploadScreen;

public class HomeModule {

  public ProfileTarget provideApplicationRepository(final ProfileRepository repository) {
    return repository;
  }

  public UploadScreen provideJobCodeStore(final PdfApplicationUploader storage) {
    return storage;
  }

  public HomeNavigator provideHomeNavigator(final HomeNavigatorImpl navigator) {
    return navigator;
  }

  public HomeRepositoryContract provideHomeRepository(final HomeRepository homeRepository) {
    return homeRepository;
  }

  public LoginRouteHandler provideEventSource(final LoginRouter eventSource) {
    return eventSource;
  }

}
