/*
 * Adapter for location filter rows. Each row is a FilterLocationItemViewImpl that reports check
 * changes to a shared listener. The adapter keeps the locations list so clearSelection can uncheck
 * them all and redraw.
 */
package app.b2b.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.FilterLocation;
import de.solvitia.talentcube.main.b2b.ui.view.FilterLocationItemViewImpl;

import app.ui.base.list.BindingAdapter;
import app.client.core.main.b2b.ui.view.FilterLocationItemView;

import java.util.List;

public class FilterLocationAdapter extends BindingAdapter {
    /**
     * Given to each row in createItemView, so only rows created after setCheckSelectedListener
     * receive it.
     */
    public FilterLocationItemView.OnCheckChangedListener checkListener;
    public List<FilterLocation> locations;

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FilterLocationItemViewImpl flii = new FilterLocationItemViewImpl(context);
        flii.onFinishInflate();
        flii.setOnCheckChangedListener(checkListener);
        return flii;
    }

    public void clearSelection() {
        // Unchecks every location in place; setItems must have run first so locations is set.
        for (FilterLocation l : locations)
            l.setSelected(false);

        // Redraws every row so the checkboxes show the cleared state.
        notifyDataSetChanged();
    }

    public void setCheckSelectedListener(FilterLocationItemView.OnCheckChangedListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * The locations are both the rows shown and the ones clearSelection unchecks.
     */
    public void setItems(List items) {
        // Kept before super.setItems so clearSelection reaches the list this adapter was given.
        this.locations = items;
        super.setItems(items);
    }
}
