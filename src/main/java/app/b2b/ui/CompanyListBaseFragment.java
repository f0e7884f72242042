/*
 * Shared list logic for company screens. showCompanies wraps the given list in a new adapter with
 * a vertical linear layout, sends a row tap to that company's details and hides the loading panel.
 * showLoading shows the panel again. Subclasses must bind toolbar, recyclerView and loadingPanel
 * and set presenter before these run.
 */
package app.b2b.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.dialog.ItemClickSupport;
import app.nav.BaseNavigator;
import app.data.company.CompanyRepository;
import app.ui.router.AppRouter;
import app.ui.router.RouterMarker;

import java.util.List;

public class CompanyListBaseFragment extends B2bBaseFragment {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public View loadingPanel;
    public RouterMarker presenter;
    public CompanyListAdapter adapter;
    public CompanyRepository interactor;

    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) presenter).popFragment();
    }

    public void showCompanies(List<CompanyViewModel> companies) {
        // A new adapter on every call, so an earlier list and its row state are dropped.
        adapter = new CompanyListAdapter();
        adapter.items = companies;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // The tap handler reads the same list that was passed in, so position indexes the rows
        // shown; the router must be an AppRouter.
        ItemClickSupport.get(recyclerView).onItemClickListener = (recyclerView, position, v) -> {
            CompanyViewModel c = companies.get(position);

            ((AppRouter) presenter).openCompanyDetails(c.getId());
        };

        // The panel is hidden only after the list is attached.
        loadingPanel.setVisibility(View.GONE);
    }


    public void showLoading() {
        loadingPanel.setVisibility(View.VISIBLE);
    }
}
