/*
 * Search results screen for the application flow. It reads the query from its arguments, uses the
 * parent's view or inflates fragment_b2b_search_result, and binds the pager, toolbar, tabs and the
 * results and empty containers by id. Only after that binding does it start the parent's
 * loadResults. onCreate registers the fragment on its own OnViewChangedNotifier, so the
 * notifyViewChanged call in onViewCreated reaches onViewChanged. onDestroyView clears every view
 * reference, so those references hold only between onCreateView and onDestroyView.
 */
package app.b2b.ui;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplicationSearchResultsFragment extends SearchResultsFragment implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Root of the inflated layout. internalFindViewById searches only below it and returns null
     * while it is null, which is before onCreateView and after onDestroyView.
     */
    public View rootView;
    public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Returns a fresh builder; whatever arguments are set on it become this fragment's arguments
     * bundle in build.
     */
    public static ApplicationSearchResultsFragmentFactory factory() {
        return new ApplicationSearchResultsFragmentFactory();
    }
    public ApplicationSearchResultsFragment() {
        new HashMap<>();
    }
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View root = rootView;
        return root == null ? null : root.findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes lifecycleHelper the current notifier and returns the one it
        // replaced, so the registration on the next line lands on lifecycleHelper.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // searchQuery is overwritten only when the key is present. setupTabs lower-cases it,
            // so callers are expected to pass a query.
            if (bundle.containsKey("query")) {
                searchQuery = bundle.getString("query");
            }
        }
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls, so
        // there is neither a search field nor up navigation.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before this onCreate, so later fragments do not
        // register on this fragment's helper.
        OnViewChangedNotifier replacedHelper = OnViewChangedNotifier.replaceNotifier(previousHelper);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        inflater.inflate(R.menu.search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getHostActivity().getSystemService(Context.SEARCH_SERVICE);
        // R.menu.search must hold a menu_search item whose action view is a SearchView, or this
        // lookup and cast fail.
        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getHostActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(Html.fromHtml("<font color = #808080>" + getResources().getString(R.string.search_hint) + "</font>"));
        searchView.setOnQueryTextListener(this);
        // false fills the field without submitting, so onQueryTextSubmit does not fire here.
        searchView.setQuery(searchQuery, false);

        searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is tried first. The layout is inflated only when that returns null,
        // and with attach set to false, because the fragment manager adds the view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_b2b_search_result, container, false);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every view reference is dropped after the parent's teardown. onViewChanged binds them
        // again when a new view is created.
        rootView = null;
        viewPager = null;
        toolbar = null;
        tabLayout = null;
        resultsView = null;
        emptyView = null;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item is handled, by popping through onBackPressed. Every other
        // item returns false so other handlers can take it.
        if (item.getItemId() == android.R.id.home)
            return onBackPressed();
        return false;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is already set by onCreateView, so the lookups in onViewChanged find the views.
        lifecycleHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A lookup returns null if the id is missing from the layout. setupTabs and showLoading
        // use these views without null checks.
        viewPager = (ViewPager) finder.internalFindViewById(R.id.pager);
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        tabLayout = (TabLayout) finder.internalFindViewById(R.id.tabs);
        resultsView = finder.internalFindViewById(R.id.contentContainer);
        emptyView = finder.internalFindViewById(R.id.emptyContainer);
        TextView error = (TextView) finder.internalFindViewById(R.id.error);
        View reloadBtn = finder.internalFindViewById(R.id.createInitiativeApplication);
        // The reload button is optional; without it no click listener is set.
        if (reloadBtn != null) {
            reloadBtn.setOnClickListener(new ReloadClickListener2(this));
        }
        // Runs last because loadResults and setupTabs touch every view bound above.
        loadResults();
    }
    public static class ApplicationSearchResultsFragmentFactory extends FragmentBuilder<ApplicationSearchResultsFragmentFactory, SearchResultsFragment> {
        /** The built fragment, under the name the router asks for it by. */
        public SearchResultsFragment createFragment() {
            return build();
        }

        /**
         * Each call creates a new fragment carrying the builder's current args bundle.
         */
        public SearchResultsFragment build() {
            final ApplicationSearchResultsFragment fragment = new ApplicationSearchResultsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Bean store for BeanHolder, keyed by class, so it holds one value per class and putBean
     * replaces any earlier value.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never stored.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
