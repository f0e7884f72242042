package app.concurrent;

import r.y;

/**
 * Resolves both schedulers on every get() and passes main first, then io, in constructor order.
 */
public final class DefaultSchedulerConfigFactory
        implements e.a.c_2 {
    public final i.a.a_2<y> mainSchedulerProvider;
    public final i.a.a_2<y> ioSchedulerProvider;

    public DefaultSchedulerConfigFactory(i.a.a_2<y> mainSchedulerProvider,
                                         i.a.a_2<y> ioSchedulerProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public Object get() {
        return new DefaultSchedulerConfig(mainSchedulerProvider.get(), ioSchedulerProvider.get());
    }
}
