/*
 * Static setters that write injected objects directly into fields of a ProfileImageFragmentBase.
 * Each setter puts its one argument into one field, and the field name differs from the setter
 * name, so the field is chosen by its type.
 */
package app.base.inject;

import app.concurrent.SchedulerConfig;
import app.profile.cv.ProfileImageFragmentBase;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigator;
import app.ui.progress.ProgressDialogTransformer;

/**
 * Members injector for {@link ProfileImageFragmentBase}: one static setter per injected field.
 */
public final class BaseFragmentInjector {
  private BaseFragmentInjector() {
  }

  /**
   * The presenter goes into documentService, not into a field named presenter.
   */
  public static void injectPresenter(ProfileImageFragmentBase instance, ProfileTarget presenter) {
    instance.documentService = presenter;
  }

  public static void injectProgressDialogTransformer(ProfileImageFragmentBase instance,
        ProgressDialogTransformer progressDialogTransformer) {
    instance.mainScheduler = progressDialogTransformer;
  }

  public static void injectNavigator(ProfileImageFragmentBase instance, ProfileNavigator navigator) {
    instance.fileHandler = navigator;
  }

  public static void injectStorage(ProfileImageFragmentBase instance, SchedulerConfig storage) {
    instance.schedulers = storage;
  }
}
