package app.common.util;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface Mapper<T,R> {

    /**
     * Maps an object to another type.
     */
    R map(T t);
}
