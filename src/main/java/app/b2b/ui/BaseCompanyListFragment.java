/*
 * Loads job listings for a search name, filters them by the cities in a static set, sorts them and
 * shows them in a recycler, then builds per-city counts for the filter screen. onCreate injects
 * dependencies and clears the city set. setupViews must run only after the view fields are bound,
 * because the load writes to the loading view, filter button and recycler when results arrive. The
 * counts in locations and totalCount always cover the whole unfiltered result, and applyFilter
 * hands them to the router. A load error only hides the loading view. A reset from the list clears
 * the cities and loads again.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.FilterLocation;

import app.b2b.company.ui.BottomSpacingDecoration;
import app.common.tracking.TrackingHelper;
import app.common.util.ColorTextUtils;
import app.common.util.JobCodePresenter;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;

import app.data.company.CompanyRepository;
import app.data.company.CompanyRepositoryImpl;
import app.interview.di.ScreeningItem;
import app.interview.provider.Navigable;
import app.parcel.creator.JobListingViewModelImpl;
import app.ui.router.AppRouter;
import app.ui.router.RouterMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BaseCompanyListFragment extends B2bBaseFragment {

    public CompanyRepository repository;

    public RouterMarker presenter;

    public JobCodePresenter navigator;

    public View loadingView;
    public View filterButton;
    public RecyclerView companyRecycler;

    /**
     * Search term passed to the repository; CompanyListFragment fills it from its arguments before
     * calling onCreate here.
     */
    public String searchName;

    /**
     * Pixel gap for the bottom spacing decoration; the subclass sets it before the first load.
     */
    public int itemSpacing;
    /**
     * City entries with listing counts, rebuilt on every load and handed to the filter screen.
     */
    public final List<FilterLocation> locations = new ArrayList<>();
    /**
     * Number of listings returned by the load, counted before any city filtering.
     */
    public int totalCount;

    /**
     * Receives the filtered count after each load; it is called without a null check, so it must
     * be set before the first result arrives.
     */
    public CountListener countListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Inject components
        AppComponent.ScreenComponent component = (AppComponent.ScreenComponent) getComponent();
        appDependency = component.parent.appDependency();
        sharedDependency = component.parent.sharedDependencyProvider.get();
        screenDependency = component.screenDependency();
        repository = component.companyRepositoryProvider.get();
        ScreeningItem screeningItem = component.screeningItemProvider.get();
        Navigable navigable = component.navigableProvider.get();
        presenter = component.routerProvider.get();
        b.z.O.d(((app.config.AppComponent) component.parent.configComponent).dependency(), "Cannot return null from a non-@Nullable component method");
        navigator = component.jobCodePresenter();
        //clear selected cities
        selectedCities.clear();
    }

    public void setupViews() {
        // The load uses the bound view fields when results arrive, so this runs only once
        // onViewChanged has bound them.
        loadCompanies();
        navigator.view = this.getView();
        navigator.lifecycleTransformer = this.lifecycleTransformer();
        navigator.context = this.getContext();
    }

    /**
     * Trimmed, lower-cased city names plus the Other label as written; static, so every instance
     * shares one selection.
     */
    public static final Set<String> selectedCities = new HashSet<>();

    public final void loadCompanies() {
        ((CompanyRepositoryImpl) repository).loadJobListings(searchName)
                .compose(lifecycleTransformer())
                .subscribe(items -> {
                    // Cleared so repeated loads do not append duplicate city entries.
                    locations.clear();
                    totalCount = items.size();
                    // With zero or one listing there is nothing to filter, so the filter button is
                    // hidden.
                    if (items.size() <= 1) {
                        filterButton.setVisibility(View.GONE);
                    }
                    List<JobListingViewModelImpl> filteredItems = new ArrayList<>();
                    // With no city chosen the emitted list itself is used, so the sort below
                    // reorders it in place.
                    if (selectedCities.isEmpty()) {
                        filteredItems = items;
                    } else {
                        List<JobListingViewModelImpl> otherItems = new ArrayList<>();
                        for (JobListingViewModelImpl jobListing : items) {
                            // Comma-separated cities; a listing matches if any trimmed,
                            // lower-cased part is selected, e.g. "Berlin, Hamburg" matches a
                            // selection holding hamburg.
                            String locations = jobListing.getLocation();

                            if (ColorTextUtils.isNotEmpty(locations)) {
                                String[] locationList = locations.split(",");

                                for (String location : locationList) {
                                    if (selectedCities.contains(location.toLowerCase().trim())) {
                                        filteredItems.add(jobListing);
                                        // Stops at the first match so a listing that names two
                                        // selected cities is added only once.
                                        break;
                                    }
                                }
                            } else {
                                // Listings without a location go into the Other group, which is
                                // shown only when that label is selected.
                                otherItems.add(jobListing);
                            }
                        }
                        // The Other label is compared exactly as the resource text, while city
                        // names are compared lower-cased.
                        if (selectedCities.contains(getString(R.string.text_other))) {
                            filteredItems.addAll(otherItems);
                        }
                    }

                    // Orders by description, then by job title, both trimmed and case-insensitive;
                    // e.g. descriptions "acme" and " ACME" tie, so titles "Dev" and "analyst"
                    // decide it and analyst comes first.
                    Collections.sort(filteredItems, (o1, o2) -> {
                        if (o1.description.toLowerCase().trim().equals(o2.description.toLowerCase().trim())) {
                            return o1.getJobTitle().toLowerCase().trim().compareTo(o2.getJobTitle().toLowerCase().trim());
                        }
                        return o1.description.toLowerCase().trim().compareTo(o2.description.toLowerCase().trim());
                    });

                    //Set loading view not visible
                    loadingView.setVisibility(View.GONE);
                    RecyclerView recycler = this.companyRecycler;
                    // Set adapter
                    final JobListingAdapter<JobListingViewModelImpl> jobListingAdapter = new JobListingAdapter<>();
                    jobListingAdapter.logoClickListener = company -> ((AppRouter) presenter).openCompany(company);
                    // Reset clears the shared city selection and reloads, which builds a new
                    // adapter.
                    jobListingAdapter.resetListener = () -> {
                        selectedCities.clear();
                        loadCompanies();
                    };
                    jobListingAdapter.openJobListingListener = jobListing -> {
                        HashMap<String, Object> params = new HashMap<>();
                        TrackingHelper.addJobListingParams(params, jobListing);
                        MixpanelTracker.track("B2B-OPENED-JOB", params);
                        ((AppRouter) presenter).openCareerPage(jobListing.getCareerPageUrl());
                    };
                    // When the check on the listing's job code passes, the job-code flow starts;
                    // otherwise only an application-start event is tracked.
                    jobListingAdapter.applyListener = jobListing -> {
                        if (b.z.O.m(jobListing.getJobcode())) {
                            MixpanelTracker.track("B2B-JC-START", null);
                            navigator.startJobCode(jobListing.getJobcode(), false, getContext());
                        } else {
                            HashMap<String, Object> params = new HashMap<>();
                            TrackingHelper.addJobListingParams(params, jobListing);
                            MixpanelTracker.track("B2B-APPL-START", params);
                            JobListingViewModelImpl jobListingImpl = (JobListingViewModelImpl) jobListing;
                        }
                    };
                    jobListingAdapter.setItems(filteredItems);
                    recycler.setAdapter(jobListingAdapter);

                    recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                    recycler.setHasFixedSize(true);
                    // Walks backwards so that removing index i does not shift decorations still to
                    // be visited; this keeps spacing from stacking up on each reload.
                    for (int i = recycler.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recycler.getItemDecorationAt(i) instanceof BottomSpacingDecoration) {
                            recycler.removeItemDecorationAt(i);
                        }
                    }
                    recycler.addItemDecoration(new BottomSpacingDecoration(itemSpacing));

                    // TreeMap keeps the keys in ascending string order, so the filter screen lists
                    // cities sorted.
                    Map<String, Integer> locationMap = new TreeMap<>();

                    // Counts cover all listings, not only the filtered ones; e.g. "Berlin,
                    // Hamburg", "berlin" and an empty location give berlin 2, hamburg 1 and Other
                    // 1, and a city named twice in one listing counts twice.
                    for (final JobListingViewModelImpl data : items) {
                        String locations = data.getLocation();

                        if (ColorTextUtils.isNotEmpty(locations)) {
                            String[] locationList = locations.split(",");

                            for (String location : locationList) {
                                String key = location.toLowerCase().trim();

                                if (locationMap.containsKey(key)) {
                                    locationMap.put(key, locationMap.get(key) + 1);
                                } else {
                                    locationMap.put(key, 1);
                                }
                            }
                        } else {
                            // The Other label is used as-is, the same form the selection check
                            // above compares.
                            String key = this.getString(R.string.text_other);
                            if (locationMap.containsKey(key)) {
                                locationMap.put(key, locationMap.get(key) + 1);
                            } else {
                                locationMap.put(key, 1);
                            }
                        }
                    }

                    for (Map.Entry<String, Integer> item : locationMap.entrySet()) {
                        FilterLocation data = new FilterLocation();
                        data.setCity(item.getKey());
                        data.setTotal(item.getValue());
                        this.locations.add(data);
                    }

                    // Reports the filtered count, which can be smaller than totalCount.
                    countListener.onCountChanged(filteredItems.size());
                }, throwable -> loadingView.setVisibility(View.GONE));
    }

    public interface CountListener {
        void onCountChanged(int count);
    }

    /**
     * Passes the results of the most recent load; before any load completes the list is empty and
     * the total is zero.
     */
    public void applyFilter() {
        ((AppRouter) presenter).openFilter(locations, totalCount);
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }
}
