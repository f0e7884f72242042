/*
 * Supplies the Android main-thread scheduler: get() reads it from SchedulersModule, passes it with
 * a message to O.d, and returns it.
 */
package app.concurrent;

import b.z.O;

import rx.Scheduler;

public final class MainSchedulerProvider
        implements dagger.internal.Factory {
    public final SchedulersModule module;

    public MainSchedulerProvider(SchedulersModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler scheduler = module.provideMainScheduler();
        O.d(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
