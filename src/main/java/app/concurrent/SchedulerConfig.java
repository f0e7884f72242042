package app.concurrent;

/**
 * Has no methods. SchedulersModule hands out DefaultSchedulerConfig under this type.
 */
public interface SchedulerConfig {

    /**
     * The IO scheduler, for callers that read it from this type.
     */
    rx.Scheduler io = rx.schedulers.Schedulers.io();
}
