/*
 * Supplies the MainApplication held by an ApplicationHolder as the provided object, after checking
 * it against null with the standard message for non-nullable provides methods.
 */
package app.config;

import javax.inject.Provider;

import support.util.Preconditions;

public final class ApplicationFactory implements Provider {
  public final ApplicationHolder module;

  public ApplicationFactory(ApplicationHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    MainApplication application = module.application;
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
