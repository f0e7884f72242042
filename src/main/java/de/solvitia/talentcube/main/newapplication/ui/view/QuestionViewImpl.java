/*
 * Binds the new-application question layout into a VideoQuestionView subclass and hooks up its two
 * buttons. The constructor registers the view on a per-instance notifier. The first
 * onFinishInflate inflates R.layout.view_new_application_question and fires that notifier.
 * onViewChanged then looks up the title and both buttons and gives each button it finds its own
 * listener, built around this view.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.VideoQuestionView;
import app.interview.views.QuestionSecondaryClickListener;
import app.interview.views.QuestionPrimaryClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuestionViewImpl extends VideoQuestionView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public QuestionViewImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Register this view as a listener of its own notifier, then restore the previous one.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      // Delegates to View.findViewById, which searches this view and its children and returns null
      // when the id is absent; the generic return type lets callers cast to the type they need.
      return this.findViewById(id);
   }

   @Override
   public void onFinishInflate() {
      if(!this.inflated) {
         this.inflated = true;
         inflate(this.getContext(), R.layout.view_new_application_question, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      this.questionText = (TextView)source.internalFindViewById(R.id.title);
      this.playButton = (Button)source.internalFindViewById(R.id.startButton);
      this.startButton = (Button)source.internalFindViewById(R.id.playButton);
      // playButton gets the secondary listener and startButton the primary one; each listener is
      // set only if its view was found.
      if(this.playButton != null) {
         this.playButton.setOnClickListener(new QuestionSecondaryClickListener(this));
      }

      if(this.startButton != null) {
         this.startButton.setOnClickListener(new QuestionPrimaryClickListener(this));
      }

   }
}
