/*
 * Binds one location filter row. Each constructor runs init, which registers this row with its own
 * notifier. The first onFinishInflate inflates the row layout into the row and fires that
 * notifier. The notifier calls onViewChanged, which looks up the box and the city label and hooks
 * the check forwarding onto the box.
 */
package de.solvitia.talentcube.main.b2b.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.b2b.company.ui.CheckedChangeForwarder;
import app.b2b.company.ui.FilterLocationItemViewImpl2;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * One row of the location filter. It inflates its own layout, binds the box and the city label,
 * and reports every check change, including ones made through setChecked.
 */
public final class FilterLocationItemViewImpl extends FilterLocationItemViewImpl2 implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  public FilterLocationItemViewImpl(Context context) {
    super(context);
    init();
  }

  public FilterLocationItemViewImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  private void init() {
    // The current notifier is swapped for this row's one only for the registration, then the
    // previous one is put back.
    OnViewChangedNotifier requestedViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(requestedViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // Guards against a second inflate adding another checkbox and label to the row.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_filter_location_item, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
    this.checkBox = (CheckBox) finder.internalFindViewById(R.id.checkBox);
    this.cityText = (TextView) finder.internalFindViewById(R.id.cityText);
    if (checkBox != null) {
      // CompoundButton calls this listener for a tap and for setChecked alike, but only when the
      // state really changes, so setting the same value again reports nothing.
      checkBox.setOnCheckedChangeListener(new CheckedChangeForwarder(this));
    }
  }
}
