/*
 * Gives a SelectableCardView subclass the location layout and makes its card clickable. Either
 * constructor registers the view on its own notifier. The first onFinishInflate inflates
 * R.layout.view_single_location and fires the notifier. onViewChanged then binds the title,
 * description and card and attaches a click listener that holds this view. Everything is bound
 * before the parent's onFinishInflate runs.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.SingleLocationClickListener;
import app.interview.views.SelectableCardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleLocationViewImpl extends SelectableCardView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public SingleLocationViewImpl(Context context) {
      super(context);
      // Register this view as a listener of its own notifier, then restore the previous one.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   public SingleLocationViewImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
      // replaceNotifier returns the current static notifier and installs binder; registering then
      // targets binder, and the restore hands the previous notifier back unchanged.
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
      // Guard against inflating twice: a second call skips straight to the parent's
      // onFinishInflate.
      if(!this.inflated) {
         this.inflated = true;
         inflate(this.getContext(), R.layout.view_single_location, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      this.titleText = (TextView)source.internalFindViewById(R.id.titleLocation);
      this.subtitleText = (TextView)source.internalFindViewById(R.id.titleLocationDescription);
      this.cardView = (CardView)source.internalFindViewById(R.id.cardView);
      // Without the card id in the layout, cardView stays null and no listener is set.
      if(this.cardView != null) {
         this.cardView.setOnClickListener(new SingleLocationClickListener(this));
      }

   }
}
