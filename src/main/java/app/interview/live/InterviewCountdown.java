/*
 * Countdown that carries the LiveWelcomeBaseFragment that CountdownObserver updates with each tick
 * and uses to load the meeting.
 */
package app.interview.live;

import java.util.concurrent.TimeUnit;

public class InterviewCountdown extends Countdown {
    public final LiveWelcomeBaseFragment presenter;

    /**
     * Boxes the primitive timeout and delegates to the other constructor.
     */
    public InterviewCountdown(LiveWelcomeBaseFragment presenter, long timeoutSeconds, TimeUnit unit) {
        this(presenter, Long.valueOf(timeoutSeconds), unit);
    }

    public InterviewCountdown(LiveWelcomeBaseFragment presenter, Long timeoutSeconds, TimeUnit unit) {
        super(timeoutSeconds, unit);
        this.presenter = presenter;
    }
}
