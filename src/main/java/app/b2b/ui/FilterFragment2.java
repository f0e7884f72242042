/*
 * Concrete location filter screen built on AndroidAnnotations helpers. onCreate reads the location
 * list and company total from the arguments, and onCreateView supplies the filter layout.
 * onViewCreated then fires the view-changed notifier, which lands in onViewChanged to bind the
 * views and call setupViews. Menu items reset the filter or navigate back, and the save button
 * commits the selection. View references are cleared in onDestroyView so a destroyed layout is not
 * held.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class FilterFragment2 extends AllLocationsFilterFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    public View contentView;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public FilterFragment2() {
        new HashMap<>();
    }

    public static FilterFragment2.Builder builder() {
        return new FilterFragment2.Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through the stored contentView, so this returns null before onCreateView has
        // run and after onDestroyView.
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while the base class is created, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Registration attaches to whichever notifier is current. It has to follow the swap above
        // so that notifyViewChanged in onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("items")) {
                // The list travels as a Parceler-wrapped parcelable and is unwrapped back into the
                // List that setupViews iterates. Without the key, locations is not assigned here.
                locations = Parcels.unwrap(arguments.getParcelable("items"));
            }
            if (arguments.containsKey("totalCompanies")) {
                totalCompanies = arguments.getInt("totalCompanies");
            }
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menus are inflated into the same Menu, so their items are combined.
        inflater.inflate(R.menu.filter, menu);
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Falls back to the filter layout when the parent class creates no view of its own.
            contentView = inflater.inflate(R.layout.fragment_search_filter, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        recyclerView = null;
        allCheckBox = null;
        scrollView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The reset item re-selects All and scrolls back to the top. Unmatched items return false
        // so that other handlers can take them.
        if (itemId == R.id.reset) {
            resetFilter();
            return true;
        }
        if (itemId == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        recyclerView = hasViews.internalFindViewById(R.id.cityList);
        allCheckBox = hasViews.internalFindViewById(R.id.filterAll);
        scrollView = hasViews.internalFindViewById(com.intercom.composer.R.id.scrollView);
        View saveButton = hasViews.internalFindViewById(R.id.saveButton);
        // The save button may be absent from the layout. When it is present, a click calls
        // saveSelection through FilterSaveClickListener.
        if (saveButton != null) {
            saveButton.setOnClickListener(new FilterSaveClickListener(this));
        }
        // This runs last because setupViews dereferences the toolbar, list, All row and scroll
        // view just bound.
        setupViews();
    }

    public static class Builder extends FragmentBuilder<FilterFragment2.Builder, AllLocationsFilterFragment> {

        @Override
        public AllLocationsFilterFragment build() {
            FilterFragment2 fragment = new FilterFragment2();
            // The fragment receives the builder's argument bundle, which onCreate reads back.
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Beans are stored by class, and getBean casts on the way out, so each value must be put under
     * its own class key.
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
