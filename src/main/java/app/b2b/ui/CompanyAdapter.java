/*
 * Supplies the company card rows for a list: each row is a TopCompanyCardView built in code and
 * given the shared Glide request manager, and items are read back as CompanyViewModel.
 */
package app.b2b.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.base.list.BindingAdapter;
import app.b2b.company.ui.TopCompanyCardView;

import com.bumptech.glide.RequestManager;

public class CompanyAdapter extends BindingAdapter {
    public RequestManager requestManager;

    public CompanyAdapter() {
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TopCompanyCardView view = new TopCompanyCardView(context);
        TopCompanyCardView view2 = view;
        // The card is built in code, not inflated from XML, so the framework never calls
        // onFinishInflate and it is called here instead. The request manager is read when each row
        // is created, so it must be set before rows exist.
        view2.onFinishInflate();
        view.setRequestManager(requestManager);
        return view;
    }

    @Override
    public CompanyViewModel getItem(int position) {
        // A position of -1, RecyclerView's NO_POSITION, falls back to the first item.
        if (position == -1) {
            position = 0;
        }
        return (CompanyViewModel) super.getItem(position);
    }
}
