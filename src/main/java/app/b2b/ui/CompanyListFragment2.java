/*
 * Searches companies by query and lists them, optionally narrowed to the cities in the static
 * selectedCities set, which all instances share and onCreate empties. loadCompanies fetches the
 * results and keeps only companies with an address or job location in a selected city. It passes
 * those to showCompanies and rebuilds locations with per-city company counts taken over the
 * unfiltered results. showCompanies sorts by name, pads the rows with nulls, and wires taps to
 * company details, the reset action and the result-list navigation. applyFilter hands locations
 * and resultCount to the router, and the registered ResultCountListener receives the filtered
 * count.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.solvitia.talentcube.main.b2b.model.CompanyAddressViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;
import de.solvitia.talentcube.main.b2b.model.FilterLocation;

import app.common.util.ColorTextUtils;
import app.ui.dialog.ItemClickSupport;
import app.client.core.common.util.Utils;
import app.component.AppComponent;
import app.data.company.CompanyRepositoryImpl;
import app.ui.router.AppRouter;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CompanyListFragment2 extends CompanyListBaseFragment {
    /**
     * Static, so the selection is shared by every instance. Entries only match if they are
     * lowercase and trimmed, because they are compared with lowercased, trimmed city names.
     */
    public static Set<String> selectedCities;
    public View filterButton;
    /**
     * City options for the filter screen, rebuilt in alphabetical order on each load.
     */
    public List<FilterLocation> locations;
    public Navigable presenter2;
    public String query;

    /**
     * The company repository, filled by the type-based injection in onCreate.
     */
    public app.data.company.CompanyRepository repository;
    /**
     * Size of the unfiltered search result, passed to the filter screen together with locations.
     */
    public int resultCount;
    public ResultCountListener countListener;

    static {
        selectedCities = new HashSet<>();
    }

    public CompanyListFragment2() {
        locations = new ArrayList<>();
    }

    /**
     * Runs the search for query and, in the subscriber, filters the companies, shows them,
     * rebuilds the city options and reports the count.
     */
    public final void loadCompanies() {
        ((CompanyRepositoryImpl) repository).searchCompanies(this.query).compose(lifecycleProvider()).subscribe(companyViewModels -> {
            // Cleared first so that repeated loads, such as the reload after a reset, don't add
            // duplicate cities.
            locations.clear();
            resultCount = companyViewModels.size();
            // With one result or none there is nothing to narrow, so the filter button is hidden.
            if (companyViewModels.size() <= 1) {
                filterButton.setVisibility(View.GONE);
            }
            List<CompanyViewModel> filteredCompanies = new ArrayList<>();
            if (selectedCities.isEmpty()) {
                // With no selection the repository's list is used directly, so showCompanies later
                // sorts that same list in place.
                filteredCompanies = companyViewModels;
            } else {
                // Keep companies with an address or a job location in one of the selected cities
                for (CompanyViewModel model : companyViewModels) {
                    boolean matched = false;
                    // Address cities are checked first, and job locations are scanned only if no
                    // address matched. Each company is added at most once.
                    for (CompanyAddressViewModel address : model.getAddress()) {
                        if (selectedCities.contains(address.getCity().toLowerCase().trim())) {
                            filteredCompanies.add(model);
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        for (CompanyJobListingViewModel job : model.getJobListing()) {
                            String location = job.getLocation();
                            if (ColorTextUtils.hasText(location)) {
                                // A job location may list several cities separated by commas. For
                                // example, "Berlin, Hamburg" is checked as berlin and as hamburg.
                                for (String city : location.split(",")) {
                                    if (selectedCities.contains(city.toLowerCase().trim())) {
                                        filteredCompanies.add(model);
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                            if (matched) {
                                break;
                            }
                        }
                    }
                }
            }
            showCompanies(filteredCompanies);
            // Count the companies per city over the unfiltered result
            Map<String, Integer> cityCounts = new TreeMap<>();
            Set<String> cities = new HashSet<>();
            for (CompanyViewModel company : companyViewModels) {
                // Cleared for each company so a company counts at most once per city. An address
                // in Berlin plus a job in "berlin, Hamburg" adds 1 to berlin and 1 to hamburg.
                cities.clear();
                for (CompanyAddressViewModel address2 : company.getAddress()) {
                    cities.add(address2.getCity().toLowerCase().trim());
                }
                for (CompanyJobListingViewModel job : company.getJobListing()) {
                    String jobLocation = job.getLocation();
                    if (ColorTextUtils.hasText(jobLocation)) {
                        for (String city2 : jobLocation.split(",")) {
                            cities.add(city2.toLowerCase().trim());
                        }
                    }
                }
                for (String city22 : cities) {
                    if (cityCounts.containsKey(city22)) {
                        cityCounts.put(city22, Integer.valueOf(cityCounts.get(city22).intValue() + 1));
                    } else {
                        cityCounts.put(city22, Integer.valueOf(1));
                    }
                }
            }
            for (Map.Entry<String, Integer> cityCount : cityCounts.entrySet()) {
                FilterLocation city3 = new FilterLocation();
                city3.setCity(cityCount.getKey());
                city3.setTotal(cityCount.getValue());
                locations.add(city3);
            }
            // The listener gets the filtered count, while resultCount holds the unfiltered size.
            // The listener must be registered before the results arrive.
            countListener.onResultCount(filteredCompanies.size());
        });
    }

    /**
     * Sorts case-insensitively after trimming, in place on the given list, and builds a new
     * adapter on every call.
     */
    @Override
    public void showCompanies(final List<CompanyViewModel> companies) {
        Collections.sort(companies, new Comparator<CompanyViewModel>() {
            @Override
            public int compare(CompanyViewModel p0, CompanyViewModel p1) {
                return p0.getName().toLowerCase().trim().compareTo(p1.getName().toLowerCase().trim());
            }
        });
        ResultAdapter adapter = new ResultAdapter();
        List bindables = new ArrayList<>(companies);
        // A trailing null row is always added. A leading one is added only while a city filter is
        // active, which moves every company row down by one.
        bindables.add(null);
        if (!selectedCities.isEmpty()) {
            bindables.add(0, null);
        }
        adapter.items = bindables;
        adapter.notifyDataSetChanged();
        adapter.onButtonClickListener = () -> ((ApplicationNavigator) presenter2).openFromResultList();
        // Reset empties the shared selection and runs the repository search again.
        adapter.onResetClickListener = () -> {
            selectedCities.clear();
            loadCompanies();
        };
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setHasFixedSize(true);
        // Taps are resolved against bindables, the same list the adapter shows, so the null
        // padding rows line up with their positions.
        ItemClickSupport.get(this.recyclerView).onItemClickListener = (parent, position, view) ->
                openCompanyAt(bindables.get(position));
        this.loadingPanel.setVisibility(View.GONE);
    }

    /**
     * Rows index the adapter's items, where the filter summary and the apply card are null.
     */
    private void openCompanyAt(Object item) {
        if (item != null) {
            ((AppRouter) presenter).openCompanyDetails(((CompanyViewModel) item).getId());
        }
    }

    /**
     * Injects the navigator and repository and takes the navigable. It also clears selectedCities,
     * so a new list starts unfiltered even if another instance left a selection.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ProfileSubcomponent component = (AppComponent.ProfileSubcomponent) getComponent();
        applicationDependency = component.parentComponent.applicationDependency();
        sharedDependency = component.parentComponent.sharedDependencyProvider.get();
        fragmentDependency = component.fragmentDependency();
        Utils.injectNavigator(this, component.companyNavigatorProvider.get());
        Utils.injectRepository(this, component.companyRepositoryProvider.get());
        this.presenter2 = component.navigableProvider.get();
        selectedCities.clear();
    }

    /**
     * Starts the search. It must run after the views are bound, because loadCompanies uses
     * filterButton and the recycler view.
     */
    public void afterViews() {
        loadCompanies();
    }

    /**
     * Opens the filter screen with the current city options and the unfiltered result count.
     */
    public void applyFilter() {
        ((AppRouter) presenter).openFilterResults(this.locations, this.resultCount);
    }

    public void setCountListener(ResultCountListener countListener) {
        this.countListener = countListener;
    }

    public interface ResultCountListener {
        void onResultCount(int result);
    }

    /**
     * Same as setCountListener.
     */
    public void setResultCountListener(ResultCountListener countListener) {
        setCountListener(countListener);
    }
}
