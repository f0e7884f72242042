/*
 * Click listener that calls openHelp on the held ApplicationOptionsFragment for each click on its
 * view.
 */
package app.application.ui;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final ApplicationOptionsFragment owner;

    public RetryClickListener(ApplicationOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openHelp();
    }
}
