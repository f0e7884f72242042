/*
 * Card that says how many locations a filter covers and offers a reset button whose taps go to a
 * ResetClickListener; bind leaves it unchanged.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

public class FilterSummaryCard extends CompanyItemView {

    public TextView filterText;
    public View resetButton;

    public FilterSummaryCard(Context context) {
        super(context);
    }

    /**
     * resetButton must already be set, or this throws NullPointerException.
     */
    public void setOnResetButtonClickedListener(ResetClickListener resetClickListener) {
        resetButton.setOnClickListener(v -> resetClickListener.onResetClicked());
    }

    public void showLocationCount(Context context, int count) {
        // Example: count 3 gives "3 " plus text_locations, while a count of 1, 0 or below takes
        // the singular text_location.
        String localString = count + " " + (count > 1 ? context.getString(R.string.text_locations) : context.getString(R.string.text_location));
        filterText.setText(context.getString(R.string.filter_info, localString));
    }

    @Override
    public void bind(CompanyViewModel companyViewModel) {

    }

    public interface ResetClickListener {
        void onResetClicked();
    }
}
