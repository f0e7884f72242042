/*
 * Custom view for a live interview's details. On its first onFinishInflate it inflates
 * view_liveinterview_details into itself. Its own OnViewChangedNotifier then calls onViewChanged,
 * which looks up the status, date, time, participant, topic and description text views and the
 * join button, and stores them in fields inherited from LiveInterviewItemView. The constructor
 * registers the view with that notifier, so construction has to come before onFinishInflate.
 * Clicks on the join button go to a JoinClickListener built on this view.
 */
package de.solvitia.talentcube.main.interviewlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.interview.live.JoinClickListener;
import app.interview.live.LiveInterviewItemView;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class LiveInterviewDetailsViewImpl extends LiveInterviewItemView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  public LiveInterviewDetailsViewImpl(Context context,
      AttributeSet attributeSet) {
    super(context, attributeSet);
    // replaceNotifier makes viewBinder the current notifier and returns the previous one, so the
    // registration lands on this view's own binder. Restoring the previous notifier afterwards
    // leaves any enclosing notifier unchanged.
    OnViewChangedNotifier requestedViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(requestedViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps the layout from being inflated and bound a second time if onFinishInflate
    // runs again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_liveinterview_details, this);
      viewBinder.notifyViewChanged(this);
    }
    // This runs after binding, so the superclass's onFinishInflate already sees the view fields
    // set.
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
    this.statusView = (TextView) finder.internalFindViewById(R.id.tvStatus);
    this.dateView = (TextView) finder.internalFindViewById(R.id.tvDate);
    this.timeView = (TextView) finder.internalFindViewById(R.id.tvTime);
    this.companyView = (TextView) finder.internalFindViewById(R.id.tvParticipantName);
    this.topicView = (TextView) finder.internalFindViewById(R.id.tvTopic);
    this.statusDescriptionView = (TextView) finder.internalFindViewById(R.id.tvStatusDescription);
    this.joinButton = (Button) finder.internalFindViewById(R.id.btnActionStart);
      Button btn = this.joinButton;
      // findViewById returns null when the layout lacks the ID, so the listener is attached only
      // if the button exists.
      if(btn!=null){
          btn.setOnClickListener(new JoinClickListener(this));
      }
  }
}
