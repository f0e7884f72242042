/*
 * Carries the MainApplication instance into the component graph, fixed at construction.
 */
package app.config;

public class ApplicationHolder {

  public final MainApplication application;

  public ApplicationHolder(MainApplication application) {
    this.application = application;
  }

}
