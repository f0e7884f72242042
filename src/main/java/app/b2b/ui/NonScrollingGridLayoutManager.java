/*
 * Grid layout manager with the given span count that always reports it cannot scroll vertically,
 * so the grid does not scroll itself.
 */
package app.b2b.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NonScrollingGridLayoutManager extends GridLayoutManager {

    public NonScrollingGridLayoutManager(CompanyDetailFragment companyDetailFragment, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
