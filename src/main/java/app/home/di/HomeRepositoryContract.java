/*
 * Empty interface under which HomeRepository is handed out; it declares no methods.
 */
package app.home.di;

public interface HomeRepositoryContract {
}
