/*
 * Runs the partner screen, where a user can apply, search the partner's site or open the original
 * job posting. onCreate takes dependencies from the fragment component and sets the host theme
 * from the view model's partner, or from the stored Dl partner name when there is no view model.
 * setupViews stores the partner, derives the status bar and colour hex from it, configures the
 * toolbar, logo, buttons and job card, and logs an event. The three click methods lead to the PDF
 * screen, a partner URL or the posting URL, and onBackPressed resets the Dl preferences.
 */
package app.application.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import app.config.AppComponent;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;

import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.interview.views.ClickableCardView;

import java.util.HashMap;
import java.util.Map;

public class PartnerSearchFragment extends ApplicationBaseFragment {
    public Button jobPostingButton;
    public AppPreferences settings;
    public Button secondaryButton;
    public Button partnerSearchButton;
    public ClickableCardView jobDetailCard;
    public ImageView partnerLogo;
    public Navigable presenter;
    public Toolbar toolbar;
    /**
     * Must be non-null by the time setupViews or any click handler runs; only onCreate handles it
     * being null.
     */
    public PdfApplicationUploadViewModel viewModel;
    /**
     * Stays empty until setupViews finds a job model URL; openPartnerJobPosting opens whatever
     * this field holds.
     */
    public String jobPostingUrl = "";

    /** The apply button (btnContinue). */
    public Button continueButton;

    public app.common.util.RxSchedulerTransformer screenHelper;
    public app.component.MainActivity session;
    public app.ui.error.SnackbarErrorHandler viewHelper;

    /** The apply button: the PDF application screen. */
    public void onPrimaryClick() {
        submitApplication();
    }

    /** The partner search button. */
    public void onSecondaryClick() {
        openPartnerWebsite();
    }

    /** The job posting button. */
    public void onTertiaryClick() {
        openPartnerJobPosting();
    }

    public void openPartnerWebsite() {
        trackEvent("AH-PARTNER-SEARCH");
        // Chooses by substring of the partner name: a name containing joborama or einstieg opens
        // that partner's site, and anything else opens the fallback address. For example,
        // joborama-de opens the first URL.
        DialogUtils.openUrl(getContext(), this.viewModel.getPartner().contains("joborama") ? "https://www.jobs-partner.example/" : this.viewModel.getPartner().contains("einstieg") ? "https://career-partner.example/suche/allgemein.html" : "http://docs.example");
    }

    public void submitApplication() {
        ((ApplicationNavigator) this.presenter).openPdfScreen(this.viewModel);
    }

    public void openPartnerJobPosting() {
        trackEvent("AH-PARTNER-JOB");
        DialogUtils.openUrl(getContext(), this.jobPostingUrl);
    }

    public void openAppHelp() {
        DialogUtils.showHelp();
    }

    /**
     * Sends the event to Mixpanel with the partner, company and jobtitle, and logs a separate
     * AH-PARTNER action on every call.
     */
    public final void trackEvent(String event) {
        Map<String, Object> extra = new HashMap();
        extra.put("partner", this.viewModel.getPartner());
        // A null or empty value falls back to the not-available text. For example, company "" and
        // job Nurse send the not-available text as company and Nurse as jobtitle.
        extra.put("company", this.viewModel.getCompanyName() != null && !this.viewModel.getCompanyName().equalsIgnoreCase("") ? this.viewModel.getCompanyName() : getString(R.string.new_application_not_available));
        extra.put("jobtitle", this.viewModel.getJobName() != null && !this.viewModel.getJobName().equalsIgnoreCase("") ? this.viewModel.getJobName() : getString(R.string.new_application_not_available));
        MixpanelTracker.track(event, extra);
        DialogUtils.logAction("AH-PARTNER");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.component.AppComponent.FragmentComponent component = (app.component.AppComponent.FragmentComponent) getComponent();
        screenHelper = component.parent.screenHelper();
        session = component.parent.sessionProvider.get();
        viewHelper = component.viewHelper();
        presenter = component.navigatorProvider.get();
        AppPreferences preferences = ((AppComponent) component.parent.appComponent).preferences();
        O.d(preferences, "Cannot return null from a non-@Nullable component method");
        settings = preferences;
        // The theme is set here, before the view is inflated, so the layout picks it up. With a
        // view model, the theme changes only if its partner has text.
        if (this.viewModel != null) {
            if (ColorTextUtils.hasText(this.viewModel.getPartner())) {
                getHostActivity().setTheme(getThemeStyleRes(this.viewModel.getPartner()));
            }
        } else {
            getHostActivity().setTheme(getThemeStyleRes((String) this.settings.getDlPartnerName().get()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Restores the default dark status bar colour and detaches the action bar as the fragment
        // goes away.
        setStatusBarColorRes(R.color.colorPrimaryDark);
        getHostActivity().setSupportActionBar(null);
        super.onDestroy();
    }

    public void setupViews() {
        // The partner is stored first, so the status bar and colour hex below are derived from the
        // stored name; a blank partner leaves the earlier stored name in use.
        if (ColorTextUtils.hasText(this.viewModel.getPartner())) {
            this.settings.getDlPartnerName().put(this.viewModel.getPartner());
        }
        setStatusBarColorRes(getPrimaryDarkColorRes((String) this.settings.getDlPartnerName().get()));
        this.settings.getNlColorHex().put(getPrimaryColorHex((String) this.settings.getDlPartnerName().get(), null));
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), this.toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");
        requireActivity().getWindow().setSoftInputMode(16);
        // Set to false here; onBackPressed sets it back to true.
        this.settings.isDlFirstTimeJobScreen().put(false);
        this.partnerLogo.setImageResource(getPartnerLogoRes(this.viewModel.getPartner()));
        this.partnerSearchButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_partner_icn_search, 0, 0, 0);
        Button button = this.partnerSearchButton;
        // Appends the partner label in upper case to the button's existing text. For example, a
        // partner containing einstieg adds " EINSTIEG", while other partners get only a trailing
        // space.
        StringBuilder append = new StringBuilder().append(this.partnerSearchButton.getText()).append(" ");
        String upperCase = this.viewModel.getPartner().contains("joborama") ? "joborama".toUpperCase() : this.viewModel.getPartner().contains("einstieg") ? "einstieg".toUpperCase() : "";
        button.setText(append.append(upperCase).toString());
        // Hidden when the partner is blank or equals none in any case, which is the value
        // onBackPressed stores.
        if (ColorTextUtils.isBlankText(this.viewModel.getPartner()) || this.viewModel.getPartner().equalsIgnoreCase("none")) {
            this.partnerSearchButton.setVisibility(8);
        }
        this.jobPostingButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_partner_icn_posting, 0, 0, 0);
        // The posting button is shown and its URL kept only when a job model exists with a
        // non-blank url; otherwise its visibility stays as the layout set it.
        if (!(this.viewModel.getDeepLinkJobModel() == null || !ColorTextUtils.hasText(this.viewModel.getDeepLinkJobModel().url))) {
            this.jobPostingButton.setVisibility(0);
            this.jobPostingUrl = this.viewModel.getDeepLinkJobModel().url;
        }
        // A null or empty job or company name shows the not-available text; tapping the card opens
        // the welcome screen for the same view model.
        this.jobDetailCard.bind(this.viewModel.getJobName() == null || this.viewModel.getJobName().equalsIgnoreCase("") ? getString(R.string.new_application_not_available) : this.viewModel.getJobName(), this.viewModel.getCompanyName() == null || this.viewModel.getCompanyName().equalsIgnoreCase("") ? getString(R.string.new_application_not_available) : this.viewModel.getCompanyName(), 2131231009);
        this.jobDetailCard.setOnCardClickListener(view -> {
            ((ApplicationNavigator) this.presenter).openWelcome(this.viewModel, true);
        });
        trackEvent("AH-PARTNER");
    }

    /**
     * Navigates to this class through the navigator, then resets the partner name to none, clears
     * the incoming host, restores both Dl flags and the default colour hex, and returns true to
     * consume the press.
     */
    @Override
    public boolean onBackPressed() {
        ((ApplicationNavigator) this.presenter).navigateTo(PartnerSearchFragment.class);
        this.settings.getDlPartnerName().put("none");
        this.settings.getDlIncominghost().put("");
        this.settings.isDlComeFromDeepLink().put(false);
        this.settings.isDlFirstTimeJobScreen().put(true);
        this.settings.getNlColorHex().put("#2D79FF");
        return true;
    }
}
