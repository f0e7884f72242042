/*
 * Builds the tutorial-question view for a QuestionActionsView subclass, with three action buttons.
 * Each constructor registers the view on its own notifier. The first onFinishInflate inflates
 * R.layout.view_question_tutorial into the view and fires the notifier. onViewChanged then binds
 * the three buttons, the title, the description and the content container, and gives each button
 * it finds a listener built around this view. The parent's onFinishInflate runs only after that
 * binding.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.SingleTutorialStartClickListener;
import app.interview.views.SingleTutorialReplayClickListener;
import app.interview.views.SingleTutorialCheckClickListener;
import app.interview.views.SingleTutorialNewQuestionClickListener;
import app.interview.views.QuestionActionsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleTutorialQuestionViewImpl extends QuestionActionsView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   /**
    * The framework calls onFinishInflate, which inflates the layout, after XML inflation; a view
    * built in code here has no children until onFinishInflate is called.
    */
   public SingleTutorialQuestionViewImpl(Context context) {
      super(context);
      // Register this view as a listener of its own notifier, then restore the previous one.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   public SingleTutorialQuestionViewImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      // Generic delegate to View.findViewById; the caller's cast fixes the type, so a wrong view
      // type at an id shows up as a ClassCastException in onViewChanged.
      return this.findViewById(id);
   }

   @Override
   public void onFinishInflate() {
      if(!this.inflated) {
         this.inflated = true;
         inflate(this.getContext(), R.layout.view_question_tutorial, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      this.startButton = (Button)source.internalFindViewById(R.id.btnActionStart);
      this.newQuestionButton = (Button)source.internalFindViewById(R.id.btnActionNewQuestion);
      this.replayButton = (Button)source.internalFindViewById(R.id.btnActionReplay);
      this.titleView = (TextView)source.internalFindViewById(R.id.titleQuestion);
      this.descriptionView = (TextView)source.internalFindViewById(R.id.titleQuestionNumber);
      this.contentContainer = (ViewGroup)source.internalFindViewById(R.id.rlBackground);
      // The start button gets the check listener, replay gets the replay listener and new-question
      // gets the new-question listener; any button absent from the layout gets no listener.
      if(this.startButton != null) {
         this.startButton.setOnClickListener(new SingleTutorialCheckClickListener(this));
      }

      if(this.replayButton != null) {
         this.replayButton.setOnClickListener(new SingleTutorialReplayClickListener(this));
      }

      if(this.newQuestionButton != null) {
         this.newQuestionButton.setOnClickListener(new SingleTutorialNewQuestionClickListener(this));
      }

   }
}
