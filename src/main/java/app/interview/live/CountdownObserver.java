/*
 * Consumes a countdown stream for an InterviewCountdown: each emitted remaining value becomes the
 * presenter's status description text, and completion loads the meeting.
 */
package app.interview.live;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CountdownObserver implements Observer {
    public final Countdown countdown;

    public CountdownObserver(Countdown countdown) {
        this.countdown = countdown;
    }

    // keeps the subscription so the countdown can be disposed
    @Override
    public void onSubscribe(Disposable d) {
        countdown.disposable = d;
    }

    @Override
    public void onNext(Object d) {
        ((InterviewCountdown) countdown).presenter.interviewDetails.setTvStatusDescription((Long) d + "");
    }

    @Override
    public void onError(Throwable e) {
        // An error is only printed; the meeting is not loaded and no further text updates arrive.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        LiveWelcomeBaseFragment.loadMeeting(((InterviewCountdown) countdown).presenter);
    }
}
