/*
 * Marker interface with no methods, implemented by CompanyRepository.
 */
package app.company;

public interface CompanyRepositoryContract {
}
