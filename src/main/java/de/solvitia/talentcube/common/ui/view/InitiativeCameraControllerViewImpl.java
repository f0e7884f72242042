/*
 * A camera controller panel that inflates view_initiative_camera_controller into itself the first
 * time inflation finishes. It then binds its panels, texts and buttons and attaches click
 * listeners. Each constructor makes cameraBinder current, registers the view with it and restores
 * the previous notifier. onFinishInflate adds the layout and fires cameraBinder, which calls
 * onViewChanged. There, 14 views are looked up by id. Each of the eight views that can take a
 * listener gets one only when it was found, and resetState runs last.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.recording.ui.ColoredCameraControllerView;
import app.recording.ui.StartRecordingClickListener;
import app.recording.ui.StopRecordingClickListener;
import app.recording.ui.DiscardClickListener;
import app.recording.ui.ResetClickListener;
import app.recording.ui.FinishClickListener;
import app.recording.ui.RetakeClickListener;
import app.recording.ui.DoneClickListener;
import app.recording.ui.CancelClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InitiativeCameraControllerViewImpl extends ColoredCameraControllerView implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier cameraBinder;

  /**
   * Keeps a repeated onFinishInflate from inflating the layout a second time and binding twice.
   */
  public boolean inflated = false;

  public final void initBinder() {
    // Register this view with its own notifier, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(cameraBinder);
    Resources res = getContext().getResources();
    // The registration lands on cameraBinder because it is the current notifier at this point.
    OnViewChangedNotifier.registerOnViewChangedListener(this);

    res.getDimensionPixelSize(R.dimen.margin_half);

    // The current notifier is shared static state, so the previous one is restored for views
    // initialised after this one.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public InitiativeCameraControllerViewImpl(Context context) {
    super(context);
    cameraBinder = new OnViewChangedNotifier();
    initBinder();
  }

  public InitiativeCameraControllerViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    cameraBinder = new OnViewChangedNotifier();
    initBinder();
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // Children are added before the notifier fires, so the lookups in onViewChanged can find
      // them.
      inflate(getContext(), R.layout.view_initiative_camera_controller, this);
      cameraBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // These fields are declared in the superclass. An id that is missing from the inflated layout
    // leaves its field null.
    recordingPanel = finder.internalFindViewById(R.id.buttonContainer);

    idlePanel = finder.internalFindViewById(R.id.preRecordingController);
    progressPanel = finder.internalFindViewById(R.id.onRecordingController);
    readyPanel = finder.internalFindViewById(R.id.postRecordingController);
    primaryButton = finder.internalFindViewById(R.id.tryButton);

    errorText = finder.internalFindViewById(R.id.errorMessage);
    statusText = finder.internalFindViewById(R.id.postRecordingText);

    extraView = finder.internalFindViewById(R.id.imgeReplayButton);
    primaryRow = finder.internalFindViewById(R.id.btnIamHappy);
    secondaryRow = finder.internalFindViewById(R.id.btnRecordAgain);
    secondaryButton = finder.internalFindViewById(R.id.finishButton);

    // These three buttons only need listeners attached, so they are kept in locals rather than
    // fields.
    View startRecordingButton = finder.internalFindViewById(R.id.startButton);
    View stopRecordingButton = finder.internalFindViewById(R.id.stopButton);
    View playButton = finder.internalFindViewById(R.id.playButton);

    // Each listener is skipped when its view was not found, so a layout without that id does not
    // cause a NullPointerException.
    if (startRecordingButton != null) {
      // Every listener is built with this controller, so its click can act on the controller.
      startRecordingButton.setOnClickListener(new StartRecordingClickListener(this));
    }

    if (stopRecordingButton != null) {
      stopRecordingButton.setOnClickListener(new StopRecordingClickListener(this));
    }

    if (playButton != null) {
      playButton.setOnClickListener(new DiscardClickListener(this));
    }

    if (primaryButton != null) {
      primaryButton.setOnClickListener(new ResetClickListener(this));
    }

    if (secondaryButton != null) {
      secondaryButton.setOnClickListener(new FinishClickListener(this));
    }

    if (secondaryRow != null) {
      secondaryRow.setOnClickListener(new RetakeClickListener(this));
    }

    if (primaryRow != null) {
      primaryRow.setOnClickListener(new DoneClickListener(this));
    }

    if (extraView != null) {
      extraView.setOnClickListener(new CancelClickListener(this));
    }

    // Called only after every field and listener has been assigned.
    resetState();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
