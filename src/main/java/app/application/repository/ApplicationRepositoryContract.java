/*
 * Marker interface with no members; ApplicationModule binds ApplicationRepository to it.
 */
package app.application.repository;

public interface ApplicationRepositoryContract {
}
