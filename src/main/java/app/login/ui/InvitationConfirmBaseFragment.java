/*
 * Holds the invitation-confirmation behaviour used by its subclass. onCreate pulls the navigator,
 * job-code helper, preferences and mapper from the component, and setupViews themes and fills the
 * views from the invitation and wires the helper. The two actions either start the jobcode check
 * or open the next screen. The view fields, invitation, isFake and invitationJobcode are filled by
 * the subclass before setupViews runs, so onCreate and view binding must both come first.
 */
package app.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.response.CheckInvitationResponse;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.config.AppComponent2;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.common.util.JobCodePresenter;
import app.component.AppComponent;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

public class InvitationConfirmBaseFragment extends LoginComponentFragment {
    public TextView title;

    public TextView subtitle;

    public Button positiveButton;

    public Button negativeButton;

    public Toolbar toolbar;

    public View backgroundView;

    public AppBarLayout appBar;

    /**
     * Used as a navigator: cast to ApplicationNavigator for the actions and to BaseNavigator for
     * back presses.
     */
    public Navigable presenter;

    public JobCodePresenter invitationHelper;

    /**
     * Must be set before setupViews, which reads its colour, names and company without a null
     * check.
     */
    public CheckInvitationResponse invitation;

    public boolean isFake;

    public String invitationJobcode;

    public AppPreferences preferences;

    public ScreeningItem invitationMapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be a ShopSubcomponent; any other type makes this cast throw
        // ClassCastException.
        AppComponent.ShopSubcomponent component = (AppComponent.ShopSubcomponent) getComponent();
        AppComponent appComponent = component.getAppComponent();
        clockProvider = appComponent.getClockProvider();
        gateway = appComponent.gatewayProvider.get();
        errorHandler = component.getErrorHandler();
        presenter = component.navigableProvider.get();
        invitationHelper = component.getJobCodePresenter();
        AppPreferences tokenStore = ((AppComponent2) appComponent.dependency).getTokenStore();
        b.z.O.d(tokenStore, "Cannot return null from a non-@Nullable component method");
        preferences = tokenStore;
        invitationMapper = component.screeningItemProvider.get();
    }

    public void setupViews() {
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getMainActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getMainActivity().getSupportActionBar().setTitle("");

        // The background uses a colour derived from the company colour, while the app bar uses the
        // company colour as is.
        backgroundView.setBackgroundColor(ColorTextUtils.parseColor(ColorTextUtils.getBackgroundColorHex(invitation.getCompanyColor())));
        appBar.setBackgroundColor(ColorTextUtils.parseColor(invitation.getCompanyColor()));
        setAccentColor(ColorTextUtils.getAccentColor(new ApplicationViewModel(invitation.getCompanyColor()), preferences.getDlPartnerName().get()));
        applyThemeColor(positiveButton, "", new ApplicationViewModel(invitation.getCompanyColor()));
        // The helper needs the view, lifecycle transformer, context and callback set here before
        // startLogin calls checkCode on it.
        invitationHelper.view = getView();
        invitationHelper.lifecycleTransformer = bindToLifecycle();
        invitationHelper.context = this.getContext();
        invitationHelper.setCallback(new InvitationJobCodeCallback(this));

        title.setText(getString(R.string.b2b_greet, invitation.getFirstName(), invitation.getLastName()));
        subtitle.setText(getString(R.string.invitation_confirmation_subtitle, invitation.getCompanyName()));
        positiveButton.setText(getString(R.string.invitation_confirmation_button_positive, invitation.getFirstName()));
        // Applies only when the light-colour preference is set; otherwise the four views are left
        // untouched here.
        if (preferences.isColorLight().get()) {
            d.c.b.a.a_2.a(title, Color.BLACK);
            d.c.b.a.a_2.a(subtitle, Color.BLACK);
            d.c.b.a.a_2.a(positiveButton, Color.BLACK);
            d.c.b.a.a_2.a(negativeButton, Color.BLACK);
        }
    }

    public void startLogin() {
        // The confirmation flag is stored before the check starts, so it stays set whatever the
        // check's outcome.
        preferences.isUserInvitationConfirmationYes().put(true);
        invitationHelper.checkCode(invitationJobcode, isFake, getContext());
    }

    public void acceptInvitation() {
        // A logged-in user goes straight to the application list; others get the confirmation flag
        // and go to the jobcode screen with the mapped invitation's company, job name and logo.
        if (preferences.isLoggedIn().get()) {
            ((ApplicationNavigator) presenter).openApplicationList(((ApplicationRepository) invitationMapper).map(invitation));
        } else {
            preferences.isUserInvitationConfirmationYes().put(true);
            ((ApplicationNavigator) presenter).openJobcodeScreen(true, ((ApplicationRepository) invitationMapper).map(invitation).getCompanyName(),
                    ((ApplicationRepository) invitationMapper).map(invitation).getJobName(),
                    ((ApplicationRepository) invitationMapper).map(invitation).getCompanyLogo(),
                    ((ApplicationRepository) invitationMapper).map(invitation));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Pops the current fragment through the presenter and returns that result as the handled
        // flag.
        return ((BaseNavigator) presenter).popFragment();
    }

    public void openSupport() {
        DialogUtils.openSupport();
    }

}
