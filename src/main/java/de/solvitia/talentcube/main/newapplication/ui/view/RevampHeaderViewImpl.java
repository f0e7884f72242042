/*
 * Inflates the header layout into an ActionButtonsView subclass and connects its three action
 * buttons. The constructor registers the view on its own notifier. On the first onFinishInflate,
 * R.layout.view_revamp_header is inflated into the view and the notifier calls onViewChanged. That
 * method binds the job title, company name, sub text and three buttons, then attaches one listener
 * to each button it finds. All fields are bound before the parent's onFinishInflate runs.
 */
package de.solvitia.talentcube.main.newapplication.ui.view;
import app.interview.views.RevampHeaderThirdClickListener;
import app.interview.views.RevampHeaderSecondClickListener;
import app.interview.views.RevampHeaderFirstClickListener;
import app.interview.views.ActionButtonsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RevampHeaderViewImpl extends ActionButtonsView implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
   public boolean inflated = false;

   public RevampHeaderViewImpl(Context context, AttributeSet attrs) {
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
         inflate(this.getContext(), R.layout.view_revamp_header, this);
         this.binder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void onViewChanged(HasViews source) {
      this.jobTitle = (TextView)source.internalFindViewById(R.id.tvJobTitle);
      this.companyName = (TextView)source.internalFindViewById(R.id.tvCompanyName);
      this.btnActionStart = (Button)source.internalFindViewById(R.id.btnActionStart);
      this.btnContinueApplication = (Button)source.internalFindViewById(R.id.btnContinueApplication);
      // The view under this id is cast to Button, so the layout must supply a Button-compatible
      // type there or the cast throws ClassCastException.
      this.tvButtonRestartApplication = (Button)source.internalFindViewById(R.id.tvButtonRestartApplication);
      this.subText = (TextView)source.internalFindViewById(R.id.tvSubText);
      // The first, second and third listeners go to the start, continue and restart buttons; a
      // button missing from the layout is left without one.
      if(this.btnActionStart != null) {
         this.btnActionStart.setOnClickListener(new RevampHeaderFirstClickListener(this));
      }

      if(this.btnContinueApplication != null) {
         this.btnContinueApplication.setOnClickListener(new RevampHeaderSecondClickListener(this));
      }

      if(this.tvButtonRestartApplication != null) {
         this.tvButtonRestartApplication.setOnClickListener(new RevampHeaderThirdClickListener(this));
      }

   }
}
