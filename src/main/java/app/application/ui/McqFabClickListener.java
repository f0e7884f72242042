package app.application.ui;

import android.view.View;

/**
 * Forwards clicks on the next button to the fragment's submitAnswers.
 */
public class McqFabClickListener implements View.OnClickListener {
    public final McqQuestionsFragment owner;

    public McqFabClickListener(McqQuestionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.submitAnswers();
    }
}
