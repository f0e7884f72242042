/*
 * Builds the social links row in two steps. The constructor registers this view with its own
 * OnViewChangedNotifier. onFinishInflate then inflates the layout into this view and fires that
 * notifier, which calls onViewChanged to look up the icons and attach one click listener to each.
 */
package de.solvitia.talentcube.main.b2b.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import de.solvitia.talentcube.R;

import app.b2b.company.ui.CompanySocialMediaView;
import app.b2b.company.ui.FacebookClickListener;
import app.b2b.company.ui.InstagramClickListener;
import app.b2b.company.ui.LinkedinClickListener;
import app.b2b.company.ui.WebsiteClickListener;
import app.b2b.company.ui.XingClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The company's social links row. It inflates its own layout, binds the five icons and opens the
 * matching link on a tap.
 */
public final class CompanySocialMediaViewImpl extends CompanySocialMediaView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  public CompanySocialMediaViewImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // This view's binder is current only during registration, and the previous binder is put back
    // afterwards.
    OnViewChangedNotifier requestedViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(requestedViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast to the caller's type is unchecked, so a wrong view type fails with a
    // ClassCastException where the result is used, not here.
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // The flag makes inflation happen only once, even if onFinishInflate runs again; a second
    // inflate would add a duplicate set of child views.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_company_social_media, this);
      // Notifying after inflate is what lets onViewChanged find the icons, because the layout's
      // views do not exist before it.
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
    this.facebookIcon = (ImageView) finder.internalFindViewById(R.id.facebook);
    this.linkedinIcon = (ImageView) finder.internalFindViewById(R.id.linkedin);
    this.xingIcon = (ImageView) finder.internalFindViewById(R.id.xing);
    this.instagramIcon = (ImageView) finder.internalFindViewById(R.id.instagram);
    this.careerPageIcon = (ImageView) finder.internalFindViewById(R.id.careerPage);

    // Each null check lets a layout that lacks one of the icons still bind the others, leaving
    // that link with no click handler.
    if (facebookIcon != null) {
      facebookIcon.setOnClickListener(new FacebookClickListener(this));
    }
    if (linkedinIcon != null) {
      linkedinIcon.setOnClickListener(new LinkedinClickListener(this));
    }
    if (xingIcon != null) {
      xingIcon.setOnClickListener(new XingClickListener(this));
    }
    if (instagramIcon != null) {
      instagramIcon.setOnClickListener(new InstagramClickListener(this));
    }
    if (careerPageIcon != null) {
      careerPageIcon.setOnClickListener(new WebsiteClickListener(this));
    }
  }
}
