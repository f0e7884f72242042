package app.b2b.company.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.base.list.BindingAdapter;

public class CompanyListItem extends FrameLayout implements BindingAdapter.ItemBinder<CompanyViewModel> {

    public ImageView logoView;

    public d.d.a.m_2 requestManager;

    public int itemSize;

    public CompanyListItem(Context context) {
        super(context);
    }

    public void setRequestManager(d.d.a.m_2 requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * itemSize must already be set. Width and height are both itemSize, which makes the cell
     * square.
     */
    public void applySquareSize() {
        setLayoutParams(new LayoutParams(itemSize, itemSize));
    }

    /**
     * setRequestManager must be called before the first bind.
     */
    @Override
    public void bind(CompanyViewModel data) {
        d.d.a.k_2 requestBuilder = requestManager.a();
        requestBuilder.a(data.getCompanyLogoUrl());
        ((d.d.a.k_2) requestBuilder.a(2131231292)).a(logoView);
    }
}
