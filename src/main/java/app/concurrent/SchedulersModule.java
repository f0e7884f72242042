package app.concurrent;

import java.util.concurrent.Executors;

import r.g.a_2;
import r.y;

public class SchedulersModule {

    /**
     * Each call creates a new executor.
     */
    public y provideBackgroundScheduler() {
        int cores = Runtime.getRuntime().availableProcessors();
        // Leaves one core free but keeps at least one thread. 8 cores give a pool of 7, and 1 or 2
        // cores give a single thread.
        int coresLeft = Math.max(1, cores - 1);
        if (coresLeft == 1) {
            return a_2.a(Executors.newSingleThreadExecutor());
        } else {
            return a_2.a(Executors.newFixedThreadPool(coresLeft));
        }
    }

    public y provideMainScheduler() {
        return r.a.b.a_2.a();
    }

    public SchedulerConfig provideSchedulerConfig(DefaultSchedulerConfig config) {
        return config;
    }
}
