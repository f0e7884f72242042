/*
 * Marker interface with no methods, implemented by AppComponentImpl.
 */
package app.company;

public interface AppComponentContract {

}
