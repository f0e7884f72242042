/*
 * Binds the answered-question layout into a view that extends InterviewQuestionView2. The
 * constructor registers the view with its own notifier. When onFinishInflate first runs, it
 * inflates R.layout.view_question_answered into the view and fires that notifier, which calls
 * onViewChanged. onViewChanged looks up the title, card and content views by id and gives the card
 * a click listener. The inflated flag limits this to one pass per instance.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.InterviewQuestionView2;
import app.interview.views.AnsweredQuestionClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnsweredQuestionViewImpl extends InterviewQuestionView2 implements HasViews, OnViewChangedListener {
   /**
    * Notifier owned by this instance; the constructor registers this view on it, so
    * notifyViewChanged in onFinishInflate leads to onViewChanged.
    */
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public AnsweredQuestionViewImpl(Context context, AttributeSet attrs) {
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
      // Set before inflating, so a repeated onFinishInflate neither adds the layout's children
      // twice nor rebinds the fields.
      if(!this.inflated) {
         this.inflated = true;
         inflate(this.getContext(), R.layout.view_question_answered, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      this.titleView = (TextView)source.internalFindViewById(R.id.titleQuestionNumber);
      this.cardView = (CardView)source.internalFindViewById(R.id.answeredCard);
      this.contentContainer = (ViewGroup)source.internalFindViewById(R.id.rlAnsweredQuestion);
      if(this.cardView != null) {
         this.cardView.setOnClickListener(new AnsweredQuestionClickListener(this));
      }

   }
}
