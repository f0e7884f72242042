/*
 * Adapter for a job list that can begin with a filter summary row. setItems prepends a null
 * placeholder whenever BaseCompanyListFragment.selectedCities is non-empty. getItemViewType
 * reports type 0 at position 0 under the same test, so the summary view and the null stay aligned.
 * The other rows become job cards whose kind depends on the list's last item.
 */
package app.b2b.ui;

import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

import app.ui.base.list.BaseListAdapter;
import app.ui.base.list.BindingAdapter;
import app.ui.dialog.BaseViewHolder;
import app.parcel.creator.JobListingViewModelImpl;
import app.b2b.company.ui.FilterSummaryBaseView;
import app.b2b.company.ui.JobListingCard;
import app.b2b.company.ui.JobLogoItemView;
import app.b2b.company.ui.JobFilterSummaryView;
import app.b2b.company.ui.JobListItemView;
import app.b2b.company.ui.JobSearchItemView;

import java.util.ArrayList;
import java.util.List;

public class JobListingAdapter<T extends CompanyJobListingViewModel> extends BaseListAdapter<T, View> {

    /**
     * The listeners and companyColor are read when each view is created, so they should be set
     * before the list is attached.
     */
    public JobLogoItemView.OnCompanyLogoClickListener logoClickListener;
    public JobListingCard.ApplyClickListener applyListener;
    public JobListingCard.OpenJobListingListener openJobListingListener;
    public FilterSummaryBaseView.OnResetClickListener resetListener;

    public int companyColor;

    @Override
    public int getItemViewType(int position) {
        // Example: with two selected cities and three jobs, setItems stores [null, j1, j2, j3].
        // Position 0 is then type 0, and positions 1 to 3 are type 1. The test reads the static
        // set at call time, so setItems must run again after the set changes to keep the
        // placeholder in step.
        return position == 0 && !BaseCompanyListFragment.selectedCities.isEmpty() ? 0 : 1;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        JobListingCard card;
        if (viewType == 1) {
            // The last item is never the placeholder, which sits at index 0. If it is a
            // JobListingViewModelImpl, every job row gets a search card with logo clicks;
            // otherwise every job row gets a list card in companyColor.
            boolean isRecommendedJob = getItemAt(getItemCount() - 1) instanceof JobListingViewModelImpl;

            if (isRecommendedJob) {
                card = new JobSearchItemView(parent.getContext());
                card.onFinishInflate();
                ((JobSearchItemView) card).setOnCompanyLogoClickedListener(logoClickListener);
            } else {
                card = new JobListItemView(parent.getContext());
                card.onFinishInflate();
                ((JobListItemView) card).setCompanyColor(companyColor);
            }

            card.setOnApplyClickedListener(applyListener);
            card.setOnOpenJobListingClickedListener(openJobListingListener);
        } else {
            JobFilterSummaryView view = new JobFilterSummaryView(parent.getContext());
            view.onFinishInflate();
            view.setOnResetButtonClickedListener(resetListener);
            // The city count is fixed when the view is created; binding later passes it only the
            // null placeholder.
            view.showFilterInfo(parent.getContext(), BaseCompanyListFragment.selectedCities.size());
            card = view;
        }

        return card;
    }

    public void setItems(List<T> list) {
        List<T> items = new ArrayList<>(list);

        // leading placeholder for the filter summary row
        if (!BaseCompanyListFragment.selectedCities.isEmpty()) {
            items.add(0, null);
        }

        super.setItems(items);
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    /**
     * Every row binds itself: the job cards and the filter summary row, which gets the leading null.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder<View> holder, int position) {
        ((BindingAdapter.ItemBinder<T>) holder.itemView).bind(getItem(position));
    }

}
