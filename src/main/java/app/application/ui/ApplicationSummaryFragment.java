/*
 * Builds the application summary screen. onCreate takes the gateway, analytics, preferences,
 * presenter, repository, progress transformer and profile source from the activity's component.
 * populateSummary then tints the status bar, background, buttons and app bar with the
 * application's company color and installs the toolbar. It also wires an unrecorded-video dialog
 * if one is attached, fills the title from the loaded profile, loads the company logo, and picks
 * the description and visible button from whether the application is fake or a talent-pool one.
 * The remaining actions hand navigation to the presenter.
 */
package app.application.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import com.google.android.material.appbar.AppBarLayout;

import com.bumptech.glide.RequestBuilder;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.SummaryDocumentViewModel;

import app.application.dialog.AgreementDialog;
import app.application.dialog.TermsAgreementDialog;
import app.application.dialog.UnrecordedVideoDialogConfig;
import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.component.AppComponent;
import app.config.AppComponent2;
import app.data.preferences.AppPreferences;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.nav.BaseNavigator;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.ui.progress.ProgressDialogTransformer;

import java.util.List;

public class ApplicationSummaryFragment extends ApplicationBaseFragment {

    /**
     * Read by every step of populateSummary and by submitApplication, so it must be set before
     * either runs.
     */
    public ApplicationViewModel applicationModel;

    public Navigable presenter;
    /**
     * Typed as ScreeningItem but cast to ApplicationRepository where it is used, so the injected
     * instance must implement both.
     */
    public ScreeningItem navigator;
    public ProgressDialogTransformer tracker;
    /**
     * Cast to ProfileRepository in populateSummary to load the applicant's profile.
     */
    public ProfileTarget summaryService;
    public AppBarLayout appBar;
    public Toolbar toolbar;
    public View contentView;
    public Button skipButton;
    public Button nextButton;
    public TextView summaryTitleText;
    public TextView companyNameText;
    public TextView jobNameText;
    public ImageView companyLogo;
    public TextView descriptionText;
    public View logoContainer;
    public List<SummaryDocumentViewModel> summaryDocuments;

    public AppPreferences themeStore;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent.ApplicationSummaryComponent summaryComponent = (AppComponent.ApplicationSummaryComponent) getActivityComponent();
        this.gateway = summaryComponent.appComponent.provideGateway();
        this.analyticsTracker = summaryComponent.appComponent.clockProvider.get();
        this.analyticsEvents = summaryComponent.provideAnalyticsEvents();
        AppPreferences appPreferences = ((AppComponent2) summaryComponent.appComponent.dependency).getTokenStore();
        O.d(appPreferences, "Cannot return null from a non-@Nullable component method");

        // The token store doubles as the source of the theme flags (isColorLight and the color
        // hex) read when tinting the menu and texts.
        this.themeStore = appPreferences;
        this.presenter = summaryComponent.navigableProvider.get();
        this.navigator = summaryComponent.screeningItemProvider.get();
        this.tracker = summaryComponent.provideProgressDialogTransformer();
        this.summaryService = summaryComponent.profileTargetProvider.get();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        // No menu is inflated here, so a chat item must already be in the menu; findItem returns
        // null otherwise and getIcon throws.
        Drawable icon = menu.findItem(R.id.chat).getIcon();
        // On a light theme color the icon is tinted black; otherwise it uses the stored hex
        // string, and Color.parseColor throws IllegalArgumentException if that string is not a
        // valid color.
        icon.setColorFilter(Color.parseColor(((Boolean) themeStore.isColorLight().get()).booleanValue() ? "#000000" : (String) themeStore.getNlColorHex().get()), PorterDuff.Mode.SRC_IN);
        menu.findItem(R.id.chat).setIcon(icon);
    }


    @Override
    public void onDestroyView() {
        // The support action bar is cleared before the view goes, so the activity does not keep
        // this fragment's toolbar.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    public void populateSummary() {
        setStatusBarColor2(getAccentColor(applicationModel));
        tintBackground(applicationModel, contentView);

        tintButtonText(applicationModel, nextButton);
        tintButtonText(applicationModel, skipButton);

        // One LayerDrawable object becomes the background of both buttons, so its company-colored
        // border layer is shared and any later change to it shows on both.
        LayerDrawable skipButtonDrawable = (LayerDrawable) androidx.core.content.ContextCompat.getDrawable(requireContext(),
                R.drawable.oval_button_shape_inverse);

        GradientDrawable gradientDrawableSkipButton = (GradientDrawable) skipButtonDrawable
                .findDrawableByLayerId(R.id.borders_color);
        gradientDrawableSkipButton.setColor(ColorTextUtils.companyColorOrDefault(applicationModel));

        skipButton.setBackground(skipButtonDrawable);
        nextButton.setBackground(skipButtonDrawable);

        appBar.setBackgroundColor(ColorTextUtils.companyColorOrDefault(applicationModel));

        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(),toolbar,this)).setDisplayHomeAsUpEnabled(true);

        getHostActivity().getSupportActionBar().setTitle("");

        // Listeners are attached only to a dialog already present when this runs; one shown later
        // gets none from here.
        UnrecordedVideoDialogConfig dialogConfig = getHostActivity().findFragmentByClass(UnrecordedVideoDialogConfig.class);
        if (dialogConfig != null) {
            dialogConfig.setConfirmClickListener(v -> {
                dialogConfig.dismiss();
                // With terms already accepted the overview opens directly; otherwise the agreement
                // dialog must be accepted first.
                if (((ApplicationRepository) navigator).hasAcceptedTerms()) {
                    ((ApplicationNavigator) presenter).openApplicationOverview(applicationModel);
                } else {
                    AgreementDialog agreementDialog = TermsAgreementDialog.builder().build();
                    agreementDialog.setCallback(presenter);
                    agreementDialog.setAgreeClickListener(v2 -> {
                        // Acceptance runs through the lifecycle, progress-dialog and analytics
                        // transformers, and the overview opens only when acceptTerms emits.
                        agreementDialog.dismiss();
                        ((ApplicationRepository) navigator).acceptTerms().compose(this.lifecycleTransformer()).compose(tracker.transformer()).compose(this.analyticsEvents.forView(getView())).subscribe(it -> ((ApplicationNavigator) presenter).openApplicationOverview(applicationModel));
                    });
                    DialogUtils.showDialog(getContext(), agreementDialog);
                }

            });
            dialogConfig.setCancelClickListener(V -> {
                dialogConfig.dismiss();
                ((BaseNavigator) presenter).cancelFlow();
            });
        }
        ((ProfileRepository) this.summaryService).getProfile().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(it -> {
            // A null profile or a failed load leaves the title as it was; only a loaded profile
            // puts its first name into it.
            if (it != null)
                this.summaryTitleText.setText(getString(R.string.new_application_summary_title, it.getFirstName()));
        }, error -> {

        });
        String logo = this.applicationModel.getCompanyLogo();
        // The logo is shown only when the text passes hasText and is not the literal word null in
        // any case and with surrounding spaces, so " NULL " hides the container.
        if (ColorTextUtils.hasText(logo) && !logo.toLowerCase().trim().equals("null")) {

            logoContainer.setVisibility(View.VISIBLE);
            RequestBuilder loader = com.bumptech.glide.Glide.with(getContext()).asDrawable();
            loader.load(logo);
            loader.into(companyLogo);
        } else {
            logoContainer.setVisibility(View.GONE);
        }

        companyNameText.setText(applicationModel.getCompanyName());
        jobNameText.setText(applicationModel.getJobName());

        timber.log.Timber.d("is application fake: " + applicationModel.isFake(), new Object[0]);
        // A fake application gets the fake description; otherwise talent-pool applications get the
        // applicant text and the rest the standard one, both parsed as HTML.
        if (applicationModel.isFake()) {
            descriptionText.setText(R.string.new_application_summary_fake_description);
        } else {
            if (!applicationModel.isTalentpool()) {
                descriptionText.setText(Html.fromHtml(getString(R.string.new_application_summary_description)));
            } else {
                descriptionText.setText(Html.fromHtml(getString(R.string.summary_description_to_applicant)));
            }
        }

        // Exactly one button shows: skip for fake applications, next for real ones.
        if (applicationModel.isFake()) {
            nextButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.GONE);
        }
        // Only on a light theme color do these six views get the same fixed value through this
        // helper; otherwise they keep the tints set above.
        if ((Boolean) themeStore.isColorLight().get()) {
            d.c.b.a.a_2.a(descriptionText, -16777216);
            d.c.b.a.a_2.a(companyNameText, -16777216);
            d.c.b.a.a_2.a(summaryTitleText, -16777216);
            d.c.b.a.a_2.a(jobNameText, -16777216);
            d.c.b.a.a_2.a(nextButton, -16777216);
            d.c.b.a.a_2.a(skipButton, -16777216);
        }
    }

    public void submitApplication() {

        // The upload-start action is logged before the overview opens.
        logAction("JC-UPLOAD-START");
        ((ApplicationNavigator) presenter).openApplicationOverview(applicationModel);
    }

    /**
     * Moves on to the JobCodeFragment screen.
     */
    public void openNextScreen() {
        ((ApplicationNavigator) presenter).navigateTo(JobCodeFragment.class);
    }

    /**
     * Closes this screen by popping it from the presenter's back stack.
     */
    public void dismissDialog() {
        ((BaseNavigator) presenter).popFragment();
    }
}
