/*
 * Fills a LabelWithIconView subclass with the application-row layout and binds its text and icon.
 * The constructor registers the view on its own notifier. The first onFinishInflate inflates
 * R.layout.view_single_application_row into the view and fires the notifier, whose onViewChanged
 * stores the two child views. No click handling is set up.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.LabelWithIconView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleApplicationRowViewImpl extends LabelWithIconView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public SingleApplicationRowViewImpl(Context context, AttributeSet attrs) {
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
      // The flag is set before inflating, so a repeated call adds no second copy of the row's
      // children and skips rebinding.
      if(!this.inflated) {
         this.inflated = true;
         inflate(this.getContext(), R.layout.view_single_application_row, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      // The icon cast needs an AppCompatImageView in the layout under this id.
      this.titleText = (TextView)source.internalFindViewById(R.id.singleText);
      this.iconView = (AppCompatImageView)source.internalFindViewById(R.id.singleIcon);
   }
}
