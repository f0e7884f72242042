/*
 * Abstract base for a question screen whose subclasses supply four string resource ids. onCreate
 * hands the fragment to the fragment component's inject after the superclass has been created. A
 * back press pops the current fragment through the navigator, and onDestroyView detaches the
 * toolbar from the host activity's action bar before the view is torn down.
 */
package app.application.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.component.AppComponent;
import app.interview.di.ScreeningItem;
import app.interview.provider.Navigable;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;

public abstract class QuestionScreenBase extends ApplicationBaseFragment {
    public Navigable presenter;
    public ScreeningItem interactor;
    public LoginRouteHandler prefs;
    public AppPreferences featureFlags;

    public Toolbar toolbar;
    public TextView titleText;
    public TextView subtitleText;
    public TextView descriptionText;

    public abstract int getTitleResId();

    public abstract int getSubtitleResId();

    public abstract int getIconResId();

    public abstract int getDescriptionResId();

    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponent.FragmentComponentImpl) getFragmentComponent()).inject(this);
    }

    @Override
    public void onDestroyView() {
        // Clearing the support action bar first keeps the activity from holding this fragment's
        // toolbar after the view is destroyed.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    /**
     * Requires toolbar, titleText, subtitleText and descriptionText to be bound first. When the
     * logged-in preference is true, the action bar title comes from getIconResId, titleText from
     * getSubtitleResId, subtitleText from getDescriptionResId and descriptionText from
     * getTitleResId. Otherwise no view is touched and the login router opens the job code profile
     * with true.
     */
    public void setupToolbar() {
        if (featureFlags.isLoggedIn().get()) {
        applyWhiteStatusBar();
            getHostActivity().setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar supportActionBar = getHostActivity().getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getIconResId());
            titleText.setText(getSubtitleResId());
            subtitleText.setText(getDescriptionResId());
            descriptionText.setText(getTitleResId());
        } else {
            ((LoginRouter) prefs).openJobcodeProfile(true);
        }
    }
}
