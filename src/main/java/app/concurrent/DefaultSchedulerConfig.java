package app.concurrent;

import rx.Observable;
import rx.Scheduler;

public class DefaultSchedulerConfig implements SchedulerConfig {

    public final Scheduler mainScheduler, ioScheduler;

    /**
     * The first argument is stored as mainScheduler. The factory passes its main scheduler here.
     */
    public DefaultSchedulerConfig(Scheduler backgroundScheduler, Scheduler ioScheduler) {
        this.mainScheduler = backgroundScheduler;
        this.ioScheduler = ioScheduler;
    }

    public <T> Observable.Transformer<T, T> schedulerTransformer() {
        return observable -> observable
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }
}
