package app.b2b.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The job list's location filter as FilterFragment's view binder names it: the saved selection is
 * BaseCompanyListFragment.selectedCities.
 */
public abstract class BaseFilterFragment extends SelectedLocationsFilterFragment {

    /** The city list and the company total as FilterFragment binds and reads them. */
    public RecyclerView cityList;

    public int totalCount;

    /** The base screen reads the list and the total under its own names. */
    @Override
    public void setupViews() {
        recyclerView = cityList;
        totalCompanies = totalCount;
        super.setupViews();
    }
}
