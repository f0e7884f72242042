/*
 * Horizontal strip of top companies inside the branch company list layout, with its title and
 * footer hidden. init must run before setCompanies, because init creates the adapter that
 * setCompanies fills. Each tap sends a B2B-PROFILE tracking event and passes the tapped company to
 * the company click listener.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.common.util.MixpanelTracker;
import app.ui.dialog.ItemClickSupport;
import app.ui.dialog.SpacingItemDecoration;
import app.b2b.ui.CompanyAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopCompaniesView extends BranchCompanyListLayout {

    public CompanyAdapter adapter;

    public TopCompaniesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        setOrientation(VERTICAL);
        titleView.setVisibility(GONE);

        adapter = new CompanyAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A fixed size tells the RecyclerView that item changes will not resize it, which saves
        // extra layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(gutter));

        ItemClickSupport itemClickSupport = ItemClickSupport.get(recyclerView);
        itemClickSupport.onItemClickListener = (recyclerView1, position, v) -> {
            Map<String, Object> eventProperties = new HashMap<>();
            // Looks the company up by the tapped position in the adapter's current items, so it
            // always matches the list from the last setCompanies call.
            CompanyViewModel selectedCompany = adapter.getItem(position);
            eventProperties.put("company",selectedCompany.getNameLong());
            eventProperties.put("top","true");
            eventProperties.put("similar","false");
            MixpanelTracker.track("B2B-PROFILE",eventProperties);
            companyClickListener.onCompanyClicked(selectedCompany);
        };
        footerView.setVisibility(GONE);
    }

    public void setCompanies(List<CompanyViewModel> companies, RequestManager requestManager) {
        adapter.requestManager = requestManager;
        // Replaces the adapter's list reference and request manager, then rebinds every item.
        adapter.items = companies;
        adapter.notifyDataSetChanged();
    }
}
