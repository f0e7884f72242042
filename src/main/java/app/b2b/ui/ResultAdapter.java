/*
 * List adapter with three view types: a filter summary card at the top while cities are selected,
 * company items, and an apply card in the last position. The click listeners are attached when
 * each card view is created, so they must be set before the list is shown.
 */
package app.b2b.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.b2b.company.ui.ActionButtonCard;
import app.b2b.company.ui.BranchCompanyItemView;
import app.b2b.company.ui.FilterSummaryCard;
import app.b2b.company.ui.FilterSummaryCardView;
import app.b2b.company.ui.InitiativeApplyCardView;
import app.ui.base.list.BindingAdapter;

public class ResultAdapter extends BindingAdapter{

    public ActionButtonCard.ButtonClickListener onButtonClickListener;
    public FilterSummaryCard.ResetClickListener onResetClickListener;

    @Override
    public Object getItem(int position) {
        return (CompanyViewModel) items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is checked first, so with one item the apply card wins even while a
        // filter is set; e.g. three items with a filter give types 0, 1 and 2.
        if (position == getItemCount() - 1) {
            return 2;
        } else if (position == 0 && !CompanyListFragment2.selectedCities.isEmpty()) {
            return 0;
        }

        return 1;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return BranchCompanyItemView.create(parent.getContext());
        } else if (viewType == 0) {
            Context context = parent.getContext();
            FilterSummaryCardView filterSummaryCardView = new FilterSummaryCardView(context);
            // Called directly because the view is built in code, not inflated.
            filterSummaryCardView.onFinishInflate();

            filterSummaryCardView.setOnResetButtonClickedListener(onResetClickListener);
            // The count is read when the card is created, so it shows the selection as it was at
            // that time.
            filterSummaryCardView.showLocationCount(parent.getContext(), CompanyListFragment2.selectedCities.size());
            return filterSummaryCardView;
        } else {
            Context context = parent.getContext();
            InitiativeApplyCardView initiativeApplyCardView = new InitiativeApplyCardView(context);
            initiativeApplyCardView.onFinishInflate();

            initiativeApplyCardView.setOnButtonClickedListener(onButtonClickListener);
            return initiativeApplyCardView;
        }
    }


}
