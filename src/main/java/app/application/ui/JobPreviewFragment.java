/*
 * Shows the partner job preview. Its theme and status bar colour are picked from the stored
 * partner name and its logo from the model's partner; it also shows CV and video cards, an
 * optional CV section, a deep-link posting button and a summary card. onCreate pulls the
 * navigator, preferences and helpers from the component and sets the theme. setupViews reads
 * settings and viewModel, so both must be set when it runs. openJobPosting depends on the
 * deepLinkJobId that setupViews records, and onDestroy restores the default status bar colour and
 * releases the toolbar.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;


import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.interview.views.ClickableCardView;
import app.interview.views.LabelWithIconView;

import java.util.HashMap;
import java.util.Map;

public class JobPreviewFragment extends ApplicationBaseFragment {

    /**
     * Navigator from the component; it is cast to BaseNavigator for going back and to
     * ApplicationNavigator for opening screens.
     */
    public Navigable presenter;

    public AppPreferences settings;

    /**
     * Upload model read throughout setupViews and passed on by the summary card and openSummary;
     * it must be set before setupViews runs.
     */
    public PdfApplicationUploadViewModel viewModel;

    public Toolbar toolbar;

    public ImageView partnerLogo;
    public LabelWithIconView cvCard, videoCard;
    public ClickableCardView summaryCard;
    public Button submitButton, deepLinkButton;
    public FrameLayout cvLayout;

    /**
     * Job id of the deep link, set in setupViews only when the model carries one with text;
     * openJobPosting passes it on.
     */
    public String deepLinkJobId = "";

    public app.common.util.RxSchedulerTransformer gateway;
    public app.ui.snackbar.SnackbarFactory clock;
    public app.ui.error.SnackbarErrorHandler store;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component has to be a ReportSubcomponent, otherwise this cast throws.
        AppComponent.ReportSubcomponent builder = (AppComponent.ReportSubcomponent) getComponent();

        gateway = builder.appComponent.provideGateway();
        clock = builder.appComponent.clockProvider.get();
        store = builder.provideStore();
        presenter = builder.navigatorProvider.get();
        AppPreferences preferences = ((app.config.AppComponent) builder.appComponent.coreComponent).preferences();
        O.d(preferences, "Cannot return null from a non-@Nullable component method");
        settings = preferences;
        // The theme is applied in onCreate, ahead of onCreateView, using the stored partner name.
        getHostActivity().setTheme(getPartnerTheme(settings.getDlPartnerName().get()));

    }

    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator)presenter).popFragment();
    }

    @Override
    public void onDestroy() {
        // Puts back the default dark status bar colour and drops this screen's toolbar as action
        // bar before the fragment goes.
        setStatusBarColor(R.color.colorPrimaryDark);
        getHostActivity().setSupportActionBar(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setupViews() {
        // The status bar takes the colour derived from the stored partner name.
        setStatusBarColor(getPartnerColor(settings.getDlPartnerName().get()));

        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);

        // The title is cleared so the toolbar shows only the up navigation.
        getHostActivity().getSupportActionBar().setTitle("");

        // resize the layout when the software keyboard is shown
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Records that the first-time job screen has been shown.
        settings.isDlFirstTimeJobScreen().put(Boolean.FALSE);

        // The logo follows the model's partner, while theme and colour follow the stored partner
        // name.
        partnerLogo.setImageResource(getPartnerLogo(viewModel.getPartner()));
        
        cvCard.setContent(
                getString(R.string.job_preview_cv_and_docs),
                R.drawable.ic_partner_icn_yes
        );

        videoCard.setContent(
                getString(R.string.job_preview_authentic_videos),
                R.drawable.ic_partner_icn_yes
        );

        // The CV section is made visible only for CV uploads; otherwise it keeps its visibility
        // from the layout.
        if (viewModel.isCv()) {
            cvLayout.setVisibility(View.VISIBLE);
        }

        deepLinkButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_partner_icn_posting,
                0,
                0,
                0);

        // Needs both a deep-link model and a job id with text; otherwise the button keeps its
        // layout visibility and deepLinkJobId keeps its earlier value.
        if ((viewModel.getDeepLinkJobModel() != null) && ColorTextUtils.hasText(viewModel.getDeepLinkJobModel().jobId)) {
            deepLinkButton.setVisibility(View.VISIBLE);
            deepLinkJobId = viewModel.getDeepLinkJobModel().jobId;
        }

        // Job and company names fall back to the not-available text when they are null or have
        // zero length; a name made only of spaces is still shown as is.
        summaryCard.bind(
                viewModel.getJobName() == null || viewModel.getJobName().equalsIgnoreCase("") ?
                        getString(R.string.new_application_not_available) :
                        viewModel.getJobName(),
                viewModel.getCompanyName() == null || viewModel.getCompanyName().equalsIgnoreCase("") ?
                        getString(R.string.new_application_not_available) :
                        viewModel.getCompanyName(),
                2131231009
        );
        // A click on the card opens the welcome screen for this model with the flag false.
        summaryCard.setOnCardClickListener(view -> ((ApplicationNavigator)presenter).openWelcome(viewModel, false));
    }

    public void openSummary() {
        ((ApplicationNavigator)presenter).openUploadSummary(viewModel);
    }

    public void openJobPosting() {
        // The stored partner name fills the partner, company and job title keys of the tracked
        // event alike.
        final String partnerName = settings.getDlPartnerName().get();
        final Map<String, Object> params = new HashMap<>();
        params.put("partner", partnerName);
        params.put("company", partnerName);
        params.put("jobtitle", partnerName);
        MixpanelTracker.track("AH-SUMMARY-JOB", params);
        // Opens the posting for deepLinkJobId, which only setupViews sets from the model.
        DialogUtils.openJobPosting(getContext(), deepLinkJobId);
    }

    public void dismissDialog() {
        DialogUtils.dismiss();
    }

    // The partner theme, colour and logo by the names this screen uses; all are resource ids.

    public int getPartnerTheme(String partner) {
        // Each of these helpers returns the base class's resource id for the given partner name.
        return getThemeStyleRes(partner);
    }

    /** The status bar takes the partner's dark primary colour, as on the partner job screen. */
    public int getPartnerColor(String partner) {
        return getPrimaryDarkColorRes(partner);
    }

    public int getPartnerLogo(String partner) {
        return getPartnerLogoRes(partner);
    }

    /** The argument is a colour resource id. */
    public void setStatusBarColor(int colorRes) {
        setStatusBarColorRes(colorRes);
    }
}
