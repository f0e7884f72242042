package app.concurrent;

import rx.Observable;
import rx.Scheduler;

public class DefaultSchedulerConfig implements SchedulerConfig {

    public final Scheduler mainScheduler, ioScheduler;

    /**
     * Other names the callers use: the main thread (mainThread, observeScheduler) and the worker
     * thread (androidThread, subscribeScheduler). Each is the same scheduler as above.
     */
    public final Scheduler mainThread, observeScheduler;
    public final Scheduler androidThread, subscribeScheduler;

    /** The main-thread scheduler, under the name the application list reads it by. */
    public final Scheduler main;

    /**
     * The first argument is stored as mainScheduler. The factory passes its main scheduler here.
     */
    public DefaultSchedulerConfig(Scheduler backgroundScheduler, Scheduler ioScheduler) {
        this.mainScheduler = backgroundScheduler;
        this.ioScheduler = ioScheduler;
        this.mainThread = backgroundScheduler;
        this.observeScheduler = backgroundScheduler;
        this.androidThread = ioScheduler;
        this.subscribeScheduler = ioScheduler;
        this.main = backgroundScheduler;
    }

    public <T> Observable.Transformer<T, T> schedulerTransformer() {
        return observable -> observable
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }
}
