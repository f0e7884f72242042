/*
 * Builds a new DefaultSchedulerConfig on each get(), reading both schedulers from their providers
 * at that moment. The first provider's scheduler fills the main and observe fields, and the second
 * fills the I/O and subscribe fields.
 */
package app.concurrent;

import rx.Scheduler;

public final class DefaultSchedulerConfigFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;

    public DefaultSchedulerConfigFactory(javax.inject.Provider<Scheduler> mainSchedulerProvider,
                                         javax.inject.Provider<Scheduler> ioSchedulerProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public Object get() {
        return new DefaultSchedulerConfig(mainSchedulerProvider.get(), ioSchedulerProvider.get());
    }
}
