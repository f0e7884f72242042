package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.SingleTutorialQuestionViewImpl;

/**
 * Forwards a click on the new-question button to the new-question action of the question view.
 */
public class SingleTutorialNewQuestionClickListener implements View.OnClickListener {
    public final SingleTutorialQuestionViewImpl questionView;

    public SingleTutorialNewQuestionClickListener(SingleTutorialQuestionViewImpl questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View v) {
        questionView.onNewQuestionClick();
    }
}
