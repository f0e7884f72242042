/*
 * Card for one job listing. bind writes the title, builds a location line from place and job type,
 * shows or hides the job code and the career-page button, then stores the listing. Apply and open
 * taps pass that stored listing on to listeners set beforehand. The job-type map turns known type
 * keys into string resources, and keys it does not hold are left out of the text.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

import app.ui.base.list.BindingAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class JobListingCard<T extends CompanyJobListingViewModel> extends FrameLayout implements BindingAdapter.ItemBinder<T> {

    public TextView titleView;
    public TextView locationView;
    public TextView jobCodeView;
    public Button applyButton;
    public Button careerPageButton;
    public View container;
    public T listing;
    public ApplyClickListener applyClickListener;
    public OpenJobListingListener openJobListingListener;

    /**
     * Only these five keys get a label, so a type such as "freelance" is dropped from the location
     * line.
     */
    public final Map<String, Integer> jobTypeLabels = new HashMap<>();
    {
        jobTypeLabels.put("fulltime", R.string.b2b_job_fulltime);
        jobTypeLabels.put("parttime", R.string.b2b_job_parttime);
        jobTypeLabels.put("internship", R.string.b2b_job_intern);
        jobTypeLabels.put("student", R.string.b2b_job_student);
        jobTypeLabels.put("trainee", R.string.b2b_job_trainee);
    }

    public JobListingCard(Context context) {
        super(context);
    }

    public void onApplyClicked() {
        // There is no null check, so applyClickListener must be set; listing is null until bind
        // has run.
        applyClickListener.onApply(listing);
    }

    /**
     * Unlike apply, an unset listener here is skipped without error.
     */
    public void onOpenJobListingClicked() {
        if (openJobListingListener != null) {
            openJobListingListener.onOpenJobListing(listing);
        }
    }

    public void setOnApplyClickedListener(ApplyClickListener applyClickListener) {
        this.applyClickListener = applyClickListener;
    }

    public void setOnOpenJobListingClickedListener(OpenJobListingListener openJobListingListener) {
        this.openJobListingListener = openJobListingListener;
    }

    public void setFullWidthLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(T listingViewModel) {
        titleView.setText(listingViewModel.getJobTitle());

        // Example: location "Berlin" with type "parttime" gives "Berlin // " followed by the
        // b2b_job_parttime text. When b.z.O.m fails for the location, the label stands alone
        // without the separator.
        StringBuilder location = new StringBuilder();
        if (b.z.O.m(listingViewModel.getLocation())) {
            location.append(listingViewModel.getLocation());
        }

        if (b.z.O.m(listingViewModel.getJobType()) && jobTypeLabels.containsKey(listingViewModel.getJobType())) {
            if (b.z.O.m(listingViewModel.getLocation())) {
                location.append(" // ");
            }
            location.append(getContext().getString(jobTypeLabels.get(listingViewModel.getJobType())));
        }

        String locationText = location.toString();
        // When b.z.O.m fails for the combined text, the view is hidden instead of showing an empty
        // line.
        if (b.z.O.m(locationText)) {
            locationView.setText(locationText);
            locationView.setVisibility(VISIBLE);
        } else {
            locationView.setVisibility(GONE);
        }

        if (b.z.O.m(listingViewModel.getJobcode())) {
            jobCodeView.setText(getContext().getString(R.string.b2b_job_list_item_jobcode, listingViewModel.getJobcode()));
            jobCodeView.setVisibility(VISIBLE);
        } else {
            jobCodeView.setVisibility(GONE);
        }

        if (b.z.O.n(listingViewModel.getCareerPageUrl())) {
            careerPageButton.setVisibility(GONE);
        } else {
            careerPageButton.setVisibility(VISIBLE);
        }
        // Stored for the click handlers, so a recycled card reports the listing from its most
        // recent bind.
        listing = listingViewModel;
    }

    public interface OpenJobListingListener {
        void onOpenJobListing(CompanyJobListingViewModel jobListingViewModel);
    }

    public interface ApplyClickListener {
        void onApply(CompanyJobListingViewModel jobListingViewModel);
    }

    /**
     * Public, because the job list's adapter builds the cards in code and finishes them by hand.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
