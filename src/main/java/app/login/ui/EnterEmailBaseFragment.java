/*
 * Email step of the login flow. onCreate takes its collaborators from the login subcomponent.
 * setupViews themes the screen from the stored partner name and the application view model.
 * onContinueClicked asks the API whether the typed email is known: a 510 status sends a magic-link
 * mail and opens the verification-code screen, and any other successful status goes to gender
 * selection. A subclass must assign the view fields before setupViews runs. routeHandler is cast
 * to LoginRouter for forward steps and to BaseNavigator for going back, so it must be both.
 */
package app.login.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import common.view.res.util.ResourceHelper;
import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.request.CheckEmailRequest;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.config.AppComponent2;
import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.ui.progress.ProgressDialogTransformer;
import app.component.AppComponent;
import app.login.LoginContract;
import app.login.LoginPresenter;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;

import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class EnterEmailBaseFragment extends LoginComponentFragment {
    /**
     * Set last in onCreate. Every navigation method here casts it, so it must not be used before
     * onCreate.
     */
    public LoginRouteHandler routeHandler;
    /**
     * Preference store read for the partner name, the colour-light flag and the login-code retry
     * timer.
     */
    public AppPreferences profileStore;
    public ApiClient apiClient;

    /**
     * Supplies the loading transformer placed around both network calls in onContinueClicked.
     */
    public ProgressDialogTransformer navigator;
    public LoginContract loginService;

    /**
     * Filled from the "isFromJobcode" argument. It chooses the titles shown in setupViews, goes
     * into every analytics map, and sets the source value (1 or 2) passed to the code screen.
     */
    public boolean jobcodeUser;

    public String companyName;
    public String jobTitle;
    public String companyLogoUrl;
    public ApplicationViewModel applicationViewModel;
    public ViewGroup container;

    public Toolbar toolbar;

    public View jobInfoContainer;

    public TextView subtitleView;

    public TextView titleView;

    public TextView positionView;

    public TextView companyView;

    public ImageView companyLogo;

    public View companyLogoContainer;

    public EditText emailInput;

    public Button continueButton;

    public AppBarLayout appBar;

    public void updateContinueEnabled(CharSequence s) {
        continueButton.setEnabled(!TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches());
    }

    public void openLoginWithEmail(String email) {
        ((LoginRouter) this.routeHandler).openEmailCodeLogin(email, this.jobcodeUser, this.applicationViewModel);
    }

    /**
     * The source is 1 for jobcode users and 2 otherwise. The colour is derived from the
     * application view model as it stands, which is null when the screen was opened through
     * openJobcodeProfile.
     */
    public void openEmailWithColorCode(String email) {
        ((LoginRouter) this.routeHandler).openEmailWithColor(email, this.jobcodeUser ? 1 : 2, ColorTextUtils.safeCompanyColor(this.applicationViewModel));
    }

    /**
     * hideSoftInputFromWindow needs a window token, so the keyboard is hidden only when some view
     * holds focus. Flag 0 adds no extra conditions.
     */
    @Override public void hideKeyboard() {
        View view = this.getHostActivity().getCurrentFocus();
        if (view != null) {
            Context context = this.requireContext();
            Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Logs the cancel event and hides the keyboard, then returns what the navigator's popFragment
     * reports. Both branches of the condition make that same call.
     */
    @Override public boolean onBackPressed() {
        DialogUtils.trackEvent("CODE-MAIL-CANCEL");
        this.hideKeyboard();
        return this.jobcodeUser ? ((BaseNavigator) routeHandler).popFragment() : ((BaseNavigator) routeHandler).popFragment();
    }

    /**
     * Dependencies are assigned by hand after the base onCreate. The cast assumes getModel returns
     * the login ShopSubcomponent built by LoginComponentFragment.value.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ShopSubcomponent subcomponent = (AppComponent.ShopSubcomponent) this.getModel();
        this.themeHelper = subcomponent.parent.themeHelper();
        this.analyticsTracker = subcomponent.parent.analyticsTrackerProvider.get();
        this.analyticsEvents = subcomponent.getAnalyticsEvents();
        ApiClient client = ((AppComponent2) subcomponent.parent.dependencies).getApiClient();
        // Fails at once with a NullPointerException if the component returns no ApiClient, rather
        // than at the first request.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
        this.apiClient = client;
        this.navigator = subcomponent.getProgressTransformer();
        this.loginService = subcomponent.loginServiceProvider.get();
        AppPreferences preferences = ((AppComponent2) subcomponent.parent.dependencies).getTokenStore();
        // The same fail-fast check applies to the preference store.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        this.profileStore = preferences;
        this.routeHandler = subcomponent.routeHandlerProvider.get();
    }

    /**
     * Before the views go away, this restores the default dark status-bar colour and detaches the
     * toolbar, so the themed colours set in setupViews do not carry over to the next screen. The
     * keyboard is hidden while the focused view still exists.
     */
    @Override public void onDestroyView() {
        this.setStatusBarColorRes(R.color.colorPrimaryDark);
        this.getHostActivity().setSupportActionBar(null);
        this.hideKeyboard();
        super.onDestroyView();
    }

    /**
     * The subclass calls this at the end of onViewChanged. It dereferences the view fields without
     * null checks, so every id must be present in the layout.
     */
    public void setupViews() {
        ActionBar actionBar = (ActionBar) ResourceHelper.getActionBar(this.getHostActivity(), this.toolbar, this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.getHostActivity().getSupportActionBar().setTitle("");
        // Mode 16 is the window's adjust-resize soft-input mode, so the layout shrinks to make
        // room for the keyboard.
        this.requireActivity().getWindow().setSoftInputMode(16);
        // Only jobcode users get the jobcode title, subtitle and visible job info block. Other
        // users keep the layout's texts.
        if (this.jobcodeUser) {
            Map<String, Object> map = new HashMap<>();
            map.put("jobcode_user", true);
            MixpanelTracker.track("PROFILE-START", map);

            this.titleView.setText(R.string.jobcode_profile_creation_title_jobcode);
            this.subtitleView.setText(R.string.video_application_profile_creation_subtitle_jobcode);
            this.jobInfoContainer.setVisibility(View.VISIBLE);
        }

        // Job title and company are set in every case. After openJobcodeProfile they are empty
        // strings.
        this.positionView.setText(this.jobTitle);
        this.companyView.setText(this.companyName);
        // The logo is loaded as a bitmap with Glide only when the URL has text. Otherwise the
        // container is set to GONE, so it takes no layout space.
        if (ColorTextUtils.hasText(this.companyLogoUrl)) {
            this.companyLogoContainer.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this.getContext())
                    .asBitmap();
            requestBuilder.load(this.companyLogoUrl);
            requestBuilder.into(this.companyLogo);

        } else {
            this.companyLogoContainer.setVisibility(View.GONE);
        }
        // All four theme calls take the same stored partner name, cast to String, together with
        // the application view model.
        this.applyBackgroundHex(this.container, (String) this.profileStore.getDlPartnerName().get(), this.applicationViewModel);
        this.applyAppBarColor(this.appBar, (String) this.profileStore.getDlPartnerName().get(), this.applicationViewModel);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so the colour
        // helpers must return parseable forms such as "#RRGGBB".
        this.continueButton.setTextColor(Color.parseColor(this.getPrimaryColorHex((String) this.profileStore.getDlPartnerName().get(), this.applicationViewModel)));
        this.setStatusBarColor(Color.parseColor(this.getPrimaryDarkColorHex((String) this.profileStore.getDlPartnerName().get(), this.applicationViewModel)));
        // When the stored colour-light flag is true, the same fixed colour value is applied to all
        // six text views.
        if ((Boolean) this.profileStore.isColorLight().get()) {
            ResourceHelper.setTextColor(this.titleView, -16777216);
            ResourceHelper.setTextColor(this.subtitleView, -16777216);
            ResourceHelper.setTextColor(this.continueButton, -16777216);
            ResourceHelper.setTextColor(this.companyView, -16777216);
            ResourceHelper.setTextColor(this.positionView, -16777216);
            ResourceHelper.setTextColor(this.emailInput, -16777216);
        }}

    /**
     * Tracks the attempt, then posts the typed email to checkEmail. The loading transformer shows
     * progress while the request runs.
     */
    public void onContinueClicked() {
        Map<String, Object> map = new HashMap<>();
        map.put("jobcode_user", this.jobcodeUser);
        MixpanelTracker.track("PROFILE-LOGIN-MAIL", map);
        CheckEmailRequest checkEmailRequest = new CheckEmailRequest(this.emailInput.getText()
                .toString());
        this.apiClient.checkEmail(checkEmailRequest).compose(this.lifecycleTransformer())
                .compose(this.navigator.loadingTransformer()).subscribe(response -> {
                    DialogUtils.trackEvent("CODE-MAIL-CONTINUE");
                    String email = this.emailInput.getText()
                            .toString();
                    // The email is re-read from the field when the response arrives, so the value
                    // passed on is whatever the field holds at that moment.
                    if (response
                            .code() == 510) {
                        // A 60 timer is seeded only when the stored value is 0. Continuing again
                        // while a countdown runs does not reset it.
                        if(((Integer) this.profileStore.getLoginCodeRetryTimer().get()).intValue() == 0){
                            this.profileStore.getLoginCodeRetryTimer().put(Integer.valueOf(60));
                        }
                        ((LoginPresenter) this.loginService).sendMagicLink(email).compose(this.lifecycleTransformer())
                                .compose(this.navigator.loadingTransformer())
                                .compose(this.analyticsEvents.handleErrors(this.getView(), R.string.login_error_general))
                                .subscribe(result -> {
                                    // On a successful send, the mail-to-code event is tracked and
                                    // the verification-code screen opens with the same email.
                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("jobcode_user", this.jobcodeUser);
                                    MixpanelTracker.track("PROFILE-LOGIN-MAIL-TO-CODE", map2);
                                    this.openEmailWithColorCode(email);
                                }, error -> {
                                    // A send failure logs a generic error and shows the general
                                    // login error, and no navigation happens.
                                    ResourceHelper.logError("errorcode", "profile-login", "ERROR");
                                    this.analyticsEvents.showError(this.getView(), R.string.login_error_general);
                                });
                    }else{
                        // Every status other than 510 that reaches this handler continues to
                        // gender selection.
                        this.openLoginWithEmail(email);

                    }

                }, error -> {

                    // Any error signalled by the check-email stream is tracked together with the
                    // entered email, and the general login error is shown.
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("login-mail", this.emailInput.getText()
                            .toString());
                    map2.put("jobcode_user", this.jobcodeUser);
                    MixpanelTracker.track("profile-mail-wrong", map2);
                    this.analyticsEvents.showError(this.getView(), R.string.login_error_general);
                });
    }

    public void openHelp() {
        DialogUtils.openHelp();
    }
}
