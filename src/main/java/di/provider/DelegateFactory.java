package di.provider;

import javax.inject.Provider;

/** Provider that forwards to a delegate which is set once after construction. */
public final class DelegateFactory<T> implements Provider<T>{

    /**
     * Stays null until setDelegate runs; it can be assigned only once through setDelegate.
     */
    public javax.inject.Provider<T> delegate;

    public DelegateFactory() {
    }

    /** Sets {@code this}' delegate to {@code delegate} */
    public void setDelegate(javax.inject.Provider<T> delegate) {
        // A null delegate is rejected, and so is a second call once a delegate is set.
        if (delegate == null) {
            throw new IllegalArgumentException();
        }

        if (this.delegate != null) {
            throw new IllegalStateException();
        }
        this.delegate = delegate;
    }

    @Override
    public T get() {
        // Calling get before setDelegate fails instead of returning null.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
