/*
 * Square list cell that shows a company logo loaded through the RequestManager it was given.
 * applySquareSize makes the cell itemSize wide and itemSize tall, so itemSize must be set before
 * that call.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.base.list.BindingAdapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class CompanyListItem extends FrameLayout implements BindingAdapter.ItemBinder<CompanyViewModel> {

    public ImageView logoView;

    /**
     * Must be set through setRequestManager before bind, which uses it without a check.
     */
    public RequestManager requestManager;

    public int itemSize;

    public CompanyListItem(Context context) {
        super(context);
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void applySquareSize() {
        setLayoutParams(new LayoutParams(itemSize, itemSize));
    }

    @Override
    public void bind(CompanyViewModel data) {
        RequestBuilder requestBuilder = requestManager.asBitmap();
        requestBuilder.load(data.getCompanyLogoUrl());
        ((RequestBuilder) requestBuilder.placeholder(2131231292)).into(logoView);
    }
}
