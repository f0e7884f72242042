package di.provider;

import dagger.Lazy;

/**
 * A Provider wrapper that memoizes the value returned from a particular Provider.
 *
 */
@SuppressWarnings("unchecked")
public final class SingleCheck<T> implements javax.inject.Provider<T>, Lazy<T> {
    /**
     * Marker for "not yet computed", so a provider that legitimately returns null can still be
     * told apart.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Both fields are volatile so the unsynchronized first read in get sees a fully published
     * value.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile javax.inject.Provider<T> provider;

    public SingleCheck(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    /** Returns a new memoizing provider which delegates to {@code delegate}. */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> wrap(P delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        } else if (delegate instanceof SingleCheck) {
            return (javax.inject.Provider<T>) delegate;
        } else {
            return new SingleCheck<T>(delegate);
        }
    }

    /**
     * A provider method that satisfies the contract of {@link javax.inject.Provider}.
     *
     * <p>The first invocation of {@code get} will cause the wrapped provider to be invoked, and will
     * then return the object that it provided. All subsequent invocations will return the same
     * object.
     */
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock because another thread may have stored the value after
                // the unlocked check.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // provider.get can re-enter this method on the same thread, since the lock is
                    // reentrant, and store a value first. A different value here means two
                    // instances of one scoped binding.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;

                    // Null out the reference to the provider. We are never going to need it again,
                    // so we can make it eligible for GC.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

}
