package app.profile.cv2;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

public final class WorkExperienceOverviewItemView extends WorkExperienceItemView implements q.a.a.d.a_2, q.a.a.d.b_2 {

  /**
   * Guards against inflating twice; inflate() and onFinishInflate() both check and set it.
   */
  public boolean inflated = false;


  public final q.a.a.d.c_2 scope = new q.a.a.d.c_2();

  @Override
  public <T extends View> T a(int id) {

    return (T) findViewById(id);
  }

  public WorkExperienceOverviewItemView(Context context) {
    super(context);
    q.a.a.d.c_2 oldScope = q.a.a.d.c_2.a;
    // This view's scope is current only while it registers itself; the previous scope is then
    // restored.
    q.a.a.d.c_2.a = scope;
    android.content.res.Resources res$ = getContext().getResources();
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // The padding is read here because a() applies it later.
    padding = res$.getDimensionPixelSize(R.dimen.margin_half);
    q.a.a.d.c_2.a = oldScope;
  }

  /**
   * Inflates and binds first, so the following onFinishInflate call only reaches super.
   */
  public static WorkExperienceItemView inflate(Context context) {
    WorkExperienceOverviewItemView testView = new WorkExperienceOverviewItemView(context);
    if (!testView.inflated) {
      testView.inflated = true;
      android.widget.FrameLayout.inflate(testView.getContext(), R.layout.view_cv_work_experience_item, testView);
      testView.scope.a((q.a.a.d.a_2) testView);
    }
    testView.onFinishInflate();
    return testView;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_cv_work_experience_item, this);
      scope.a((q.a.a.d.a_2) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void a(q.a.a.d.a_2 $) {
    // Views not found in the layout stay null.
    this.positionView = (android.widget.TextView) $.a(de.solvitia.talentcube.R.id.position);
    this.companyView = (android.widget.TextView) $.a(de.solvitia.talentcube.R.id.company);
    this.datePeriodView = (android.widget.TextView) $.a(de.solvitia.talentcube.R.id.datePeriod);
    this.cityView = (android.widget.TextView) $.a(de.solvitia.talentcube.R.id.city);
    this.descriptionView = (android.widget.TextView) $.a(de.solvitia.talentcube.R.id.description);

    this.setLayoutParams(new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
    // Half margins on the sides and bottom, none on top.
    this.setPadding(padding, 0, padding, padding);

  }

}
