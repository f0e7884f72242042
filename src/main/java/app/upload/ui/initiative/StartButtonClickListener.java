/*
 * Forwards each click on the home screen's start button to the owning fragment's startApplication,
 * which routes by login state.
 */
package app.upload.ui.initiative;

import android.view.View;

public class StartButtonClickListener implements View.OnClickListener {
    public final RevampedPdfHomeFragment owner;

    public StartButtonClickListener(RevampedPdfHomeFragment owner2) {
        owner = owner2;
    }

    @Override
    public void onClick(View view) {
        owner.startApplication();
    }
}
