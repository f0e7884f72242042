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

import app.profile.cvitems.section.LanguageSectionItemView;
import app.profile.cvitems.section.LanguageSectionClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section view that adds view_editprofile_cv_section to itself once XML inflation finishes, and
 * wires its add button to LanguageSectionClickListener.
 */
public final class LanguageSectionViewImpl
  extends LanguageSectionItemView
  implements a_2, b_2
{
  public boolean inflated = false;
  public final c_2 presenter = new c_2();

  public LanguageSectionViewImpl(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // install this view's notifier while initialising, then restore the previous one
    c_2 localViewBinder = c_2.a;
    c_2.a = presenter;
    Resources localResources = ResourceHelper.resourcesFor(this, this);
    topPadding = localResources.getDimensionPixelSize(R.dimen.editprofile_section_margin);
    separatorWidth = localResources.getDimensionPixelSize(R.dimen.editprofile_separatorWidth);
    c_2.a = localViewBinder;
  }

  @Override
  public <T extends View> T a(int paramInt)
  {
    return findViewById(paramInt);
  }

  @Override
  public void onFinishInflate()
  {
    // Runs the inflate and bind only once. A second FrameLayout.inflate with this as root would
    // attach a duplicate set of children.
    if (!this.inflated)
    {
      this.inflated = true;
      FrameLayout.inflate(getContext(), R.layout.view_editprofile_cv_section, this);
      presenter.a((a_2) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void a(a_2 paramViewFinder)
  {
    iconView = ((ImageView)paramViewFinder.a(R.id.icon));
    titleView = ((TextView)paramViewFinder.a(R.id.title));
    LinearLayout layout = (LinearLayout)paramViewFinder.a(R.id.content);
    TextView view = (TextView)paramViewFinder.a(R.id.emptyText);
    addButton = ((FloatingActionButton)paramViewFinder.a(R.id.addButton));
    // The lookup returns null when the layout has no addButton id, so the listener is then
    // skipped.
    if (addButton != null)
      addButton.setOnClickListener(new LanguageSectionClickListener(this));
    // Called last so bindView sees the assigned fields.
    bindView();
  }
}
