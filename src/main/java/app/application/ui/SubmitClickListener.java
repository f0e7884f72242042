/*
 * Forwards each click on the view it is attached to to the owning text question fragment's
 * submitAnswer.
 */
package app.application.ui;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {
    public final TextQuestionFragment owner;

    public SubmitClickListener(final TextQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.submitAnswer();
    }
}
