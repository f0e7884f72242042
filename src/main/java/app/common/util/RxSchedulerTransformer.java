package app.common.util;

import app.concurrent.SchedulerConfig;

import app.concurrent.DefaultSchedulerConfig;

import rx.Observable;

import com.trello.rxlifecycle.LifecycleProvider;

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
    public final <T> Observable.Transformer<T, T> applyLifecycle(final LifecycleProvider<?> lifecycleProvider) {
        // The lifecycle binding is applied before the schedulers. schedulerConfig must be a
        // DefaultSchedulerConfig, or the cast throws ClassCastException.
        return observable -> observable.compose(lifecycleProvider.bindToLifecycle()).compose(((DefaultSchedulerConfig) schedulerConfig).schedulerTransformer());
    }
}
