/*
 * A camera view that inflates view_talentcube_camera into itself the first time inflation
 * finishes. It then binds the video view, its overlay, a view stub and the timer into fields
 * declared in the superclass. Each constructor makes cameraBinder current, registers this view as
 * its listener and restores the previous notifier. Because of that registration, the
 * notifyViewChanged call in onFinishInflate reaches onViewChanged.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.recording.ui.RetryCameraController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InitiativeCameraViewImpl extends RetryCameraController implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier cameraBinder;

  /**
   * Prevents a repeated onFinishInflate from adding the layout twice.
   */
  public boolean inflated = false;

  public InitiativeCameraViewImpl(Context context) {
    super(context);
    cameraBinder = new OnViewChangedNotifier();
    // Register this view with its own notifier, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(cameraBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Restoring matters because the current notifier is static and shared: otherwise views created
    // later would register with this view's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public InitiativeCameraViewImpl(Context context, AttributeSet attrs) {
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
      // The layout must be added before the notifier fires, or every lookup in onViewChanged would
      // return null.
      inflate(getContext(), R.layout.view_talentcube_camera, this);
      cameraBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    videoView = finder.internalFindViewById(R.id.videoView);
    placeholderView = finder.internalFindViewById(R.id.videoOverlay);
    // Only the reference to the stub is stored here; nothing in this class inflates it.
    controllerStub = finder.internalFindViewById(R.id.viewStub);
    recordingOverlay = finder.internalFindViewById(R.id.timer);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
