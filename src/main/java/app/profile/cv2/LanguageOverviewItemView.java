package app.profile.cv2;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

public final class LanguageOverviewItemView extends LanguageItemView
    implements q.a.a.d.a_2, q.a.a.d.b_2 {

  /**
   * Guards against inflating twice; inflate() and onFinishInflate() both check and set it.
   */
  public boolean inflated = false;


  public final q.a.a.d.c_2 scope = new q.a.a.d.c_2();

  @Override
  public <T extends View> T a(int id) {

    return (T) findViewById(id);
  }

  public LanguageOverviewItemView(Context context) {
    super(context);
    // This view's scope is current only while it registers itself; the previous scope is then
    // restored.
    q.a.a.d.c_2 oldScope = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = scope;
    android.content.res.Resources res$ = getContext().getResources();
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    padding = res$.getDimensionPixelSize(R.dimen.margin_half);
    q.a.a.d.c_2.a = oldScope;
  }

  /**
   * Inflates and binds first, so the following onFinishInflate call only reaches super.
   */
  public static LanguageItemView inflate(Context context) {
    LanguageOverviewItemView testView = new LanguageOverviewItemView(context);
    if (!testView.inflated) {
      testView.inflated = true;
      android.widget.FrameLayout.inflate(testView.getContext(), R.layout.view_profileoverview_subsection_language, testView);
      testView.scope.a((q.a.a.d.a_2) testView);
    }
    testView.onFinishInflate();
    return testView;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_profileoverview_subsection_language, this);
      scope.a((q.a.a.d.a_2) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void a(q.a.a.d.a_2 $) {
    this.titleView = (android.widget.TextView) $.a(com.google.firebase.R.id.title);
    this.knowledgeView = (KnowledgeBar) $.a(R.id.knowledge);

    // Full width and wrap height, with half margins on the sides and bottom but none on top.
    this.setLayoutParams(new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
    this.setPadding(padding, 0, padding, padding);

  }

}
