package di.provider;

import dagger.Lazy;
import javax.inject.Provider;

/**
 * A {@link di.provider.Provider} implementation that simply returns the instance used to construct
 * the factory.
 *
 */
public final class InstanceFactory<T> implements Provider<T>, Lazy<T> {
    static {
        new InstanceFactory<Object>(null);
    }


    public final T instance;


    /**
     * get returns this exact reference every time, null included.
     */
    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
