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

import app.b2b.company.ui.FilterLocationItemViewImpl2;

import java.util.HashMap;
import java.util.List;

public final class FilterFragment extends BaseFilterFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

    public FilterFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while it is created, then restore the previous one
        q.a.a.d.c_2 previousBinder = q.a.a.d.c_2.a;
        // The static field is swapped only for the span of onCreate and put back on line 50, so
        // anything reading it during super.onCreate sees this fragment's viewBinder.
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle args = getArguments();
        if (args != null) {
            // Both arguments are optional; a missing key leaves the field as it was.
            if (args.containsKey("items"))
                locations = (List) q.c.E.a(args.getParcelable("items"));
            if (args.containsKey("totalCompanies"))
                totalCount = args.getInt("totalCompanies");
        }
        // Without this, onCreateOptionsMenu is never called and the reset item never appears.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousBinder;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);

        // Both menus inflate into the same Menu, so their items show together.
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.reset) {
            resetFilter();
            return true;
        }
        // The toolbar's up arrow behaves like the back button, and its result is passed on.
        if (itemId == android.R.id.home) {
            return onBackPressed();
        }
        // Returning false leaves unhandled items to other handlers.
        return false;
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to this screen's own layout when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_filter, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewBinder.a((q.a.a.d.a_2) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references keeps the destroyed hierarchy from being held; a() then
        // returns null until the next onCreateView.
        rootView = null;
        toolbar = null;
        cityList = null;
        allCheckBox = null;
        scrollView = null;
    }

    @Override
    public <T extends View> T a(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void a(q.a.a.d.a_2 views) {
        toolbar = (Toolbar) views.a(R.id.toolbar);
        cityList = (RecyclerView) views.a(R.id.cityList);
        allCheckBox = (FilterLocationItemViewImpl2) views.a(R.id.filterAll);
        scrollView = (NestedScrollView) views.a(com.intercom.composer.R.id.scrollView);
        View saveButton = views.a(R.id.saveButton);
        // The save button may be absent from the layout, so the listener is attached only when it
        // is found.
        if (saveButton != null) {
            saveButton.setOnClickListener(new SaveFilterClickListener(this));
        }
        // Runs only after every view field has been assigned.
        setupViews();
    }

    public static class Builder extends q.a.a.b.a_2<Builder, BaseFilterFragment> {
        @Override
        public BaseFilterFragment a() {
            FilterFragment fragment_ = new FilterFragment();
            // The builder's bundle becomes the arguments read back in onCreate under "items" and
            // "totalCompanies".
            fragment_.setArguments(a);
            return fragment_;
        }
    }

}
