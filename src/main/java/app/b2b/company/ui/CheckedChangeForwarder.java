/*
 * Passes each checked-state change of a compound button to the location filter item it was built
 * with, handing over the button and its new state unchanged.
 */
package app.b2b.company.ui;

import android.widget.CompoundButton;

import de.solvitia.talentcube.main.b2b.ui.view.FilterLocationItemViewImpl;

public class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final FilterLocationItemViewImpl item;

    public CheckedChangeForwarder(FilterLocationItemViewImpl item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.onButtonChecked(buttonView,isChecked);
    }
}
