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

/**
 * Concrete search screen. It binds its views from fragment_b2b_search_result and takes the query
 * from the "query" argument.
 */
public final class ApplicationSearchResultsFragment extends SearchResultsFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;
    public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();
    public static ApplicationSearchResultsFragmentFactory factory() {
        return new ApplicationSearchResultsFragmentFactory();
    }
    public ApplicationSearchResultsFragment() {
        new HashMap<>();
    }
    /**
     * Looks a view up under the root. It returns null before onCreateView and after onDestroyView.
     */
    @Override
    public <T extends View> T a(int id) {
        View root = rootView;
        return root == null ? null : root.findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static q.a.a.d.c_2.a is pointed at this fragment's helper for the duration of
        // onCreate. The last line restores the previous value.
        q.a.a.d.c_2 previousHelper = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = lifecycleHelper;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The query is read before super.onCreate. The menu later puts it into the SearchView,
            // and setupTabs lowercases it. Without the key, searchQuery stays null.
            if (bundle.containsKey("query")) {
                searchQuery = bundle.getString("query");
            }
        }
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2 replacedHelper = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = previousHelper;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        inflater.inflate(R.menu.search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getHostActivity().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getHostActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(Html.fromHtml("<font color = #808080>" + getResources().getString(R.string.search_hint) + "</font>"));
        searchView.setOnQueryTextListener(this);
        searchView.setQuery(searchQuery, false);

        searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here only when the superclass returned no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_b2b_search_result, container, false);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped together with the view hierarchy so they are not held after
        // onDestroyView.
        rootView = null;
        viewPager = null;
        toolbar = null;
        tabLayout = null;
        resultsView = null;
        emptyView = null;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home)
            return onBackPressed();
        return false;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        lifecycleHelper.a((q.a.a.d.a_2) this);
    }

    /**
     * Binds all views through finder before calling loadResults. The toolbar, tabs, pager and both
     * containers must be set by then.
     */
    @Override
    public void a(q.a.a.d.a_2 finder) {
        viewPager = (ViewPager) finder.a(R.id.pager);
        toolbar = (Toolbar) finder.a(R.id.toolbar);
        tabLayout = (TabLayout) finder.a(R.id.tabs);
        resultsView = finder.a(R.id.contentContainer);
        emptyView = finder.a(R.id.emptyContainer);
        TextView error = (TextView) finder.a(R.id.error);
        View reloadBtn = finder.a(R.id.createInitiativeApplication);
        // The button may be missing from the layout, so a listener is attached only when it
        // exists.
        if (reloadBtn != null) {
            reloadBtn.setOnClickListener(new ReloadClickListener2(this));
        }
        loadResults();
    }
    /**
     * setArguments(a) passes the factory's bundle to the fragment. Its "query" key is read in
     * onCreate.
     */
    public static class ApplicationSearchResultsFragmentFactory extends q.a.a.b.a_2<ApplicationSearchResultsFragmentFactory, SearchResultsFragment> {
        public SearchResultsFragment a() {
            final ApplicationSearchResultsFragment fragment = new ApplicationSearchResultsFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
