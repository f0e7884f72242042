/*
 * Location filter screen with an All row above a list of cities. Ticking cities builds
 * selectedCities, a working set, while savedCities holds the committed choice that subclasses
 * point at a shared set. saveSelection copies the working set into savedCities and pops the
 * screen. setupViews must run after the views and locations are in place. onCheckChanged keeps the
 * All row and the city rows mutually exclusive.
 */
package app.b2b.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.FilterLocation;

import app.ui.dialog.ItemClickSupport;
import app.ui.router.RouterMarker;
import app.nav.BaseNavigator;
import app.b2b.company.ui.FilterLocationItemViewImpl2;

import common.view.res.util.ResourceHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocationFilterFragment extends B2bBaseFragment
        implements FilterLocationItemViewImpl2.FilterLocationCheckListener {

    public Toolbar toolbar;

    public RecyclerView recyclerView;

    public FilterLocationItemViewImpl2 allCheckBox;

    public NestedScrollView scrollView;

    public List<FilterLocation> locations;

    public int totalCompanies;

    public FilterLocationAdapter adapter;
    public RouterMarker navigator;

    public Set<String> selectedCities = new HashSet<>();
    public Set<String> savedCities = new HashSet<>();

    public void saveSelection() {
        savedCities.clear();
        savedCities.addAll(selectedCities);
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // navigator must be a BaseNavigator; the result of popping is returned as the back-press
        // result.
        return ((BaseNavigator) navigator).popFragment();
    }

    public void setupViews() {
        applyWhiteStatusBar();

        ((ActionBar) ResourceHelper.setupToolbar(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");

        for (FilterLocation fl : locations) {
            // Rows are pre-ticked from the committed set, not from selectedCities.
            fl.setSelected(savedCities.contains(fl.getCity()));
        }

        adapter = new FilterLocationAdapter();
        adapter.setCheckSelectedListener(this);
        adapter.setItems(locations);
        recyclerView.setAdapter(adapter);
        // The list lays out every row without scrolling itself. Scrolling is left to the enclosing
        // NestedScrollView, which resetFilter moves.
        recyclerView.setLayoutManager(new NonScrollingLayoutManager(this, recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        ItemClickSupport.get(recyclerView).setOnItemClickListener(
                (recyclerView, position, view) -> ((FilterLocationItemViewImpl2) view).syncChecked());

        allCheckBox.setOnCheckChangedListener(this);
        allCheckBox.setCityTotal(getString(R.string.text_all), totalCompanies);
        // With nothing committed, the screen starts on All with every city cleared.
        if (savedCities.isEmpty()) {
            adapter.clearSelection();
            setAllChecked(true);
        }
    }

    public void resetFilter() {
        onCheckChanged(getString(R.string.text_all), true, /* irrelevant */ 0);
        scrollView.smoothScrollTo(0, 0);
    }

    public final void setAllChecked(boolean checked) {
        // Detaching the listener stops setChecked from calling back into onCheckChanged.
        allCheckBox.setOnCheckChangedListener(null);
        allCheckBox.setChecked(checked);
        allCheckBox.setOnCheckChangedListener(this);
    }

    @Override
    public void onCheckChanged(String city, boolean checked, int totalCompanies) {
        String allString = getString(R.string.text_all);
        // The All row is recognised by its label text. Unchecking All directly matches neither
        // branch and changes nothing.
        if (city.equals(allString) && checked) {
            // Rows are cleared with the listener off so that their unchecks don't call back and
            // edit selectedCities during the reset.
            adapter.setCheckSelectedListener(null);
            adapter.clearSelection();
            adapter.setCheckSelectedListener(this);
            selectedCities.clear();
            setAllChecked(checked);
        } else if (!city.equals(allString)) {
            if (checked) {
                setAllChecked(false);
                selectedCities.add(city);
            } else {
                selectedCities.remove(city);
                // Example: ticking A then B gives {A, B} with All off. Unticking A leaves {B} with
                // All still off. Unticking B empties the set, and All turns back on.
                setAllChecked(selectedCities.isEmpty());
            }
        }
    }
}
