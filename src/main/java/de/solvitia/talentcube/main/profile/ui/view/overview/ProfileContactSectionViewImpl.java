/*
 * A profile section view that inflates view_profile_contact_section into itself the first time
 * onFinishInflate runs, then notifies its own notifier so onViewChanged fills the text, image and
 * progress fields and attaches three click listeners. The instance initializer registers the view
 * with that notifier before either constructor body runs, which the notify needs. setupLayout is
 * called last, once every field has been looked up.
 */
package de.solvitia.talentcube.main.profile.ui.view.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.profile.overview.ContactEditClickListener;
import app.profile.overview.ContactImageClickListener;
import app.profile.overview.ContactOptionClickListener;
import app.profile.overview.ProfileView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The profile's contact section bound to layout view_profile_contact_section: the texts, the
 * picture with its progress view, and the edit, picture and picture-option clicks.
 */
public final class ProfileContactSectionViewImpl extends ProfileView implements HasViews, OnViewChangedListener {

    /**
     * Its only listener is this view.
     */
    public final OnViewChangedNotifier presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    public ProfileContactSectionViewImpl(Context context) {
        super(context);
    }

    public ProfileContactSectionViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Pixel size of margin_default.
        this.padding = getResources().getDimensionPixelSize(R.dimen.margin_default);
        this.nameView = finder.internalFindViewById(R.id.profileName);
        // The same object as nameView, not a copy.
        this.primaryTextView = this.nameView;
        this.birthdayView = finder.internalFindViewById(R.id.profileBirthday);
        this.phoneView = finder.internalFindViewById(R.id.profilePhone);
        this.emailView = finder.internalFindViewById(R.id.profileEmail);
        this.streetView = finder.internalFindViewById(R.id.profileStreet);
        this.cityView = finder.internalFindViewById(R.id.profileCity);
        this.quoteView = finder.internalFindViewById(R.id.profileQuote);
        this.profileImageView = finder.internalFindViewById(R.id.profileImage);
        this.progressView = finder.internalFindViewById(R.id.profileImageProgress);
        // Kept only as locals: these two views get listeners but no fields.
        View editButton = finder.internalFindViewById(R.id.profileEditButton);
        View imageOptionButton = finder.internalFindViewById(R.id.profileImageOption);

        // Each listener is attached only when its view exists in the layout; a missing view leaves
        // it without clicks.
        if (editButton != null) {
            editButton.setOnClickListener(new ContactEditClickListener(this));
        }
        if (this.profileImageView != null) {
            this.profileImageView.setOnClickListener(new ContactImageClickListener(this));
        }
        if (imageOptionButton != null) {
            imageOptionButton.setOnClickListener(new ContactOptionClickListener(this));
        }

        // Called after all lookups, so it sees every field assigned, null for any view the layout
        // lacks.
        this.setupLayout();
    }

    @Override
    public void onFinishInflate() {
        // inflated is set before inflating, so a second call inflates nothing.
        if (!inflated) {
            inflated = true;
            // Root this attaches the layout's children to this section.
            LinearLayout.inflate(getContext(), R.layout.view_profile_contact_section, this);
            // Must follow the inflate, or every lookup returns null.
            presenter.notifyViewChanged((HasViews) this);
        }

        // The base class runs after the fields are bound.
        super.onFinishInflate();
    }
}
