/*
 * Click listener that passes each tap to InterestListFragment.saveInterests; it is the listener
 * left on the toolbar save button.
 */
package app.profile.edit;

import android.view.View;

public class InterestSaveButtonListener implements View.OnClickListener {
    public final InterestListFragment fragment;

    public InterestSaveButtonListener(InterestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveInterests();
    }
}
