/*
 * A camera controller panel with a countdown, which inflates view_jobcode_camera_controller into
 * itself the first time inflation finishes. It then binds panels, texts, buttons and an
 * instruction text, and attaches click listeners. Each constructor registers the view with its
 * private cameraBinder while that notifier is current. onFinishInflate adds the layout and fires
 * the notifier, which calls onViewChanged. There, 15 views are looked up by id. Each of the eight
 * views that can take a listener gets one only when it was found, and resetState is called after
 * the wiring.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.recording.ui.CountdownCameraController;
import app.recording.ui.RetryClickListener;
import app.recording.ui.JobCodeHandleClickListener;
import app.recording.ui.JobCodeFocusClickListener;
import app.recording.ui.JobCodeInfoClickListener;
import app.recording.ui.JobCodeDismissClickListener;
import app.recording.ui.JobCodeRetakeClickListener;
import app.recording.ui.JobCodeBackClickListener;
import app.recording.ui.JobCodeSubmitClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobCodeCameraControllerViewImpl extends CountdownCameraController implements HasViews, OnViewChangedListener {

  /**
   * This view's own notifier. It is current only while the constructor registers, and is fired
   * once from onFinishInflate.
   */
  public final OnViewChangedNotifier cameraBinder;

  /**
   * Keeps a second onFinishInflate from inflating and binding again.
   */
  public boolean inflated = false;

  public JobCodeCameraControllerViewImpl(Context context) {
    super(context);
    cameraBinder = new OnViewChangedNotifier();
    // Register this view with its own notifier, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(cameraBinder);

    // Adds this view to cameraBinder, because that notifier is current here.
    OnViewChangedNotifier.registerOnViewChangedListener(this);

    // The current notifier is static and shared, so the previous one is put back for other views.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public JobCodeCameraControllerViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    cameraBinder = new OnViewChangedNotifier();
    // Register this view with its own notifier, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(cameraBinder);

    OnViewChangedNotifier.registerOnViewChangedListener(this);

    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // The children must exist before the notifier fires, or the lookups in onViewChanged come
      // back null.
      inflate(getContext(), R.layout.view_jobcode_camera_controller, this);
      cameraBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // The fields are declared in the superclass, and any id absent from the inflated layout leaves
    // its field null.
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

    // instructionView is bound here in addition to the eleven fields that the initiative
    // controller also binds.
    instructionView = finder.internalFindViewById(R.id.instructionText);

    // Needed only to attach listeners, so these are locals.
    View startRecordingButton = finder.internalFindViewById(R.id.startButton);
    View stopRecordingButton = finder.internalFindViewById(R.id.stopButton);
    View playButton = finder.internalFindViewById(R.id.playButton);

    // The same ids as in the initiative controller get different listener classes here, each built
    // with this view. The null checks keep a missing view from failing the bind.
    if (startRecordingButton != null) {
      startRecordingButton.setOnClickListener(new RetryClickListener(this));
    }

    if (stopRecordingButton != null) {
      stopRecordingButton.setOnClickListener(new JobCodeHandleClickListener(this));
    }

    if (playButton != null) {
      playButton.setOnClickListener(new JobCodeFocusClickListener(this));
    }

    if (primaryButton != null) {
      primaryButton.setOnClickListener(new JobCodeInfoClickListener(this));
    }

    if (secondaryButton != null) {
      secondaryButton.setOnClickListener(new JobCodeDismissClickListener(this));
    }

    if (secondaryRow != null) {
      secondaryRow.setOnClickListener(new JobCodeRetakeClickListener(this));
    }

    if (primaryRow != null) {
      primaryRow.setOnClickListener(new JobCodeBackClickListener(this));
    }

    if (extraView != null) {
      extraView.setOnClickListener(new JobCodeSubmitClickListener(this));
    }

    // Runs after every field and listener has been assigned.
    resetState();

    resetState();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
