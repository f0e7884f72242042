/*
 * Shows the summary screen for one job application and lets the user continue into it. onCreate
 * pulls the navigator, terms repository, progress transformer and profile store from the screen's
 * subcomponent. The view binder then calls setupViews, which copies the bound views into the
 * working fields and runs populateViews. populateViews paints the company colour, wires the
 * buttons of an already attached UnrecordedVideoDialogConfig, loads the applicant's name and the
 * logo, and shows either the continue or the report button. The click handlers at the end lead on
 * to the overview, back, or to JobCodeFragment.
 */
package app.application.ui;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.nav.BaseNavigator;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.ui.progress.ProgressDialogTransformer;

import java.util.List;

public class ApplicationSummaryFragment2 extends ApplicationBaseFragment {

  public Navigable presenter;
  public ApplicationViewModel application;
  /**
   * Cast to ApplicationRepository wherever it is used, for the terms check and the terms
   * acceptance.
   */
  public ScreeningItem accessController;
  /**
   * Cast to ProfileRepository to load the profile whose first name goes into the title.
   */
  public ProfileTarget summaryStore;
  public ProgressDialogTransformer schedulers;
  public Toolbar toolbar;
  public AppBarLayout appBarLayout;
  public View companyLogoContainer;
  public ImageView companyLogoView;
  public TextView companyNameText;
  public TextView jobNameText;
  public TextView descriptionText;
  public Button continueButton;
  public Button reportButton;
  public View actionsView;
  public TextView titleText;
  public List<SummaryDocumentViewModel> documents;

  // The views under the names the view binder (ApplicationSummaryFragment3) assigns, which are the
  // layout's ids. setupViews hands them to the fields populateViews reads.
  public AppBarLayout appBar;
  public View flBackground;
  public TextView description;
  public TextView companyName;
  public TextView applicantName;
  public TextView jobTitle;
  public ImageView companyLogo;
  public Button applyButton;
  public Button backHomeButton;

  /**
   * Every dependency comes from the component cast to AppComponent.ReportSubcomponent, so this
   * fragment only works under a host whose component is that subcomponent.
   */
  @Override public void onCreate(Bundle inState) {
    super.onCreate(inState);
    AppComponent.ReportSubcomponent component = (AppComponent.ReportSubcomponent) getComponent();
    gateway = component.appComponent.provideGateway();
    analyticsTracker = component.appComponent.clockProvider.get();
    analyticsEvents = component.analyticsEvents();
    presenter = component.presenterProvider.get();
    accessController = component.accessControllerProvider.get();
    schedulers = component.progressTransformer();
    summaryStore = component.summaryStoreProvider.get();
  }

  /**
   * Reverts what populateViews set on the shared host activity, the company-coloured status bar
   * and this toolbar as action bar, before the view is torn down.
   */
  @Override public void onDestroyView() {
    applyWhiteStatusBar();
    getHostActivity().setSupportActionBar(null);
    super.onDestroyView();
  }

  /**
   * Reads the working fields, so setupViews must have assigned them first.
   */
  public void populateViews() {
    setStatusBarColor2(getAccentColor(application));
    tintBackground(application, actionsView);
    tintButtonText(application, continueButton);
    tintButtonText(application, reportButton);

    // both buttons share one tinted background
    LayerDrawable drawable = (LayerDrawable) androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.oval_button_shape_inverse);
    // Only the layer with id borders_color is recoloured; the drawable's other layers keep their
    // own colours.
    GradientDrawable shape = (GradientDrawable) drawable.findDrawableByLayerId(R.id.borders_color);
    shape.setColor(ColorTextUtils.companyColorOrDefault(application));
    reportButton.setBackground(drawable);
    continueButton.setBackground(drawable);

    appBarLayout.setBackgroundColor(ColorTextUtils.companyColorOrDefault(application));
    ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
    // The toolbar shows no title text; titleText in the layout carries the heading.
    getHostActivity().getSupportActionBar().setTitle("");

    // The button handlers are set only if a dialog of this type is already attached to the host;
    // otherwise this block does nothing.
    UnrecordedVideoDialogConfig config = getHostActivity().findFragment(UnrecordedVideoDialogConfig.class);
    if (config != null) {
      config.setPositiveClickListener(view -> {
        config.dismiss();
        // With terms already accepted the overview opens at once; otherwise the terms dialog must
        // be confirmed first.
        if (((ApplicationRepository) accessController).hasAcceptedTerms()) {
          ((ApplicationNavigator) presenter).openApplicationOverview(application);
        } else {
          AgreementDialog dialog = TermsAgreementDialog.builder().build();
          dialog.setCallback(presenter);
          dialog.setPositiveClickListener(view1 -> {
            // Navigation waits for acceptTerms to emit; the chain stops when the fragment is
            // destroyed and shows progress over this view meanwhile.
            dialog.dismiss();
            ((ApplicationRepository) accessController).acceptTerms()
                    .compose(untilDestroyTransformer())
                    .compose(schedulers.transformer())
                    .compose(analyticsEvents.withProgress(getView()))
                    .subscribe(bool -> ((ApplicationNavigator) presenter).openApplicationOverview(application));
          });
          DialogUtils.show(getContext(), dialog);
        }
      });
      // Declining the video dialog ends the whole flow rather than just closing the dialog.
      config.setNegativeClickListener(view -> {
        config.dismiss();
        ((BaseNavigator) presenter).finishFlow();
      });
    }

    ((ProfileRepository) summaryStore).loadProfile()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(lifecycleTransformer())
            .subscribe(viewModel -> {
              // A null profile leaves the title at its layout text.
              if (viewModel != null) {
                titleText.setText(getString(R.string.new_application_summary_title, viewModel.getFirstName()));
              }
            }, throwable -> {
              // on failure the title keeps its default text
            });

    String imageUrl = application.getCompanyLogo();
    // skip missing logos, including the literal text "null"
    if (ColorTextUtils.hasText(imageUrl) && !imageUrl.toLowerCase().trim().equals("null")) {
      companyLogoContainer.setVisibility(View.VISIBLE);
      // The logo URL is passed straight to Glide, which draws it into companyLogoView.
      RequestBuilder image = com.bumptech.glide.Glide.with(getContext()).asDrawable();
      image.load(imageUrl);
      image.into(companyLogoView);
    }
    companyNameText.setText(application.getCompanyName());
    jobNameText.setText(application.getJobName());

    timber.log.Timber.d("is application fake: " + application.isFake(), new Object[0]);
    // Exactly one of the two buttons ends up visible: report for a fake application, continue for
    // a real one.
    if (application.isFake()) {
      descriptionText.setText(R.string.new_application_summary_fake_description);
      continueButton.setVisibility(View.GONE);
      reportButton.setVisibility(View.VISIBLE);
    } else {
      // The description string holds HTML markup, which Html.fromHtml turns into styled text.
      descriptionText.setText(Html.fromHtml(getString(R.string.new_application_summary_description)));
      continueButton.setVisibility(View.VISIBLE);
      reportButton.setVisibility(View.GONE);
    }
  }

  /**
   * Called by the view binder once the views are bound: the apply button is the continue button,
   * the back-home button the report button, and the coloured background the actions area.
   */
  public void setupViews() {
    appBarLayout = appBar;
    actionsView = flBackground;
    descriptionText = description;
    companyNameText = companyName;
    titleText = applicantName;
    jobNameText = jobTitle;
    companyLogoView = companyLogo;
    continueButton = applyButton;
    reportButton = backHomeButton;
    populateViews();
  }

  @SuppressWarnings("unused") public void onBackClicked() {
    ((BaseNavigator) presenter).popFragment();
  }

  /**
   * Testimonial applications go through CustomQuestionDialog first, and the upload start is logged
   * only on its positive click; other applications log and open the overview right away.
   */
  @SuppressWarnings("unused") public void startUpload() {
    if (application.isTestimonial()) {
      org.androidannotations.api.builder.FragmentBuilder builder = CustomQuestionDialog.newBuilder();
      PopUpContentOptions dialog = new CustomQuestionDialog();
      dialog.setArguments(builder.args());
      dialog.setPositiveClickListener(view -> {
        dialog.dismiss();
        logAction("JC-UPLOAD-START");
        ((ApplicationNavigator) presenter).openApplicationOverview(application);
      });
      DialogUtils.show(getContext(), dialog);
    } else {
      logAction("JC-UPLOAD-START");
      ((ApplicationNavigator) presenter).openApplicationOverview(application);
    }

  }

  /**
   * Moves on to JobCodeFragment through the navigator.
   */
  @SuppressWarnings("unused") public void openNextScreen() {
    ((ApplicationNavigator) presenter).navigateTo(JobCodeFragment.class);
  }

}
