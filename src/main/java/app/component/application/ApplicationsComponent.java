package app.component.application;

/**
 * The application-detail area's graph as its screens hold it (stored under
 * R.id.component_id_application); app.component.AppComponent.ApplicationsComponentImpl implements it.
 */
public interface ApplicationsComponent extends app.mobile.core.feature.application.ApplicationComponent {
}
