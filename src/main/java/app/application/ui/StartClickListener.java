package app.application.ui;

import android.view.View;

/**
 * Any click starts the owning fragment's interview through startInterview.
 */
public class StartClickListener implements View.OnClickListener {
    public final RevampedInterviewFragment owner;

    public StartClickListener(RevampedInterviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.startInterview();
    }
}
