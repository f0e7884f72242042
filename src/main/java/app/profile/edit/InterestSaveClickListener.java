/*
 * Click listener that passes each tap to InterestListFragment.saveInterests; it is set on the save
 * button and then replaced by InterestSaveButtonListener.
 */
package app.profile.edit;

import android.view.View;

public class InterestSaveClickListener implements View.OnClickListener {
    public final InterestListFragment fragment;

    public InterestSaveClickListener(InterestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveInterests();
    }
}
