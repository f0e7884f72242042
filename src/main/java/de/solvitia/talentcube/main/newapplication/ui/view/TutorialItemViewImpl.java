/*
 * Fills a TutorialImageView subclass with the tutorial item layout and binds its image and title
 * views. Either constructor registers the view on a per-instance notifier. The first
 * onFinishInflate inflates R.layout.view_tutorial_item and fires that notifier, so onViewChanged
 * stores the background, overlay, title and large image views. The item sets no click listeners.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.TutorialImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorialItemViewImpl extends TutorialImageView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public TutorialItemViewImpl(Context context) {
      super(context);
      // Register this view as a listener of its own notifier, then restore the previous one.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   public TutorialItemViewImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Registering while binder is installed ties this view to binder alone; restoring the old
      // notifier keeps later registrations off binder.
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
      // inflated stays true for the lifetime of the instance, so this method adds the layout at
      // most once.
      if(!this.inflated) {
         this.inflated = true;
         inflate(this.getContext(), R.layout.view_tutorial_item, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      // All four lookups cast to ImageView or TextView; an id missing from the layout yields a
      // null field rather than an error.
      this.photoView = (ImageView)source.internalFindViewById(R.id.background);
      this.overlayView = (ImageView)source.internalFindViewById(R.id.imgOverlayColor);
      this.titleView = (TextView)source.internalFindViewById(R.id.itemTitle);
      this.iconView = (ImageView)source.internalFindViewById(R.id.big_image);
   }
}
