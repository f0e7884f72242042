/*
 * Supplies the background scheduler for injection. Each get() asks SchedulersModule for a newly
 * built scheduler, passes it with a message to O.d, and returns it.
 */
package app.concurrent;

import b.z.O;

import rx.Scheduler;

public final class BackgroundSchedulerProvider
        implements dagger.internal.Factory {
    public final SchedulersModule module;

    public BackgroundSchedulerProvider(SchedulersModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler scheduler = module.provideBackgroundScheduler();
        O.d(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
