/*
 * Storage of values keyed by int, with the value type chosen by the caller at each put and get.
 */
package app.store;

public interface ValueStore {
    public <T> void put(int i, T obj);

    public <T> T get(int i);
}
