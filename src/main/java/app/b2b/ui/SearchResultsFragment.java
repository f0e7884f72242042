package app.b2b.ui;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.solvitia.talentcube.R;

import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.data.company.CompanyRepository;
import app.ui.router.RouterMarker;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

import common.ui.util.helper.UiHelper;

import java.util.Arrays;
import java.util.Objects;

/**
 * Search results screen with two tabs: companies at index 0 and jobs at index 1. Each tab reports
 * its total back through onResultCount and onCountChanged. tabCounts holds -1 for a count not yet
 * known. Each new query resets both counts and rebuilds the pager adapter and tabs. Once both
 * counts are known, updateVisibility chooses between the results and the empty state. Views must
 * be bound before loadResults or setupTabs run.
 */
public class SearchResultsFragment extends B2bBaseFragment implements SearchView.OnQueryTextListener, CompanyListFragment2.ResultCountListener, BaseCompanyListFragment.CountListener {
    public SearchPagerAdapter tabsAdapter;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public View resultsView, emptyView;
    public Navigable presenter;
    /**
     * Separate from presenter: back navigation uses this router, while reload goes through
     * presenter.
     */
    public RouterMarker backHandler;

    /**
     * The text searched for. It pre-fills the search field, and setupTabs lower-cases it for the
     * tabs.
     */
    public String searchQuery;

    /**
     * całkowita liczba wyników dla zakładki firm i ofert
     */
    public int[] tabCounts = new int[2];

    {
        // The instance initializer runs for every new instance, so both counts start out unknown.
        Arrays.fill(tabCounts, -1);
    }

    public void reload() {
        ((ApplicationNavigator) presenter).doNothing();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // A submitted query replaces the current one, resets both counts to unknown and rebuilds
        // the tabs for it.
        searchQuery = s;

        UiHelper.trackEvent("search-keyword", s, "START-SEARCH");
        Arrays.fill(tabCounts, -1);
        setupTabs();
        // false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing alone starts no search; only a submit does.
        return false;
    }

    /**
     * tworzy taby i ewentualnie pokazuje ikonkę ładowania
     */
    public void loadResults() {
        // loadResults calls this and then setupTabs right away, so the hidden state is replaced at
        // once by the results view.
        showLoading();

        ((ActionBar) UiHelper.setupToolbar(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);

        setupTabs();
    }

    public final void setupTabs() {
        // The results area is shown while counts are still unknown, and the empty view is hidden
        // until updateVisibility decides otherwise.
        resultsView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // A new adapter replaces the old one, so the tab pages for the previous query are built
        // again with the new search name.
        tabsAdapter = new SearchPagerAdapter(getChildFragmentManager(), getContext());
        // Lower-cased before the tabs use it, so "Java" and "java" search alike; searchQuery must
        // be non-null here.
        tabsAdapter.searchName = searchQuery.toLowerCase();
        // This fragment is both listeners, so each tab's total comes back to onResultCount or
        // onCountChanged.
        tabsAdapter.filterListener = this;
        tabsAdapter.countListener = this;
        viewPager.setAdapter(tabsAdapter);

        // Tab titles come from the adapter, so this must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCountChanged(int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        // The count is stored before updateVisibility reads it; a count of 12 gives the jobs label
        // followed by " (12)".
        tabCounts[1] = count;
        if (tab != null) tab.setText(getString(R.string.text_jobs) + " (" + count + ")");

        // The adapter's stored title is updated too, so tabs rebuilt from it keep the count.
        tabsAdapter.pageTitles[1] = tabsAdapter.context.getString(R.string.text_jobs) + " (" + count + ")";

        updateVisibility();
    }

    @Override
    public void onResultCount(int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // Index 0 is the companies tab; both the visible tab and the adapter title get the count,
        // for example " (3)".
        tabCounts[0] = count;
        if (tab != null) tab.setText(getString(R.string.text_companies) + " (" + count + ")");

        tabsAdapter.pageTitles[0] = tabsAdapter.context.getString(R.string.text_companies) + " (" + count + ")";

        updateVisibility();
    }

    /**
     * Waits until both tabs have reported. With (0, 0) the empty view replaces the results, and
     * with (0, 5) the jobs tab is selected. With both counts non-zero the results view is shown.
     * With (3, 0) nothing changes.
     */
    public final synchronized void updateVisibility() {
        if (tabCounts[0] == -1 || tabCounts[1] == -1)
            return;

        if (tabCounts[0] == 0 && tabCounts[1] == 0) {
            resultsView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else if (tabCounts[0] == 0) {
            // requireNonNull throws if the tab layout has no second tab.
            Objects.requireNonNull(tabLayout.getTabAt(1)).select();
        } else if (tabCounts[1] != 0) {
            resultsView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The router must be a BaseNavigator; popFragment's result says whether back was handled.
        return ((BaseNavigator) backHandler).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.ProfileSubcomponent c = (AppComponent.ProfileSubcomponent) getComponent();

        // These run after super.onCreate, so they overwrite the values the base injection set in
        // the same fields.
        eventLogger = c.getEventGateway();
        analyticsTracker = c.provideAnalyticsTracker();
        analyticsEvents = c.getProfileStore();
        CompanyRepository r = c.getRepository();
        presenter = c.provideNavigator();
        // Two providers from the same component: a navigator for reload and a router for back
        // navigation.
        backHandler = c.provideRouter();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getHostActivity().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getHostActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);

        // Integer.MAX_VALUE lets the search field take the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The hint text is wrapped in a font tag so it is drawn in grey.
        searchView.setQueryHint(Html.fromHtml("<font color = #808080>" + getResources().getString(R.string.search_hint) + "</font>"));
        searchView.setOnQueryTextListener(this);
        searchView.setQuery(searchQuery, false);

        // Input capitalises the first letter of each word.
        searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    /**
     * Nothing is shown until setupTabs shows the result tabs.
     */
    public void showLoading() {
        resultsView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }
}
