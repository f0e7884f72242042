/*
 * Dagger factory that hands out a new StepsAdapter on every get, through one shared INSTANCE.
 */
package app.interview.adapter;

import dagger.internal.Factory;

public final class StepsAdapterFactory implements Factory {

    public static final StepsAdapterFactory INSTANCE = new StepsAdapterFactory();

    @Override
    public Object get() {
        return new StepsAdapter();
    }
}
