/*
 * Fills a company row from a CompanyViewModel: a logo through Glide, the name, an optional size
 * and open-job count, a location line and a color bar. The size and job rows are hidden when they
 * have nothing to show. The location line is first set from the number location or the first
 * address, and is then replaced by a count of distinct job locations when there are any.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import common.view.res.util.ResourceHelper;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyAddressViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import java.util.HashSet;
import java.util.Set;

public class CompanyItemView extends CompanyCard {

    public CompanyItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(CompanyViewModel item) {
        this.company = item;

        RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap();
        requestBuilder.load(company.getCompanyLogoUrl());
        requestBuilder.placeholder(2131231292).into(logo);
        name.setText(company.getName());

        String companySize = company.getSize();
        // A null or empty size hides the whole size row; any other value shows it again, so a
        // reused row that was bound without a size gets it back.
        if (TextUtils.isEmpty(companySize)) {
            sizeContainer.setVisibility(View.GONE);
        }
        else {
            sizeContainer.setVisibility(View.VISIBLE);
            size.setText(companySize);
        }

        int totalJobs = company.getJobListing().size();
        if (totalJobs == 0) {
            jobsContainer.setVisibility(View.GONE);
        }
        else {
            jobsContainer.setVisibility(View.VISIBLE);
            this.totalJobs.setText(getContext().getString(R.string.b2b_open_jobs, totalJobs));
        }
        if (!TextUtils.isEmpty(item.getCompanyNumberLocation())) {
            location.setText(item.getCompanyNumberLocation());
        }
        else {
            // Falls back to the first address as "zip city", so 12345 and Springfield give "12345
            // Springfield"; this branch expects at least one address.
            CompanyAddressViewModel addressViewModel = company.getAddress().get(0);
            final String locationText = addressViewModel.getZip() + " " + addressViewModel.getCity();
            location.setText(locationText);
        }

        // The stored code is prefixed with a hash before parsing, so "ff8800" is parsed as
        // "#ff8800".
        colorBar.setBackgroundColor(Color.parseColor(ResourceHelper.builder("#").append(company.getCompanyColorCode()).toString()));

        // Lowercasing and trimming make " Berlin" and "berlin" count as one location.
        Set<String> joblocations = new HashSet<>();

        for (CompanyJobListingViewModel job : item.getJobListing()) {
            joblocations.add(job.getLocation().toLowerCase().trim());
        }


        int size = joblocations.size();

        if (size == 0) {
            return;
        }
        else {
            // Replaces the location text set above: three distinct locations give "3 " followed by
            // the plural string, and one gives "1 " followed by the singular string.
            final String totalLocations = size + " " + ((size > 1) ? getContext().getString(R.string.text_locations) : getContext().getString(R.string.text_location));

            location.setText(totalLocations);
        }
    }
}
