/*
 * A title toolbar that adds its own child layout the first time inflation finishes, then binds the
 * title and subtitle text views and applies the text colour. Each constructor registers the view
 * as a listener on its private notifier. onFinishInflate then inflates view_apptoolbar into the
 * toolbar and fires that notifier, which calls onViewChanged. The order matters: the id lookups
 * find nothing until the layout has been added.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.recording.ui.TitleToolbar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppToolbarImpl extends TitleToolbar implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier toolbarBinder;

  public boolean inflated = false;

  public final void initBinder() {
    // Register this view with its own notifier, then restore the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(toolbarBinder);
    // registerOnViewChangedListener adds to whichever notifier is current, which is why
    // toolbarBinder was made current on the line before.
    OnViewChangedNotifier.registerOnViewChangedListener(this);

    // The current notifier is static state shared by every view, so the previous one is put back
    // for later registrations elsewhere.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public AppToolbarImpl(Context context) {
    super(context);
    toolbarBinder = new OnViewChangedNotifier();
    initBinder();
  }

  public AppToolbarImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    toolbarBinder = new OnViewChangedNotifier();
    initBinder();
  }

  public AppToolbarImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    toolbarBinder = new OnViewChangedNotifier();
    initBinder();
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // The layout's children must be attached before the notifier fires, or the lookups in
      // onViewChanged would return null.
      inflate(getContext(), R.layout.view_apptoolbar, this);
      toolbarBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    titleView = finder.internalFindViewById(R.id.title);
    subtitleView = finder.internalFindViewById(R.id.subTitle);
    // Runs only after both text views are assigned.
    applyTextColor();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
