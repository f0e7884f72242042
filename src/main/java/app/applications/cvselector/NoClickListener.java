/*
 * Click listener that forwards every click to the screen's onNoSelected, the handler for the no-CV
 * answer.
 */
package app.applications.cvselector;

import android.view.View;

public class NoClickListener
        implements View.OnClickListener {
    public final ApplicationCvSelectorScreen screen;
    public NoClickListener(ApplicationCvSelectorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onNoSelected();
    }
}
