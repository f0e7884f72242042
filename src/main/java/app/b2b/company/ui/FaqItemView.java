/*
 * Builds an FAQ row from the view_faq_item layout. The constructor attaches the view to its own
 * notifier. The first onFinishInflate inflates the layout once, guarded by the inflated flag, and
 * fires that notifier. onViewChanged then pulls the company name, question title, question,
 * answer, answer card and profile picture into the base fields before configureLayout runs.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FaqItemView extends FaqItemBaseView implements HasViews, OnViewChangedListener {
  public boolean inflated = false;
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public FaqItemView(Context context) {
    super(context);
    // Makes this view's notifier current only for the registration, then restores the previous
    // one.
    OnViewChangedNotifier viewBinderBefore = OnViewChangedNotifier.replaceNotifier(viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(viewBinderBefore);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int resourceId) {
    return (T) findViewById(resourceId);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_faq_item, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    companyName = finder.internalFindViewById(R.id.companyName);
    questionTitle = finder.internalFindViewById(R.id.questionTitle);
    question = finder.internalFindViewById(R.id.question);
    answer = finder.internalFindViewById(R.id.answer);
    card = finder.internalFindViewById(R.id.answerContainer);
    contactImage = finder.internalFindViewById(R.id.profilePicture);

    configureLayout();
  }
}
