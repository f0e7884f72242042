/*
 * Click listener that passes each tap to InterestListFragment.onAddInterest, which inserts an
 * empty interest row at the top.
 */
package app.profile.edit;

import android.view.View;

public class InterestAddClickListener implements View.OnClickListener {
    public final InterestListFragment fragment;

    public InterestAddClickListener(InterestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onAddInterest();
    }
}
