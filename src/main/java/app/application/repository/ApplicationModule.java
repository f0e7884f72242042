/*
 * Binds concrete classes to the interface types the rest of the app asks for. Each provide method
 * takes an implementation and returns it unchanged, now typed as the interface. The
 * Provide...Factory classes call these methods and then return the instance they passed in, so the
 * factories do not use what these methods return.
 */
package app.application.repository;

import app.applications.navigation.ApplicationListController;
import app.applications.navigation.ApplicationNavigator;
import app.applications.navigation.ApplicationNavigatorImpl;
import app.applications.navigation.ApplicationScreenMarker;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

public class ApplicationModule {

  public ApplicationRepositoryContract provideApplicationRepository(ApplicationRepository repository) {
    return repository;
  }

  public ApplicationScreenMarker provideLocalStore(ApplicationListController controller) {
    return controller;
  }

  public ApplicationNavigator provideStatusMapper(ApplicationNavigatorImpl navigator) {
    return navigator;
  }

  public ProfileNavigator provideDocumentStore(ProfileNavigationController controller) {
    return controller;
  }

  public ProfileTarget provideDocumentSource(ProfileRepository repository) {
    return repository;
  }
}
