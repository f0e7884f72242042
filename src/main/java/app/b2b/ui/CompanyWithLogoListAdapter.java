/*
 * Adapter for company rows with a logo. Each row is a CompanyListItemView built in code and given
 * the shared Glide RequestManager. getItem returns the CompanyViewModel at a position.
 */
package app.b2b.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.base.list.BindingAdapter;
import app.b2b.company.ui.CompanyListItemView;

import com.bumptech.glide.RequestManager;

public class CompanyWithLogoListAdapter extends BindingAdapter {
    /**
     * Must be set before rows are created, because each new row receives the value current at that
     * moment.
     */
    public RequestManager requestManager;

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        CompanyListItemView ri = new CompanyListItemView(context);
        // The view is constructed directly rather than inflated, so onFinishInflate is called by
        // hand to run its setup.
        ri.onFinishInflate();
        ri.setRequestManager(requestManager);
        return ri;
    }

    @Override
    public Object getItem(int position) {
        return (CompanyViewModel) items.get(position);
    }

}
