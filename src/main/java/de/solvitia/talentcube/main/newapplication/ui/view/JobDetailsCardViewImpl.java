/*
 * Fills a ClickableCardView subclass with the job-details layout and wires its card to a click
 * listener. Construction registers the view on its own notifier. The first onFinishInflate
 * inflates R.layout.view_job_details into the view and fires the notifier, whose callback
 * onViewChanged binds the title, detail, location icon and card views by id. Binding finishes
 * before the parent's onFinishInflate runs.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.JobDetailsCardClickListener;
import app.interview.views.ClickableCardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobDetailsCardViewImpl extends ClickableCardView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public JobDetailsCardViewImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Register this view as a listener of its own notifier, then restore the previous one.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      return this.findViewById(id);
   }

   @Override
   public void onFinishInflate() {
      if(!this.inflated) {
         this.inflated = true;
         inflate(this.getContext(), R.layout.view_job_details, this);
         this.binder.notifyViewChanged(this);
      }

      // Called after the inflate-and-bind step, so the parent class's onFinishInflate already sees
      // the bound fields.
      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      this.titleView = (TextView)source.internalFindViewById(R.id.tvTitleJob);
      this.subtitleView = (TextView)source.internalFindViewById(R.id.tvTitleDetail);
      this.iconView = (AppCompatImageView)source.internalFindViewById(R.id.iconForLocation);
      this.cardView = (CardView)source.internalFindViewById(R.id.jobDetailCardView);
      // The listener is set only when the layout contains the card id; otherwise cardView stays
      // null and no click handling is wired.
      if(this.cardView != null) {
         this.cardView.setOnClickListener(new JobDetailsCardClickListener(this));
      }

   }
}
