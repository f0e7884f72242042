package de.solvitia.talentcube.main.interviewlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.interview.live.JoinClickListener;
import app.interview.live.LiveInterviewItemView;

import lib.viewbinding.api.view.BindTarget;
import lib.viewbinding.api.view.ViewBinder;
import lib.viewbinding.api.view.ViewFinder;

/**
 * Live interview details view. It inflates its own layout into itself, then hands the child views
 * to its ViewBinder.
 */
public final class LiveInterviewDetailsViewImpl extends LiveInterviewItemView implements ViewFinder, BindTarget {

  public final ViewBinder viewBinder = new ViewBinder();

  public boolean inflated = false;

  public LiveInterviewDetailsViewImpl(Context context,
      AttributeSet attributeSet) {
    super(context, attributeSet);
    // This view's binder is made current only while registering. The previous one is then
    // restored, so an outer registration still finds its own binder afterwards.
    ViewBinder requestedViewBinder = ViewBinder.current;
    ViewBinder.current = this.viewBinder;
    ViewBinder.register(this);
    ViewBinder.current = requestedViewBinder;
  }

  @Override
  public <T extends View> T findView(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // The flag ensures the layout is inflated and bound only once, even if onFinishInflate runs
    // again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_liveinterview_details, this);
      viewBinder.bind(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void bindViews(final ViewFinder finder) {
    this.statusView = (TextView) finder.findView(R.id.tvStatus);
    this.dateView = (TextView) finder.findView(R.id.tvDate);
    this.timeView = (TextView) finder.findView(R.id.tvTime);
    this.companyView = (TextView) finder.findView(R.id.tvParticipantName);
    this.topicView = (TextView) finder.findView(R.id.tvTopic);
    this.statusDescriptionView = (TextView) finder.findView(R.id.tvStatusDescription);
    this.joinButton = (Button) finder.findView(R.id.btnActionStart);
      Button btn = this.joinButton;
      // findViewById gives null when the layout has no such id, so the listener is attached only
      // if the button exists.
      if(btn!=null){
          btn.setOnClickListener(new JoinClickListener(this));
      }
  }
}
