/*
 * Row that shows one work experience: position, company, period, location and task description.
 * The text fields are rendered as HTML. This class never assigns its view fields;
 * WorkExperienceOverviewItemView fills them in before bind can use them.
 */
package app.profile.cv2;

import android.content.Context;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.common.util.ColorTextUtils;
import app.common.util.DateUtils;
import app.ui.base.list.BindingAdapter;

public class WorkExperienceItemView extends FrameLayout implements BindingAdapter.ItemBinder {
  public TextView positionView;
  public TextView companyView;
  public TextView datePeriodView;
  public TextView cityView;
  public TextView descriptionView;
  public int padding;


  public WorkExperienceItemView(Context context) {
    super(context);
  }

  @Override
  public void bind(Object item) {
    WorkExperienceViewModel model = (WorkExperienceViewModel) item;

    positionView.setText(Html.fromHtml(orEmpty(model.getPosition())));
    companyView.setText(Html.fromHtml(orEmpty(model.getTitle())));

    // The period text comes from DateUtils.formatPeriod, which is given the localized word for
    // today.
    datePeriodView.setText(DateUtils.formatPeriod(model, getContext().getString(R.string.profileoverview_today)));
    cityView.setText(Html.fromHtml(orEmpty(model.getLocation())));

    descriptionView.setText(Html.fromHtml(orEmpty(model.getDescriptionOfTasks())));
  }

  /**
   * Any value that ColorTextUtils.hasText rejects becomes an empty string before it reaches
   * Html.fromHtml.
   */
  public final String orEmpty(String text) {
    return ColorTextUtils.hasText(text) ? text : "";
  }
}
