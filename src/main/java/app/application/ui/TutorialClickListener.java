/*
 * Click listener that reports the tapped tutorial page's position through
 * TutorialFragment2.notifyPositionSelected.
 */
package app.application.ui;

import android.view.View;

public class TutorialClickListener implements View.OnClickListener {
    public final TutorialFragment2 owner;

    public TutorialClickListener(TutorialFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.notifyPositionSelected();
    }
}
