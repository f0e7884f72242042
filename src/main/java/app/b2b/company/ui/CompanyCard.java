/*
 * Binds a CompanyViewModel into the card: Glide loads the logo, the text views get the name, size,
 * open-job count and location, and the color bar gets the company color. The size row is hidden
 * when b.z.O.n(size) holds, and the jobs row when there are no listings.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyAddressViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

public class CompanyCard extends CompanyFrameItemView {

    public View colorBar;

    public CompanyCard(Context context) {
        super(context);
    }

    @Override
    public void bind(CompanyViewModel companyViewModel) {
        // company is set first, because the color bar at the end reads it back.
        company = companyViewModel;
        RequestBuilder requestBuilder = Glide.with(getContext()).asBitmap();
        requestBuilder.load(companyViewModel.getCompanyLogoUrl());
        ((RequestBuilder) requestBuilder.placeholder(2131231292)).into(logo);
        name.setText(companyViewModel.getName());
        String size = companyViewModel.getSize();
        if (b.z.O.n(size)) {
            sizeContainer.setVisibility(GONE);
        } else {
            sizeContainer.setVisibility(VISIBLE);
            this.size.setText(size);
        }

        int jobCount = companyViewModel.getJobListing().size();
        // Example: 3 listings show b2b_open_jobs formatted with 3, and 0 listings hide the row.
        if (jobCount == 0) {
            jobsContainer.setVisibility(GONE);
        } else {
            jobsContainer.setVisibility(VISIBLE);
            totalJobs.setText(getContext().getString(R.string.b2b_open_jobs, jobCount));
        }

        // When this check fails, the address list needs at least one entry. The first entry gives
        // zip and city joined by a space, e.g. "10115" and "Berlin" become "10115 Berlin".
        if (b.z.O.m(companyViewModel.getCompanyNumberLocation())) {
            location.setText(companyViewModel.getCompanyNumberLocation());
        } else {
            CompanyAddressViewModel address = companyViewModel.getAddress().get(0);
            String locationString = address.getZip() + " " + address.getCity();
            location.setText(locationString);
        }

        // Color.parseColor throws IllegalArgumentException unless "#" plus the code forms a valid
        // color; e.g. "FF8800" becomes "#FF8800".
        colorBar.setBackgroundColor(Color.parseColor("#" + company.getCompanyColorCode()));
    }
}
