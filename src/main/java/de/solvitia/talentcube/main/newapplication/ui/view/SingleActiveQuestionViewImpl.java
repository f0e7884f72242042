/*
 * Builds the active-question card for an InterviewQuestionView subclass and can be created from
 * code or from XML. Either constructor registers the view on its own notifier. The first
 * onFinishInflate inflates R.layout.view_question_active into the view and fires the notifier.
 * onViewChanged then binds seven views, wires the call-to-action button and calls reset, so reset
 * runs with the fields already bound and before the parent's onFinishInflate.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.SingleActiveQuestionClickListener;
import app.interview.views.InterviewQuestionView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleActiveQuestionViewImpl extends InterviewQuestionView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   /**
    * The framework calls onFinishInflate after inflating from XML; a view built in code with this
    * constructor gets its layout only once onFinishInflate is invoked.
    */
   public SingleActiveQuestionViewImpl(Context context) {
      super(context);
      // Register this view as a listener of its own notifier, then restore the previous one.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   public SingleActiveQuestionViewImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Same registration as the other constructor; restoring the previous notifier keeps views
      // created later from registering on this binder.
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
         inflate(this.getContext(), R.layout.view_question_active, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      // hintView and colorBar are held as plain View, so their lookups need no cast.
      this.hintView = source.internalFindViewById(R.id.llTimeAttemps);
      this.questionText = (TextView)source.internalFindViewById(R.id.titleQuestion);
      this.questionNumber = (TextView)source.internalFindViewById(R.id.titleQuestionNumber);
      this.btnActionCTA = (Button)source.internalFindViewById(R.id.btnActionStart);
      this.durationText = (TextView)source.internalFindViewById(R.id.tvTimeAllowed);
      this.attemptsText = (TextView)source.internalFindViewById(R.id.tvAttemptsAllowd);
      this.colorBar = source.internalFindViewById(R.id.rlBackgroundCard);
      if(this.btnActionCTA != null) {
         this.btnActionCTA.setOnClickListener(new SingleActiveQuestionClickListener(this));
      }

      // Called last, so it sees every field assigned above, including a null for any id that was
      // not found.
      this.reset();
   }
}
