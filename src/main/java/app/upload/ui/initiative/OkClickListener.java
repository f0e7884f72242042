/*
 * Forwards each click on the OK button to the owning InstructionFragment's notifyOk, reporting its
 * index.
 */
package app.upload.ui.initiative;

import android.view.View;

public class OkClickListener implements View.OnClickListener {
    public final InstructionFragment owner;

    public OkClickListener(InstructionFragment owner2) {
        owner = owner2;
    }

    @Override
    public void onClick(View view) {
        owner.notifyOk();
    }
}
