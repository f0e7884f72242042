/*
 * Click listener that hands each click on its view to the owner's notifyListener, which reports
 * the current question to the owner's listener.
 */
package app.ui.applications;

import android.view.View;

public class QuestionClickForwarder implements View.OnClickListener {
    public final SubmittedPartsView owner;

    public QuestionClickForwarder(SubmittedPartsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.notifyListener();
    }
}
