package app.mobile.core.feature.application;

/**
 * The graph of the application-detail screens, as ApplicationDetailBase keeps it under
 * component_id_application.
 */
public interface ApplicationComponent {
}
