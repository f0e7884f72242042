/*
 * Fills one application row from an ApplicationViewModel: job title, company, a colored status
 * badge and a "date / job code" line. The TextView fields and margin are not set here;
 * InflatedApplicationItemView looks them up and sets the margin after inflating, so bind must only
 * run after that. Completed applications show their review status through ReviewStatusStyles, and
 * all others show a progress percentage from ApplicationStatusFormatter.
 */
package app.ui.applications;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.util.DateUtils;

import org.threeten.bp.LocalDateTime;

import java.util.Locale;

public class ApplicationItemView extends BaseApplicationItemView {
    
    public ApplicationItemView(Context context) {
        super(context);
    }
    
    @Override
    public void bind(ApplicationViewModel model) {
        try {

            Context context = getContext();
            // Both labels are cleared first so that, if a later step throws, a reused row does not
            // keep text from an earlier model.
            statusLabel.setText("");
            description.setText("");

            jobTitle.setText(model.getJobName());
            companyName.setText(model.getCompanyName());

            // The constant is on the left of equals, so a null status falls through to the
            // progress branch instead of throwing.
            if (ApplicationViewModel.ApplicationStatus.Completed.equals(model.getStatus())) {
                statusLabel.setText(context.getString(ReviewStatusStyles.STYLES.get(model.getReviewStatus()).shortTextRes));
                statusLabel.setTextColor(Color.parseColor("#FFFFFF"));
                statusLabel.setBackgroundColor(ReviewStatusStyles.getStatusColor(context, model.getReviewStatus()));
            } else {
                statusLabel.setText(ApplicationStatusFormatter.progressPercent(model));
                statusLabel.setTextColor(Color.parseColor("#FFFFFF"));
                statusLabel.setBackgroundColor(Color.parseColor("#2D79FF"));

            }

            // The received date is preferred, and the creation date is used when none was
            // recorded.
            LocalDateTime dateReceived = model.getDateReceived();
            if(dateReceived == null) {
                dateReceived = model.getDateCreated();
            }
            String date = DateUtils.formatDate(dateReceived.toLocalDate());
            String jobCode = model.getJobCode().toUpperCase();
            description.setText(String.format(Locale.getDefault(), "%s / %s", date, jobCode));
        } catch (NumberFormatException e1) {
            description.setText("");
        } catch (Exception e2) {
        }

    }

    public TextView jobTitle;

    public TextView companyName;

    public TextView description;

    public TextView statusLabel;

    public int margin;

}
