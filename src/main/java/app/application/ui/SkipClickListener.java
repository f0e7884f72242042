/*
 * Click listener that calls onSkipPressed on the held ApplicationOptionsFragment for each click on
 * its view.
 */
package app.application.ui;

import android.view.View;

public class SkipClickListener implements View.OnClickListener {
    public final ApplicationOptionsFragment owner;

    public SkipClickListener(ApplicationOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onSkipPressed();
    }
}
