package app.common.util;

import app.concurrent.SchedulerConfig;

import app.concurrent.DefaultSchedulerConfig;

import r.v;

import d.u.a.d_2;

/**
 * Wraps an observable with lifecycle binding and then schedulers.
 */
public class RxSchedulerTransformer {

    public final SchedulerConfig schedulerConfig;

    public RxSchedulerTransformer(SchedulerConfig schedulerConfig) {
        this.schedulerConfig = schedulerConfig;
    }

    /**
     * Binds the observable to the given lifecycle provider and then applies the schedulers
     * of the {@link DefaultSchedulerConfig}.
     */
    public final <T> v.c_2<T, T> applyLifecycle(final d_2<?> lifecycleProvider) {
        // The lifecycle binding is applied before the schedulers. schedulerConfig must be a
        // DefaultSchedulerConfig, or the cast throws ClassCastException.
        return observable -> observable.a(lifecycleProvider.g()).a(((DefaultSchedulerConfig) schedulerConfig).schedulerTransformer());
    }
}
