/*
 * Search-result screen built on CompanyListFragment2, using the AndroidAnnotations view-binding
 * contracts. onCreate reads the "name" argument into query and registers itself on its own
 * OnViewChangedNotifier while the base class initialises. onCreateView supplies the search result
 * layout, and onViewCreated fires the notifier. onViewChanged then finds the toolbar, list,
 * loading panel and filter button and calls afterViews to start the search. onDestroyView drops
 * those references, and the bean map backs the BeanHolder lookups.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchResultFragment extends CompanyListFragment2 implements BeanHolder, HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier bindings;
    public View rootView;

    public static class SearchResultFragmentBuilder extends FragmentBuilder<SearchResultFragmentBuilder, CompanyListFragment2> {
        @Override
        public CompanyListFragment2 build() {
            SearchResultFragment fragment = new SearchResultFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public SearchResultFragment() {
        this.bindings = new OnViewChangedNotifier();
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside that window
        // find nothing.
        return this.rootView == null ? null : this.rootView.findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register this fragment with its own notifier while the base class initializes
        OnViewChangedNotifier last = OnViewChangedNotifier.replaceNotifier(this.bindings);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // query is read before the base onCreate runs, so it is set by the time afterViews starts
        // the search. Without a "name" argument it stays null.
        Bundle __arguments = getArguments();
        if (__arguments != null && __arguments.containsKey("name")) {
            this.query = __arguments.getString("name");
        }
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations out of this fragment's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(last);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is used when the base provides one; otherwise the search result layout is
        // inflated without attaching it to the container.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_search_result_company_list, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // The view references are dropped after the base teardown so they do not hold on to the
        // destroyed view hierarchy.
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.recyclerView = null;
        this.loadingPanel = null;
        this.filterButton = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this one item id is handled, by delegating to onBackPressed; every other item is
        // reported as unhandled.
        return item.getItemId() == 16908332 ? onBackPressed() : false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindings.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews views) {
        this.toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
        this.recyclerView = (RecyclerView) views.internalFindViewById(R.id.companyList);
        this.loadingPanel = views.internalFindViewById(R.id.loadingPanel);
        this.filterButton = views.internalFindViewById(R.id.filterButton);
        // findViewById may return null, so the listener is attached only when the filter button is
        // found.
        if (this.filterButton != null) {
            this.filterButton.setOnClickListener(new FilterButtonClickListener(this));
        }
        // afterViews runs last, after every view field is set, because loadCompanies uses them.
        afterViews();
    }

    public static SearchResultFragmentBuilder newBuilder() {
        return new SearchResultFragmentBuilder();
    }

    /**
     * Storage for getBean and putBean, keyed by class; getBean returns null for a class that was
     * never put.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
