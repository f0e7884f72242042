/*
 * Job card that tints the apply button with the company color, hides that button for listings
 * without an apply option, and hides the logo container on every bind.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;

import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

public class JobListingTintedView<T extends CompanyJobListingViewModel> extends JobListingCard<T> {

    public int companyColor;

    public JobListingTintedView(Context context) {
        super(context);
    }

    public void setCompanyColor(int color) {
        this.companyColor = color;
    }

    @Override
    public void bind(T item) {
        super.bind(item);

        // Background tint lists need Lollipop or later, so older devices keep the default button
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyButton.setBackgroundTintList(ColorStateList.valueOf(companyColor));
        }


        applyButton.setVisibility(item.isNoApplBtn() ? View.GONE : View.VISIBLE);
        container.setVisibility(View.GONE);
    }
}
