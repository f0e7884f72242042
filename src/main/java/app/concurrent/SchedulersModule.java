/*
 * Creates the app's schedulers: a thread-pool scheduler sized to the processor count less one, the
 * Android main-thread scheduler, and a pass-through for the scheduler config.
 */
package app.concurrent;

import java.util.concurrent.Executors;

import rx.schedulers.Schedulers;
import rx.Scheduler;

public class SchedulersModule {

    public Scheduler provideBackgroundScheduler() {
        // Each call builds a new executor. With 8 processors this gives a fixed pool of 7 threads;
        // with 1 or 2 processors the count is 1, so a single-thread executor is used.
        int cores = Runtime.getRuntime().availableProcessors();
        int coresLeft = Math.max(1, cores - 1);
        if (coresLeft == 1) {
            return Schedulers.from(Executors.newSingleThreadExecutor());
        } else {
            return Schedulers.from(Executors.newFixedThreadPool(coresLeft));
        }
    }

    public Scheduler provideMainScheduler() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }

    public SchedulerConfig provideSchedulerConfig(DefaultSchedulerConfig config) {
        return config;
    }
}
