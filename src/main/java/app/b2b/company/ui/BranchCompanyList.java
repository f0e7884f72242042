/*
 * Horizontal strip of the companies in one branch, with a title, a company count and tap handling.
 * setupRecyclerView must run first, because it creates the adapter that bind fills. bind sets
 * category, which notifyMoreClicked hands to the more listener. bind picks what to show through
 * getTopBranchCompanies and caps it at the given limit.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.Category;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.client.mobile.common.collection.CollectionUtils;
import app.ui.dialog.ItemClickSupport;
import app.ui.dialog.SpacingItemDecoration;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.b2b.ui.CompanyWithLogoListAdapter;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchCompanyList extends BranchCompanyListLayout {

    /**
     * Fewest flagged companies needed to show only flagged ones.
     */
    public static int minTopBranchCount = 3;
    public List<CompanyViewModel> companies;
    public Category category;
    public CompanyWithLogoListAdapter adapter;
    public MoreClickListener moreClickListener;
    public TextView countView;
    public int spacing;

    public BranchCompanyList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps companies flagged as top-branch or top-ten and falls back to the whole list when fewer
     * than minTopBranchCount are flagged. Example: with 10 companies and 2 flagged, all 10 come
     * back; with 4 flagged, those 4 come back in list order.
     */
    private List<CompanyViewModel> getTopBranchCompanies() {
        List<CompanyViewModel> topBranchCandidates = new ArrayList<>();
        for (CompanyViewModel company : companies) {
            if (company.isTopBranchListing() || company.isTopTenListing()) {
                topBranchCandidates.add(company);
            }
        }

        if (topBranchCandidates.size() < minTopBranchCount) {
            topBranchCandidates.clear();
            topBranchCandidates.addAll(companies);
        }
        return topBranchCandidates;
    }

    /**
     * Each call replaces category. bind passes the first company, so the category reflects that
     * company's branch names only.
     */
    private void setCategory(CompanyViewModel companyViewModel) {
        category = new Category();
        category.setName(companyViewModel.getCompanyBranch());
        category.setNameEnglish(companyViewModel.getCompanyBranchEn());
    }

    public void setupRecyclerView() {
        setOrientation(VERTICAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        countView.setVisibility(VISIBLE);

        adapter = new CompanyWithLogoListAdapter();
        recyclerView.setAdapter(adapter);

        // position indexes adapter.items, the capped list, not companies. Each tap is tracked as a
        // B2B-PROFILE event with top and similar set to "false", then goes to
        // companyClickListener, which must already be set.
        ItemClickSupport.get(recyclerView).onItemClickListener = (recyclerView, position, v) -> {
            CompanyViewModel company = (CompanyViewModel) adapter.items.get(position);
            Map<String, Object> properties = new HashMap<>();
            properties.put("company", company.getNameLong());
            properties.put("top", "false");
            properties.put("similar", "false");
            MixpanelTracker.track("B2B-PROFILE", properties);
            companyClickListener.onCompanyClicked(company);
        };
    }

    /**
     * category is null until bind has run. moreClickListener must be set, because it is called
     * without a check.
     */
    public void notifyMoreClicked() {
        moreClickListener.onMoreClicked(category);
    }

    public void setMoreClickedListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void bind(List<CompanyViewModel> companies, RequestManager requestManager, int limit) {
        // companies needs at least one entry, since get(0) throws on an empty list. The first
        // entry supplies the category and the title.
        CompanyViewModel model = companies.get(0);
        setCategory(model);
        this.companies = companies;
        // adapter is null until setupRecyclerView has run, so bind must come after it.
        adapter.requestManager = requestManager;
        adapter.items = CollectionUtils.take(getTopBranchCompanies(), limit);
        adapter.notifyDataSetChanged();
        titleView.setText(ColorTextUtils.chooseByFeature(model.getCompanyBranchEn(), model.getCompanyBranch()));
        // The count uses the full list, not the capped strip. A size of 1 takes text_company; 0,
        // or 2 and more, take text_companies.
        String countTitle = companies.size() + " " + (companies.size() == 1 ? getContext().getString(R.string.text_company) : getContext().getString(R.string.text_companies));
        countView.setText(countTitle);
    }

    public interface MoreClickListener {
        void onMoreClicked(Category category);

        /**
         * Opens the category; the owner's onMoreClicked hands the tapped category on to it.
         */
        void onCategoryClicked(Category category);
    }
}
