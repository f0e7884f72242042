/*
 * Gives a view that extends InterviewHeaderView the inactive-question layout and binds its two
 * text fields. The constructor registers the view on its own notifier. The first onFinishInflate
 * inflates R.layout.view_question_inactive into the view and fires the notifier, and onViewChanged
 * then stores the question-number and question-title text views. No listeners are attached here.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.InterviewHeaderView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InActiveQuestionViewImpl extends InterviewHeaderView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public InActiveQuestionViewImpl(Context context, AttributeSet attrs) {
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
         inflate(this.getContext(), R.layout.view_question_inactive, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      // Both lookups search this view's subtree; an id missing from the layout leaves the field
      // null, and a view of another type under the id makes the cast throw.
      this.questionView = (TextView)source.internalFindViewById(R.id.titleQuestionNumber);
      this.subtitleView = (TextView)source.internalFindViewById(R.id.titleQuestion);
   }
}
