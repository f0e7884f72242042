/*
 * Concrete filter screen that reads city entries and the total count from its arguments and adds a
 * reset menu. It binds its toolbar, city list, all-cities item, scroll view and save button, then
 * hands control to the base class's setupViews. As in the company list, onCreate swaps in its own
 * view notifier so that onViewCreated leads to onViewChanged. Save goes through a click listener
 * that holds this fragment, while reset and the up button come through the options menu.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

import app.b2b.company.ui.FilterLocationItemBaseView;
import app.b2b.company.ui.FilterLocationItemViewImpl2;

import java.util.HashMap;
import java.util.List;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class FilterFragment extends BaseFilterFragment implements BeanHolder, HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public FilterFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while it is created, then restore the previous one
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Registers with viewBinder while it is the active notifier, so onViewCreated's
        // notification reaches this fragment.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        Bundle args = getArguments();
        if (args != null) {
            // Keys must match those used when the arguments were built; a missing key leaves its
            // field unchanged.
            if (args.containsKey("items"))
                locations = (List) Parcels.unwrap(args.getParcelable("items"));
            if (args.containsKey("totalCompanies"))
                totalCount = args.getInt("totalCompanies");
        }
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources are inflated into the same menu, so their items are combined.
        inflater.inflate(R.menu.filter, menu);

        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Reset is handled here and consumes the event.
        if (itemId == R.id.reset) {
            resetFilter();
            return true;
        }
        if (itemId == android.R.id.home) {
            // Up returns whatever onBackPressed reports as handled.
            return onBackPressed();
        }
        // Returning false leaves other items to other handlers.
        return false;
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the parent class takes precedence over inflating this layout.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_filter, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Drops bound views so the destroyed hierarchy is not kept.
        toolbar = null;
        cityList = null;
        allCheckBox = null;
        scrollView = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after it is destroyed.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews views) {
        toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
        cityList = (RecyclerView) views.internalFindViewById(R.id.cityList);
        allCheckBox = (FilterLocationItemViewImpl2) views.internalFindViewById(R.id.filterAll);
        // This id comes from a library's resource class, not the app's own R.
        scrollView = (NestedScrollView) views.internalFindViewById(com.intercom.composer.R.id.scrollView);
        View saveButton = views.internalFindViewById(R.id.saveButton);
        // A layout without a save button still binds; it just gets no handler.
        if (saveButton != null) {
            saveButton.setOnClickListener(new SaveFilterClickListener(this));
        }
        // Runs after all bindings because the base setup uses these view fields.
        setupViews();
    }

    public static class Builder extends FragmentBuilder<Builder, BaseFilterFragment> {
        @Override
        public BaseFilterFragment build() {
            FilterFragment fragment_ = new FilterFragment();
            // Arguments collected on the builder become the new fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Unchecked cast by key; returns null for a class that was never stored.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
