/*
 * A countdown timer view that inflates view_recording_time into itself the first time inflation
 * finishes. It then binds the progress bar and timer text into fields declared in the superclass.
 * Each constructor registers the view with its private timeBinder while that notifier is current,
 * then restores the previous notifier. Because of that registration, firing timeBinder from
 * onFinishInflate calls onViewChanged.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.recording.ui.CountdownTimerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecordingTimeViewImpl extends CountdownTimerView implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier timeBinder;

  /**
   * Keeps a repeated onFinishInflate from adding the layout twice.
   */
  public boolean inflated = false;

  public RecordingTimeViewImpl(Context context) {
    super(context);
    timeBinder = new OnViewChangedNotifier();
    // Register this view with its own notifier, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(timeBinder);

    OnViewChangedNotifier.registerOnViewChangedListener(this);

    // The current notifier is static and shared, so the previous one is put back for views built
    // later.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public RecordingTimeViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    timeBinder = new OnViewChangedNotifier();
    // Register this view with its own notifier, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(timeBinder);

    OnViewChangedNotifier.registerOnViewChangedListener(this);

    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // The children must be attached before the notifier fires, or both lookups return null.
      inflate(getContext(), R.layout.view_recording_time, this);
      timeBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // Any id missing from the layout leaves its field null.
    progressBar = finder.internalFindViewById(R.id.preparationProgress);
    timerText = finder.internalFindViewById(R.id.preparationTime);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
