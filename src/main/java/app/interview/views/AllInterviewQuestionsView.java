/*
 * Inflates the interview card layout into the view the first time inflation finishes, then looks
 * up the active, inactive and answered card views and stores them in the fields that
 * InterviewCardsView.bind uses. The constructor swaps in its own notifier, registers this view on
 * it and then restores the previous notifier. onFinishInflate later fires that notifier, so
 * onViewChanged runs once the children exist.
 */
package app.interview.views;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AllInterviewQuestionsView extends InterviewCardsView implements HasViews, OnViewChangedListener {

    public boolean inflated = false;
    public final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

    public AllInterviewQuestionsView(Context context) {
        super(context);
        final OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate from inflating the layout a second time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_all_interview_questions, this);
            presenter.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        activeCard = finder.internalFindViewById(R.id.activeQuestionView);
        inactiveCard = finder.internalFindViewById(R.id.inActiveQuestionView);
        answeredCard = finder.internalFindViewById(R.id.answeredQuestionView);
    }
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
