package app.b2b.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class CompanyListFragment extends BaseCompanyListFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

    public CompanyListFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while it is created, then restore the previous one
        q.a.a.d.c_2 previousBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        // Needs an attached activity; the pixel spacing must be set before setupViews builds the
        // list.
        final Resources resources = getActivity().getResources();
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        itemSpacing = resources.getDimensionPixelSize(R.dimen.margin_half);

        //Get data from Bundle
        Bundle args = getArguments();
        // searchName stays null when "name" is absent and is passed unchanged to the repository.
        if (args != null && args.containsKey("name"))
            searchName = args.getString("name");

        // Base injection runs while the static field still holds this fragment's viewBinder, which
        // is restored just after.
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousBinder;
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_result_company_list, container, false);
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
        rootView = null;
        // These fields are null from here until the view is bound again.
        loadingView = null;
        filterButton = null;
        companyRecycler = null;
    }

    @Override
    public <T extends View> T a(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void a(q.a.a.d.a_2 views) {
        loadingView = views.a(R.id.loadingPanel);
        this.filterButton = views.a(R.id.filterButton);
        companyRecycler = (RecyclerView) views.a(R.id.companyList);
        // The filter button is optional in the layout; the click listener is set only when it
        // exists.
        View filterButton = this.filterButton;
        if (filterButton != null) {
            filterButton.setOnClickListener(new ApplyClickListener(this));
        }
        setupViews();
    }

    public static class Builder extends q.a.a.b.a_2<Builder, BaseCompanyListFragment> {
    }

}
