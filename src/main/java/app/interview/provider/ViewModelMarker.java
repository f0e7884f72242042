/*
 * Empty marker interface; implementing it adds no methods and works only as a type tag.
 */
package app.interview.provider;

public interface ViewModelMarker {
}
