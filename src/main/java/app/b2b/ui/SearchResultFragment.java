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

/**
 * Adds argument reading and view binding on top of CompanyListFragment2. afterViews runs only once
 * binding is done.
 */
public final class SearchResultFragment extends CompanyListFragment2 implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 bindings;
    public View rootView;

    public static class SearchResultFragmentBuilder extends q.a.a.b.a_2<SearchResultFragmentBuilder, CompanyListFragment2> {
    }

    public SearchResultFragment() {
        this.bindings = new q.a.a.d.c_2();
        new HashMap<>();
    }

    @Override
    public <T extends View> T a(int resId) {
        // Returns null before onCreateView and after onDestroyView.
        return this.rootView == null ? null : this.rootView.findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register this fragment with its own notifier while the base class initializes
        q.a.a.d.c_2 last = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = this.bindings;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle __arguments = getArguments();
        // The query must be set before super.onCreate. Without a "name" argument it stays null.
        if (__arguments != null && __arguments.containsKey("name")) {
            this.query = __arguments.getString("name");
        }
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = last;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class view if it made one, otherwise inflates the search-result layout.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_search_result_company_list, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the fragment does not keep the old hierarchy while its view is
        // gone.
        this.rootView = null;
        this.toolbar = null;
        this.recyclerView = null;
        this.loadingPanel = null;
        this.filterButton = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == 16908332 ? onBackPressed() : false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        this.bindings.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 views) {
        this.toolbar = (Toolbar) views.a(R.id.toolbar);
        this.recyclerView = (RecyclerView) views.a(R.id.companyList);
        this.loadingPanel = views.a(R.id.loadingPanel);
        this.filterButton = views.a(R.id.filterButton);
        if (this.filterButton != null) {
            this.filterButton.setOnClickListener(new FilterButtonClickListener(this));
        }
        // Runs last, because loadCompanies uses filterButton and recyclerView.
        afterViews();
    }

    public static SearchResultFragmentBuilder newBuilder() {
        return new SearchResultFragmentBuilder();
    }
}
