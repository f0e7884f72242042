/*
 * Click listener that sends each click to the owning search results fragment's reload, which hands
 * it to that fragment's presenter as an ApplicationNavigator.
 */
package app.b2b.ui;

import android.view.View;

public class ReloadClickListener2 implements View.OnClickListener {
    public final ApplicationSearchResultsFragment owner;

    public ReloadClickListener2(ApplicationSearchResultsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.reload();
    }
}
