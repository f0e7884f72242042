package app.concurrent;

/**
 * Has no methods. SchedulersModule hands out DefaultSchedulerConfig under this type.
 */
public interface SchedulerConfig {
}
