/*
 * Click listener that forwards a click on the continue button to the owning
 * ApplicationOptionsFragment's onContinuePressed.
 */
package app.application.ui;

import android.view.View;

public class ContinueClickListener3 implements View.OnClickListener {
    public final ApplicationOptionsFragment owner;

    public ContinueClickListener3(ApplicationOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)  {
        owner.onContinuePressed();
    }
}
