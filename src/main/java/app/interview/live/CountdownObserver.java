package app.interview.live;

import g.d.a.b.d_2;
import g.d.a.c.c_2;

/**
 * Writes each remaining value into the details status text and loads the meeting once the
 * countdown completes.
 */
public class CountdownObserver implements d_2 {
    public final Countdown countdown;

    public CountdownObserver(Countdown countdown) {
        this.countdown = countdown;
    }

    // keeps the subscription so the countdown can be disposed
    @Override
    public void a(c_2 d) {
        countdown.disposable = d;
    }

    @Override
    public void onNext(Object d) {
        ((InterviewCountdown) countdown).presenter.interviewDetails.setTvStatusDescription((Long) d + "");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        LiveWelcomeBaseFragment.loadMeeting(((InterviewCountdown) countdown).presenter);
    }
}
