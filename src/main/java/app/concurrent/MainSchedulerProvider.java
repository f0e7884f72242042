package app.concurrent;

import b.z.O;

import r.y;

public final class MainSchedulerProvider
        implements e.a.c_2 {
    public final SchedulersModule module;

    public MainSchedulerProvider(SchedulersModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Nothing is cached here. Every get() asks the module again.
        y scheduler = module.provideMainScheduler();
        O.d(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
