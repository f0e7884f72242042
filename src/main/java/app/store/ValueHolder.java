/*
 * Read-only source of a single value of type T.
 */
package app.store;

public interface ValueHolder<T> {
    T value();
}
