/*
 * Language row that builds itself from view_profileoverview_subsection_language. The constructor
 * reads the half margin and registers the row as listener on its own notifier. Inflating the
 * layout into the row fires that notifier, and onViewChanged binds titleView and knowledgeView and
 * sets size and padding. The inflated flag lets inflate(Context) and onFinishInflate share a
 * single inflation.
 */
package app.profile.cv2;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

public final class LanguageOverviewItemView extends LanguageItemView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  public boolean inflated = false;


  public final org.androidannotations.api.view.OnViewChangedNotifier scope = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override
  public <T extends View> T internalFindViewById(int id) {

    return (T) findViewById(id);
  }

  public LanguageOverviewItemView(Context context) {
    super(context);
    // While this row's notifier is swapped in, the registration below lands in it; the previous
    // notifier is restored at the end of the constructor.
    org.androidannotations.api.view.OnViewChangedNotifier oldScope = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(scope);
    android.content.res.Resources res$ = getContext().getResources();
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    padding = res$.getDimensionPixelSize(R.dimen.margin_half);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldScope);
  }

  public static LanguageOverviewItemView inflate(Context context) {
    LanguageOverviewItemView testView = new LanguageOverviewItemView(context);
    if (!testView.inflated) {
      testView.inflated = true;
      android.widget.FrameLayout.inflate(testView.getContext(), R.layout.view_profileoverview_subsection_language, testView);
      testView.scope.notifyViewChanged((org.androidannotations.api.view.HasViews) testView);
    }
    // A row built in code gets no onFinishInflate from a LayoutInflater, so it is called here;
    // with inflated already true, only the base version runs.
    testView.onFinishInflate();
    return testView;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_profileoverview_subsection_language, this);
      scope.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews $) {
    this.titleView = (android.widget.TextView) $.internalFindViewById(com.google.firebase.R.id.title);
    this.knowledgeView = (KnowledgeBar) $.internalFindViewById(R.id.knowledge);

    this.setLayoutParams(new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
    // Padding is the half margin in pixels on the left, right and bottom, and zero on top.
    this.setPadding(padding, 0, padding, padding);

  }

}
