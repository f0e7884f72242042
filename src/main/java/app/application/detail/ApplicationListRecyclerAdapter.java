/*
 * Adapter for the job-code list that draws the positions listed in highlightedPositions as section
 * views and every other position as an application item view.
 */
package app.application.detail;

import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.ui.applications.ApplicationSectionItemView;
import app.ui.applications.InflatedApplicationItemView;
import app.ui.base.list.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApplicationListRecyclerAdapter  extends BindingAdapter {

    /**
     * Positions drawn as section views; stored by index, so entries point at different items if
     * the item list changes.
     */
    public final List<Integer> highlightedPositions = new ArrayList<>();

    @Override
    public  Object getItem(int position) {
        // Items must be ApplicationViewModel instances, or the cast throws ClassCastException.
        return (ApplicationViewModel) items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for a highlighted position and 0 otherwise; createItemView maps 1 to
        // ApplicationSectionItemView.
        if (highlightedPositions.contains(position)) {
            return 1;
        }
        return 0;
    }


    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return  (1 == viewType ?
                ApplicationSectionItemView.create(parent.getContext()) :
                InflatedApplicationItemView.create(parent.getContext()));
    }
}
