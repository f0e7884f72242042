/*
 * Declares an empty interface with no methods or constants.
 */
package app.application.repository;

public interface ApplicationRepositoryMarker {
}
