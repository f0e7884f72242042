/*
 * Base frame for a company row that holds the company being shown and the child view fields that
 * subclasses fill in and bind.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.base.list.BindingAdapter;

public class CompanyFrameItemView extends FrameLayout implements BindingAdapter.ItemBinder<CompanyViewModel> {

    public ImageView logo;
    public TextView name;
    public TextView size;
    public TextView totalJobs;
    public TextView location;

    public View sizeContainer;
    public View jobsContainer;

    public CompanyViewModel company;

    public CompanyFrameItemView(Context context) {
        super(context);
    }

    /**
     * Replaces any existing layout params with full parent width and content height, so the row
     * spans its parent instead of sizing to its content.
     */
    public void setMatchParentWidth() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Keeps the company; the subclasses assign the views and do the binding.
     */
    @Override
    public void bind(CompanyViewModel company) {
        this.company = company;
    }
}
