/*
 * Category company list screen. It unwraps the Category from its arguments with Parceler and uses
 * the parent's view or inflates fragment_branch_company_list. It then binds the toolbar, list and
 * loading panel and calls loadCompanies. The category is read before super.onCreate and long
 * before view binding, and loadCompanies depends on both. onCreate registers the fragment on its
 * own notifier between two replaceNotifier calls, so onViewCreated's notifyViewChanged reaches
 * onViewChanged.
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
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.Category;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class CategoryCompanyListFragment extends CategoryCompanyBaseFragment implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Root for internalFindViewById; it is null outside the onCreateView to onDestroyView span.
     */
    public View rootView;
    public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    public static CategoryCompanyListFragmentFactory factory() {
        return new CategoryCompanyListFragmentFactory();
    }
    public CategoryCompanyListFragment() {
        new HashMap<>();
    }
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View root = rootView;
        return root == null ? null : root.findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes lifecycleHelper current so that the registration on the next line is stored on it.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // loadCompanies reads this category's name and English name, so the "category"
            // argument is required.
            if (bundle.containsKey("category")) {
                // Parcels.unwrap turns the wrapped parcelable back into the Category instance.
                category = (Category) Parcels.unwrap(bundle.getParcelable("category"));
            }
        }
        // Needed so that the home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so this fragment's helper does not
        // collect other fragments' registrations.
        OnViewChangedNotifier replacedHelper = OnViewChangedNotifier.replaceNotifier(previousHelper);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource adds no items of its own here; the call only takes part in the menu
        // callbacks.
        inflater.inflate(R.menu.empty, menu);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins. The layout is inflated without attaching only when the parent
        // returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_branch_company_list, container, false);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references of the destroyed hierarchy; onViewChanged rebinds them for a
        // new view.
        rootView = null;
        toolbar = null;
        recyclerView = null;
        loadingPanel = null;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item pops the screen through the router; all other items return false and are
        // left to other handlers.
        if (item.getItemId() == android.R.id.home)
            return onBackPressed();
        return false;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        recyclerView = (RecyclerView) finder.internalFindViewById(R.id.companyList);
        loadingPanel = finder.internalFindViewById(R.id.loadingPanel);
        // Called once the views are bound, because showLoading and showCompanies use loadingPanel
        // and recyclerView.
        loadCompanies();
    }
    public static class CategoryCompanyListFragmentFactory extends FragmentBuilder<CategoryCompanyListFragmentFactory, CategoryCompanyBaseFragment> {
        /** The built fragment, under the name the router asks for it by. */
        public CategoryCompanyBaseFragment createFragment() {
            return build();
        }

        /**
         * Each call creates a new fragment with the builder's current args bundle.
         */
        public CategoryCompanyBaseFragment build() {
            final CategoryCompanyListFragment fragment = new CategoryCompanyListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Class-keyed bean store for BeanHolder, with one value per class.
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
