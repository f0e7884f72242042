/*
 * Binds the single-information layout into a StatusBadgeView subclass that can be created from
 * code or from XML. Each constructor registers the view on its own notifier. The first
 * onFinishInflate inflates R.layout.view_single_information and fires the notifier, so
 * onViewChanged stores the label, icon and subtitle views found by id. Binding is complete before
 * the parent's onFinishInflate runs.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.StatusBadgeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleInformationViewImpl extends StatusBadgeView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   /**
    * The framework runs onFinishInflate after XML inflation; a view made in code through this
    * constructor has no layout until onFinishInflate is called.
    */
   public SingleInformationViewImpl(Context context) {
      super(context);
      // Register this view as a listener of its own notifier, then restore the previous one.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   public SingleInformationViewImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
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
         inflate(this.getContext(), R.layout.view_single_information, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      // Each lookup leaves its field null when the id is absent; a view of a different type under
      // the id makes the cast throw.
      this.labelView = (TextView)source.internalFindViewById(R.id.tvDuration);
      this.iconView = (ImageView)source.internalFindViewById(R.id.imgViewMaxAttemps);
      this.subtitleText = (TextView)source.internalFindViewById(R.id.tvInformation);
   }
}
