/*
 * Forwards a click on the view it is attached to into onStartClick of the tutorial question view
 * passed to the constructor, and holds no other state.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.SingleTutorialQuestionViewImpl;

public class SingleTutorialStartClickListener implements View.OnClickListener {
    public final SingleTutorialQuestionViewImpl questionView;

    public SingleTutorialStartClickListener(SingleTutorialQuestionViewImpl questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View v) {
        questionView.onStartClick();
    }
}
