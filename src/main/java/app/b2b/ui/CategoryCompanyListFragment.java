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

/**
 * Category company list bound to fragment_branch_company_list. The category comes from the
 * "category" argument.
 */
public final class CategoryCompanyListFragment extends CategoryCompanyBaseFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;
    public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();
    public static CategoryCompanyListFragmentFactory factory() {
        return new CategoryCompanyListFragmentFactory();
    }
    public CategoryCompanyListFragment() {
        new HashMap<>();
    }
    @Override
    public <T extends View> T a(int id) {
        View root = rootView;
        return root == null ? null : root.findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static helper field is swapped to this fragment's helper around super.onCreate and
        // restored at the end.
        q.a.a.d.c_2 previousHelper = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = lifecycleHelper;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // category is read before super.onCreate. Without the key it stays null, and
            // loadCompanies then fails on getName.
            if (bundle.containsKey("category")) {
                category = (Category) q.c.E.a(bundle.getParcelable("category"));
            }
        }
        // Needed for onCreateOptionsMenu and for the up arrow handled in onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2 replacedHelper = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = previousHelper;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_branch_company_list, container, false);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // View references are released with the view hierarchy.
        toolbar = null;
        recyclerView = null;
        loadingPanel = null;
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

    @Override
    public void a(q.a.a.d.a_2 finder) {
        toolbar = (Toolbar) finder.a(R.id.toolbar);
        recyclerView = (RecyclerView) finder.a(R.id.companyList);
        loadingPanel = finder.a(R.id.loadingPanel);
        loadCompanies();
    }
    public static class CategoryCompanyListFragmentFactory extends q.a.a.b.a_2<CategoryCompanyListFragmentFactory, CategoryCompanyBaseFragment> {
        public CategoryCompanyBaseFragment a() {
            final CategoryCompanyListFragment fragment = new CategoryCompanyListFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
