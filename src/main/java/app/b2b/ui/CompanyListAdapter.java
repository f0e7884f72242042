/*
 * RecyclerView adapter for company rows. Each row is a BranchCompanyCardView built from the
 * parent's context, and getItem casts the item at a position to CompanyViewModel, so the list must
 * hold only those.
 */
package app.b2b.ui;

import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.base.list.BindingAdapter;
import app.b2b.company.ui.BranchCompanyCardView;

public class CompanyListAdapter extends BindingAdapter {
    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return BranchCompanyCardView.create(parent.getContext());
    }

    @Override
    public Object getItem(int position) {
        return (CompanyViewModel) items.get(position);
    }
}
