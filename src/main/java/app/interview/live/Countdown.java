package app.interview.live;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Countdown {
    public Disposable disposable;
    public TimeUnit unit;
    public Long timeoutSeconds;
    /** The number of ticks: one per time unit of the timeout. */
    public int count;

    public Countdown(Long timeoutSeconds, TimeUnit unit) {
        this.unit = unit;
        this.timeoutSeconds = timeoutSeconds;
        this.count = timeoutSeconds.intValue();
    }

    /**
     * Remaining time is the timeout minus the tick count, so a timeout of 10 at tick 3 gives 7.
     * The second argument is ignored.
     */
    public Long calculateRemaining(Integer time, Long nothing) throws Throwable {
        return timeoutSeconds - time;
    }

    /** The value emitted for a tick: the remaining time. */
    public Long tick(Integer index, Long time) throws Throwable {
        return calculateRemaining(index, time);
    }
}
