/*
 * Concrete company list that binds its views by id and connects them to the base class's loading
 * logic. onCreate installs its own view notifier and registers itself with it, so onViewCreated
 * later calls onViewChanged. That method finds the views, attaches the filter click handler and
 * starts loading through setupViews. Item spacing and the search name are read before the base
 * onCreate runs injection. View fields are cleared in onDestroyView and bound again when a new
 * view is created.
 */
package app.b2b.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompanyListFragment extends BaseCompanyListFragment implements BeanHolder, HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public CompanyListFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while it is created, then restore the previous one
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        final Resources resources = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Set before super.onCreate so the spacing is ready before any load starts.
        itemSpacing = resources.getDimensionPixelSize(R.dimen.margin_half);

        //Get data from Bundle
        Bundle args = getArguments();
        // Without a "name" argument, searchName keeps its previous value, null on a new instance.
        if (args != null && args.containsKey("name"))
            searchName = args.getString("name");

        super.onCreate(savedInstanceState);
        // Restores the notifier that was active before, so only registrations made in between go
        // to viewBinder.
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the parent class takes precedence over inflating this layout.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_result_company_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views and starts the load.
        viewBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references so the destroyed view hierarchy is not kept.
        rootView = null;
        loadingView = null;
        filterButton = null;
        companyRecycler = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after it is destroyed.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews views) {
        loadingView = views.internalFindViewById(R.id.loadingPanel);
        this.filterButton = views.internalFindViewById(R.id.filterButton);
        companyRecycler = (RecyclerView) views.internalFindViewById(R.id.companyList);
        View filterButton = this.filterButton;
        // The null check lets a layout without the button still bind and load.
        if (filterButton != null) {
            filterButton.setOnClickListener(new ApplyClickListener(this));
        }
        // Must follow the bindings above, because loading writes to those view fields.
        setupViews();
    }

    public static class Builder extends FragmentBuilder<Builder, BaseCompanyListFragment> {
        @Override
        public BaseCompanyListFragment build() {
            // Arguments collected on the builder, such as "name", become the new fragment's
            // arguments.
            CompanyListFragment fragment = new CompanyListFragment();
            fragment.setArguments(args);
            return fragment;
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
