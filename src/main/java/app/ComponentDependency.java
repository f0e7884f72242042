package app;

/**
 * What the activity graph (app.component.AppComponent) takes from the application graph. The
 * application graph's interface, app.config.AppComponent, extends it; AppComponent2 is its
 * implementation, which the activity graph's providers read from.
 */
public interface ComponentDependency {
}
