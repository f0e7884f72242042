/*
 * Forwards a click on the view it is attached to into onAnsweredClick of the answered question
 * view given at construction, and holds no other state.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.AnsweredQuestionViewImpl;

public class AnsweredQuestionClickListener implements View.OnClickListener {
    public final AnsweredQuestionViewImpl questionView;

    public AnsweredQuestionClickListener(AnsweredQuestionViewImpl questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View v) {
        questionView.onAnsweredClick();
    }
}
