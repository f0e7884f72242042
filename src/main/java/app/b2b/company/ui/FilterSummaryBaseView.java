/*
 * Job card variant that shows a filter summary instead of a job: bind ignores its model, and the
 * text reports how many locations the filter covers.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

public class FilterSummaryBaseView extends JobListingCard<CompanyJobListingViewModel> {

    public View resetButton;

    public TextView filterText;

    public FilterSummaryBaseView(Context context) {
        super(context);
    }

    @Override
    public void bind(CompanyJobListingViewModel model) {

    }

    public void setOnResetButtonClickedListener(OnResetClickListener listener) {
        // Call this only after resetButton has been assigned; each call replaces the previous
        // click listener.
        resetButton.setOnClickListener(view -> {
            listener.onReset();
        });
    }

    /**
     * Size 2 puts "2 " and the plural location string into the filter_info text; a size of 1 or
     * less uses the singular string.
     */
    public void showFilterInfo(Context context, int size) {
        StringBuilder builder = new StringBuilder();

        builder.append(size).append(" ");
        builder.append((size > 1) ? context.getString(R.string.text_locations): context.getString(R.string.text_location));

        String finalText = context.getString(R.string.filter_info, builder.toString());

        filterText.setText(finalText);
    }

    public interface OnResetClickListener {
        void onReset();
    }
}
