/*
 * Empty interface that RepositoryModule binds to CompanyRepositoryImpl.
 */
package app.data.company;

public interface CompanyRepository {
}
