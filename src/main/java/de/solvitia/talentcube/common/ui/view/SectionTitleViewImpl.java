/*
 * A section title card that reads its horizontal and vertical padding from dimension resources
 * when it is constructed. The first time inflation finishes, it adds view_section_title, binds the
 * title text view and applies the title style. initDimensions makes titleBinder current while it
 * assigns the padding and registers the view as a listener, then restores the previous notifier.
 * Because of that registration, firing titleBinder from onFinishInflate reaches onViewChanged.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.recording.ui.SectionTitleCardView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SectionTitleViewImpl extends SectionTitleCardView implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier titleBinder;

  /**
   * Guards against inflating and binding a second time.
   */
  public boolean inflated = false;

  public final void initDimensions() {
    // Make this view's notifier current while initializing, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(titleBinder);
    Resources res = getContext().getResources();
    // Both values are pixel sizes resolved for the display density, stored in fields declared in
    // the superclass.
    paddingHorizontal = res.getDimensionPixelSize(R.dimen.margin_default);
    paddingVertical = res.getDimensionPixelSize(R.dimen.margin_half);
    // Registers with titleBinder, because that notifier is current at this point.
    OnViewChangedNotifier.registerOnViewChangedListener(this);

    // The current notifier is static and shared, so the previous one is restored.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public SectionTitleViewImpl(Context context) {
    super(context);
    titleBinder = new OnViewChangedNotifier();
    initDimensions();
  }

  public SectionTitleViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    titleBinder = new OnViewChangedNotifier();
    initDimensions();
  }

  public SectionTitleViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    titleBinder = new OnViewChangedNotifier();
    initDimensions();
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // Adds the children before the notifier fires, so the title lookup can succeed.
      inflate(getContext(), R.layout.view_section_title, this);
      titleBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    titleView = finder.internalFindViewById(R.id.sectionTitle);
    // Called only after titleView has been assigned.
    applyTitleStyle();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
