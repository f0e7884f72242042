/*
 * Click listener that forwards every click to the screen's onYesSelected, the handler for the
 * with-CV answer.
 */
package app.applications.cvselector;

import android.view.View;

public class YesClickListener
        implements View.OnClickListener {
    public final ApplicationCvSelectorScreen screen;
    public YesClickListener(ApplicationCvSelectorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onYesSelected();
    }
}
