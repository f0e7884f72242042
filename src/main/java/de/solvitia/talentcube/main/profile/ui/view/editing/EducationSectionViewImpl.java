/*
 * Provides the education section of the profile editor as a view bound by the AndroidAnnotations
 * notifier pattern. Construction fills topPadding and separatorWidth from dimension resources. It
 * registers the view with its private notifier and then restores whatever notifier was current.
 * When inflation finishes, the shared section layout is added once and the notifier calls
 * onViewChanged. That call assigns the icon, title and add button fields, attaches an education
 * click listener and hands over to bindView.
 */
package de.solvitia.talentcube.main.profile.ui.view.editing;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;

import common.view.res.util.ResourceHelper;

import app.profile.cvitems.section.EducationSectionItemView;
import app.profile.cvitems.section.EducationSectionClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EducationSectionViewImpl
  extends EducationSectionItemView
  implements HasViews, OnViewChangedListener
{
  public boolean inflated = false;
  public final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

  public EducationSectionViewImpl(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // install this view's notifier while initialising, then restore the previous one
    OnViewChangedNotifier localViewBinder = OnViewChangedNotifier.replaceNotifier(presenter);
    // getDimensionPixelSize turns each dimension into whole pixels for the current display.
    Resources localResources = ResourceHelper.resourcesFor(this, this);
    topPadding = localResources.getDimensionPixelSize(R.dimen.editprofile_section_margin);
    separatorWidth = localResources.getDimensionPixelSize(R.dimen.editprofile_separatorWidth);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(localViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int paramInt)
  {
    return findViewById(paramInt);
  }

  @Override
  public void onFinishInflate()
  {
    if (!this.inflated)
    {
      this.inflated = true;
      FrameLayout.inflate(getContext(), R.layout.view_editprofile_cv_section, this);
      // Triggers onViewChanged with this view as the finder, because the constructor registered
      // this view on presenter.
      presenter.notifyViewChanged((HasViews) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews paramViewFinder)
  {
    iconView = ((ImageView)paramViewFinder.internalFindViewById(R.id.icon));
    titleView = ((TextView)paramViewFinder.internalFindViewById(R.id.title));
    LinearLayout layout = (LinearLayout)paramViewFinder.internalFindViewById(R.id.content);
    TextView view = (TextView)paramViewFinder.internalFindViewById(R.id.emptyText);
    addButton = ((FloatingActionButton)paramViewFinder.internalFindViewById(R.id.addButton));
    if (addButton != null)
      addButton.setOnClickListener(new EducationSectionClickListener(this));
    // bindView comes after every lookup, so the superclass sees the fields just assigned.
    bindView();
  }
}
