/*
 * A chip cloud view that, when constructed, reads its chip padding and minimum chip height from
 * dimension resources. The first time inflation finishes, it fires its own notifier before the
 * superclass hook runs. It inflates no layout of its own, and this class registers no listener
 * with chipCloudBinder.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.recording.ui.SelectableChipCloud;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppChipCloudImpl extends SelectableChipCloud implements HasViews {
  public final OnViewChangedNotifier chipCloudBinder;

  /**
   * Guards onFinishInflate so the notifier fires once, even if the framework calls the hook again.
   */
  public boolean inflated = false;

  public final void initDimensions() {
    // Make this view's notifier current while initializing, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(chipCloudBinder);

    Resources res = getContext().getResources();
    // Sizes are resolved to pixels for the current display density. Both fields are inherited and
    // are assigned after the superclass constructor has finished.
    chipPadding = res.getDimensionPixelSize(R.dimen.margin_roomy);
    chipMinHeight = res.getDimensionPixelSize(R.dimen.chip_min_height);

    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public AppChipCloudImpl(Context context) {
    super(context);
    chipCloudBinder = new OnViewChangedNotifier();
    initDimensions();
  }

  public AppChipCloudImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    chipCloudBinder = new OnViewChangedNotifier();
    initDimensions();
  }

  public AppChipCloudImpl(Context context, int mode) {
    super(context, mode);
    chipCloudBinder = new OnViewChangedNotifier();
    initDimensions();
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      chipCloudBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Lets notifier listeners look up child views of this cloud by id.
    return findViewById(id);
  }
}
