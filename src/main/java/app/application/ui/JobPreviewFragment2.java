/*
 * Next-steps screen shown after an application is created from a deep link. From here the user can
 * open, mail, copy or discard the application, or go on to the application overview. onCreate
 * builds its dependencies by hand from the report subcomponent and the core component, including
 * the repository used for deletion and one-click apply. configureDeepLinkPreview picks the mail,
 * ATS or default layout and records that choice as an event. Most actions track an event tagged
 * with partner, company and job, then call resetApplicationState to clear the deep-link values in
 * formState before navigating away. This class never assigns pdfUploadViewModel or the view
 * fields, so they must be set before configureDeepLinkPreview or any action runs.
 */
package app.application.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;


import app.application.repository.ApplicationRepository2;
import app.application.repository.ApplicationDataSourceFactory;
import app.application.repository.ApplicationRepositoryModule;
import app.application.repository.DefaultApplicationRepository;
import app.application.repository.DefaultApplicationRepositoryFactory;
import app.application.repository.LocalApplicationStore;
import app.application.dialog.LinkCopyDialog;
import app.application.dialog.LinkCopyDialog;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.common.util.SessionDialogPresenter;
import app.company.draft.CompanyDraft;
import app.component.AppComponent;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.query.DataQuery;
import app.home.ui.HomeScreenFragment;
import app.interview.di.ApplicationRepository;
import app.interview.di.PracticeQuestionFactory;
import app.interview.di.PdfApplicationUploader;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.ApplicationNavigator;
import app.nav.BaseNavigator;
import app.profile.di.ProfileDataStore;
import app.common.dialog.DialogUtils;
import app.ui.progress.ProgressDialogTransformer;
import app.upload.ui.UploadScreen;

import java.util.HashMap;
import java.util.Map;

public class JobPreviewFragment2 extends ApplicationBaseFragment {

  public UploadScreen uploadScreen;
  public PdfApplicationUploadViewModel pdfUploadViewModel;
  public ApplicationNavigator navigator;
  public ApplicationRepository applicationRepository;
  public Button backButton;
  public Button overviewButton;
  public Button mailboxButton;
  public TextView descriptionText;
  public Button atsLinkButton;
  public Button manualApplyButton;
  public Button copyLinkButton;
  public Button mailButton;
  public Toolbar toolbar;
  public AppPreferences formState;
  public Button chatButton;
  public ProgressDialogTransformer eventTracker;
  public SchedulerConfig jobSubmitter;
  public SessionDialogPresenter backgroundExecutor;
  public app.common.util.RxSchedulerTransformer componentService;
  public app.ui.snackbar.SnackbarFactory providedService;
  public app.ui.error.SnackbarErrorHandler screenService;

  /**
   * Holds one of the three constants below. configureDeepLinkPreview tracks its value as the event
   * name, so it stays PREVIEW_NONE unless a deep-link branch matches.
   */
  public String previewState = PREVIEW_NONE;

  private static final String PREVIEW_NONE = "AH-PREVIEW-NONE";
  private static final String PREVIEW_MAIL = "AH-PREVIEW-MAIL";
  private static final String PREVIEW_ATS = "AH-PREVIEW-ATS";



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // component() is read after super.onCreate, and its result must be a ReportSubcomponent or
    // this cast throws ClassCastException.
    AppComponent.ReportSubcomponent subcomponent = (AppComponent.ReportSubcomponent) component();
    componentService = subcomponent.parent.componentService();
    providedService = subcomponent.parent.providedServiceProvider.get();
    screenService = subcomponent.screenService();
    uploadScreen = subcomponent.uploadScreenProvider.get();
    navigator = subcomponent.applicationNavigatorProvider.get();
    // Each core dependency is fetched from coreComponent and checked right after retrieval;
    // several are fetched again under new names for each object that needs them.
    SchedulerConfig schedulerConfig = ((app.config.AppComponent) subcomponent.parent.coreComponent).schedulerConfig();
    O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
    ApiClient apiClient = ((app.config.AppComponent) subcomponent.parent.coreComponent).apiClient();
    O.d(apiClient, "Cannot return null from a non-@Nullable component method");
    AppPreferences preferences = ((app.config.AppComponent) subcomponent.parent.coreComponent).appPreferences();
    O.d(preferences, "Cannot return null from a non-@Nullable component method");
    ConverterRegistry converters = ((app.config.AppComponent) subcomponent.parent.coreComponent).converterRegistry();
    O.d(converters, "Cannot return null from a non-@Nullable component method");
    DataQuery dataQuery = new DataQuery();
    ProfileDataStore profileDataStore = new ProfileDataStore(dataQuery);
    Context context = ((app.config.AppComponent) subcomponent.parent.coreComponent).context();
    O.d(context, "Cannot return null from a non-@Nullable component method");
    PracticeQuestionFactory bitmapProcessor = new PracticeQuestionFactory(context);
    ApplicationRepositoryModule module = subcomponent.applicationRepositoryModule;
    ApiClient apiClient1 = ((app.config.AppComponent) subcomponent.parent.coreComponent).apiClient();
    O.d(apiClient1, "Cannot return null from a non-@Nullable component method");
    LocalApplicationStore localStore = subcomponent.localApplicationStore();
    ConverterRegistry converters1 = ((app.config.AppComponent) subcomponent.parent.coreComponent).converterRegistry();
    O.d(converters1, "Cannot return null from a non-@Nullable component method");
    SchedulerConfig schedulerConfig1 = ((app.config.AppComponent) subcomponent.parent.coreComponent).schedulerConfig();
    O.d(schedulerConfig1, "Cannot return null from a non-@Nullable component method");
    AppPreferences preferences1 = ((app.config.AppComponent) subcomponent.parent.coreComponent).appPreferences();
    O.d(preferences1, "Cannot return null from a non-@Nullable component method");
    // The data source wraps a repository made by DefaultApplicationRepositoryFactory. A second
    // DefaultApplicationRepository is built below and bound to the same module instance, since
    // module and module1 both read subcomponent.applicationRepositoryModule.
    ApplicationRepository2 dataSource = ApplicationDataSourceFactory.provideDataSource(module,
        DefaultApplicationRepositoryFactory.newInstance(apiClient1, localStore, converters1, schedulerConfig1, preferences1));
    ApplicationRepositoryModule module1 = subcomponent.applicationRepositoryModule;
    ApiClient apiClient2 = ((app.config.AppComponent) subcomponent.parent.coreComponent).apiClient();
    O.d(apiClient2, "Cannot return null from a non-@Nullable component method");
    LocalApplicationStore localStore1 = subcomponent.localApplicationStore();
    ConverterRegistry converters2 = ((app.config.AppComponent) subcomponent.parent.coreComponent).converterRegistry();
    O.d(converters2, "Cannot return null from a non-@Nullable component method");
    SchedulerConfig schedulerConfig2 = ((app.config.AppComponent) subcomponent.parent.coreComponent).schedulerConfig();
    O.d(schedulerConfig2, "Cannot return null from a non-@Nullable component method");
    AppPreferences preferences2 = ((app.config.AppComponent) subcomponent.parent.coreComponent).appPreferences();
    O.d(preferences2, "Cannot return null from a non-@Nullable component method");
    DefaultApplicationRepository defaultRepository = new DefaultApplicationRepository(apiClient2, localStore1, converters2, schedulerConfig2, preferences2);
    module1.bindDefaultRepository(defaultRepository);
    O.d(defaultRepository, "Cannot return null from a non-@Nullable @Provides method");
    DeepLinkPrefs deepLinkPrefs = ((app.config.AppComponent) subcomponent.parent.coreComponent).deepLinkPrefs();
    O.d(deepLinkPrefs, "Cannot return null from a non-@Nullable component method");
    // applicationRepository is the object that discardApplication and oneClickApply call, and it
    // receives both the data source and the directly built repository.
    applicationRepository = new ApplicationRepository(schedulerConfig, apiClient, preferences, converters, profileDataStore,
        bitmapProcessor, dataSource, defaultRepository, deepLinkPrefs);
    AppPreferences preferences3 = ((app.config.AppComponent) subcomponent.parent.coreComponent).appPreferences();
    O.d(preferences3, "Cannot return null from a non-@Nullable component method");
    // formState is the preferences store holding the deep-link values that this class reads and
    // clears throughout.
    formState = preferences3;
    eventTracker = subcomponent.progressDialogTransformer();
    SchedulerConfig schedulerConfig3 = ((app.config.AppComponent) subcomponent.parent.coreComponent).schedulerConfig();
    O.d(schedulerConfig3, "Cannot return null from a non-@Nullable component method");
    // jobSubmitter must be a DefaultSchedulerConfig, because oneClickApply casts it to that type
    // to reach its io scheduler.
    jobSubmitter = schedulerConfig3;
    backgroundExecutor = new SessionDialogPresenter(subcomponent.parent.sessionProvider.get());
  }

  public void configureDeepLinkPreview() {
    ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
    getHostActivity().getSupportActionBar().setTitle("");
    getHostActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
    getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    getHostActivity().getSupportActionBar().setDisplayShowCustomEnabled(false);

    // ADJUST_RESIZE shrinks the window when the soft keyboard opens instead of panning the
    // content.
    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // Buttons and text change only on a deep-link visit with a job model present; otherwise the
    // layout stays as inflated and PREVIEW_NONE is tracked.
    if (formState.isDlComeFromDeepLink().get() && pdfUploadViewModel.getDeepLinkJobModel() != null) {
      CompanyDraft jobDraft = pdfUploadViewModel.getDeepLinkJobModel();

      // The test is true exactly when emailTo has text, whatever atsEmail holds, so mail mode wins
      // when both are set. For example, an empty emailTo with atsEmail set takes the ATS branch,
      // and both empty leave PREVIEW_NONE.
      if (ColorTextUtils.hasText(jobDraft.emailTo) || (ColorTextUtils.hasText(jobDraft.atsEmail) && ColorTextUtils.hasText(jobDraft.emailTo))) {
        setButtonVisible(true, mailButton);
        setButtonVisible(false, overviewButton);
        descriptionText.setText(getString(R.string.job_preview_desc_when_coming_from_deeplink));
        previewState = PREVIEW_MAIL;
      }
      else if (ColorTextUtils.hasText(jobDraft.atsEmail)) {
        // ATS mode shows the external link and manual-apply buttons and hides the overview and
        // copy-link buttons.
        setButtonVisible(true, atsLinkButton);
        setButtonVisible(true, manualApplyButton);
        setButtonVisible(false, overviewButton);
        setButtonVisible(false, copyLinkButton);
        descriptionText.setText(getString(R.string.job_preview_next_steps_manual_apply));
        previewState = PREVIEW_ATS;
      }
    }

    MixpanelTracker.track(previewState, null);
  }

  public final void setButtonVisible(final Boolean visibility, final Button button) {
    // visibility is a boxed Boolean, so a null value throws NullPointerException on unboxing. GONE
    // also removes the button from the layout's spacing.
    button.setVisibility(visibility ? View.VISIBLE : View.GONE);
  }


  public void discardApplication() {
    trackEvent("AH-PREVIEW-DISCARD");

    // defer holds off both deleteApplication and the parse of the stored id until subscription, so
    // a failed parse, such as of an id cleared to an empty string, becomes an error of the stream.
    // doOnTerminate runs on the main thread after either completion or error, so the user is sent
    // home even when deletion failed; errors are only printed.
    backgroundExecutor.execute(() -> rx.Observable.defer(() -> applicationRepository.deleteApplication(Integer.parseInt(formState.getDlApplicationId().get()), "pdf")).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(eventTracker.transformer()).doOnTerminate(this::showHomeAfterDelete).subscribe(v -> { }, Throwable::printStackTrace));

  }

  public final void showHomeAfterDelete() {
    // Clears only the flag, URL and id; the partner, host and first-time values that
    // resetApplicationState also resets are left as they are.
    getHostActivity().setTheme(R.style.AppTheme);
    formState.isDlComeFromDeepLink().put(false);
    formState.getDlApplicationUrl().put("");
    formState.getDlApplicationId().put("");

    // The navigator is cast to ApplicationNavigator and then used as a BaseNavigator, so it must
    // be an ApplicationNavigator.
    BaseNavigator baseNavigator = (ApplicationNavigator) navigator;
    baseNavigator.clearBackStack();

    HomeScreenFragment.HomeScreenBuilder builder = HomeScreenFragment.builder();
    builder.arg("comingFromDeleteApplication", true);
    baseNavigator.showFragment(builder.build(), true);
  }

  public void oneClickApply() {
    trackEvent("AH-PREVIEW-ONE-CLICK");
    // The stored id is passed as a string here, whereas discardApplication parses it. The request
    // runs on the io scheduler and results arrive on the main thread. showApplicationOverview runs
    // for each emitted item, while an error is only printed and the user stays on this screen.
    applicationRepository.oneClickApply(formState.getDlApplicationId().get())
        .subscribeOn(((DefaultSchedulerConfig) jobSubmitter).ioScheduler).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(eventTracker.transformer()).subscribe(v -> {
          showApplicationOverview();
        }, Throwable::printStackTrace);
  }

  public void openAtsLink() {
    trackEvent("AH-PREVIEW-OPEN-ATS");
    String url = "http://docs.app.example";
    // atsEmail is used as the URL to open. A fixed fallback is used when there is no job model or
    // the field has no text.
    if (pdfUploadViewModel.getDeepLinkJobModel() != null && ColorTextUtils.hasText(pdfUploadViewModel.getDeepLinkJobModel().atsEmail)) {
      url = pdfUploadViewModel.getDeepLinkJobModel().atsEmail;
    }
    DialogUtils.openUrl(getContext(), url);
    // Navigation happens right after the open request, not when the user comes back.
    showApplicationOverview();
  }

  public void openApplicationOverview() {
    trackEvent("INIT-APPL-OVERVIEW-OPEN");
    getHostActivity().setTheme(R.style.AppTheme);
    // Resetting before navigating clears the deep-link values, so later screens no longer see this
    // visit as a deep link.
    resetApplicationState();
    ((BaseNavigator) navigator).clearBackStack();
    ((ApplicationNavigator) navigator).openApplicationHistoryDirectly(true);
  }

  public void copyApplicationLink() {
    trackEvent("AH-PREVIEW-COPY-LINK");
    ClipboardManager clipbManager = (ClipboardManager) getHostActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    // Copies the stored application URL with an empty clip label; once resetApplicationState has
    // run, that URL is an empty string.
    ClipData clipData = ClipData.newPlainText("", formState.getDlApplicationUrl().get());
    clipbManager.setPrimaryClip(clipData);

    org.androidannotations.api.builder.FragmentBuilder builder = LinkCopyDialog.newBuilder();
    final LinkCopyDialog dialog = new LinkCopyDialog();
    // The dialog is created directly and given the builder's argument bundle, so the negative
    // listener can be set on this instance before it is shown.
    dialog.setArguments(builder.args());

    dialog.setNegativeClickListener(v -> dialog.dismiss());

    DialogUtils.showDialog(getContext(), dialog);
  }

  public void openEmailApp() {
    // The selector intent opens the default mail app itself rather than a compose screen. NEW_TASK
    // starts it in its own task, and if no app can handle it a toast appears instead of a crash.
    final Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    try {
      startActivity(intent);
    } catch (ActivityNotFoundException anf) {
      Toast.makeText(getContext(), getString(R.string.pdf_application_upload_no_email_client), Toast.LENGTH_SHORT).show();
    }
  }

  public void openDocumentLink() {
    trackEvent("AH-PREVIEW-OPEN");

    final String url = formState.getDlApplicationUrl().get();

    DialogUtils.openUrl(getContext(), url);
  }

  public void composeMail() {
    trackEvent("AH-PREVIEW-COMPOSE-MAIL");
    // Order matters: shareByEmail reads the stored application URL before showApplicationOverview
    // resets it to an empty string. If the two calls were swapped, the mail body would carry no
    // link.
    shareByEmail();
    showApplicationOverview();
  }

  public final void showApplicationOverview() {
    // The reset runs first but does not touch the color key, so openApplicationColor still gets
    // the color parsed from the stored hex string, along with -1L and false.
    resetApplicationState();
    ((ApplicationNavigator) navigator).openApplicationColor(true, ColorTextUtils.parseColorOrDefault(formState.getNlColorHex().get()), -1L, false);
  }


  public void openSupport() {
    DialogUtils.openSupportChat();
  }

  @Override
  public boolean onBackPressed() {
    resetApplicationState();
    getHostActivity().setTheme(R.style.AppTheme);
    ((ApplicationNavigator) navigator).returnToClassOrHistory((Class) null);
    return true;
  }

  public void shareByEmail() {
    String subject;
    String text;
    // There are two templates. With a blank job name, the subject and body leave out the title and
    // the body carries only the stored URL; otherwise the job name fills both and the body follows
    // it with the URL.
    if (ColorTextUtils.isBlankText(pdfUploadViewModel.getJobName())) {
      subject = getString(R.string.job_preview_email_subject_no_job_title);
      text = getString(R.string.job_preview_body_without_job_title, formState.getDlApplicationUrl().get());
    } else {
      subject = getString(R.string.job_preview_email_subject_with_job_title, pdfUploadViewModel.getJobName());
      text = getString(R.string.job_preview_body_with_job_title, pdfUploadViewModel.getJobName(), formState.getDlApplicationUrl().get());
    }
    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
    intent.setType("plain/text");
    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
    Intent Editor = android.content.Intent.createChooser(intent, "");
    // resolveActivity is checked on the plain send intent, not the chooser; when no app can handle
    // it, nothing is started and nothing is shown.
    if (intent.resolveActivity(getHostActivity().getPackageManager()) != null) {
      startActivity(Editor);
    }
  }

  /**
   * The partner's recruiter links are removed, then the deep link for the same partner is added,
   * in that order. uploadScreen must be a PdfApplicationUploader for these casts to succeed.
   */
  public final void resetApplicationState() {
    ((PdfApplicationUploader) uploadScreen).removeRecruiterLinks(pdfUploadViewModel.getPartner());
    ((PdfApplicationUploader) uploadScreen).addRecruiterDeepLink(pdfUploadViewModel.getPartner());
    // The partner is reset to none, the same value trackEvent reports when no partner is known.
    formState.getDlPartnerName().put("none");
    formState.getDlIncominghost().put("");
    formState.isDlComeFromDeepLink().put(false);
    formState.isDlFirstTimeJobScreen().put(true);
    formState.getDlApplicationUrl().put("");
    formState.getDlApplicationId().put("");
  }

  public final void trackEvent(String eventName) {
    Map<String, Object> properties = new HashMap<>();

    // Values come from pdfUploadViewModel, not formState, so events tracked after
    // resetApplicationState keep their partner, company and job. A partner without text is
    // reported as none, and a company or job without text as an empty string.
    properties.put("partner", ColorTextUtils.hasText(pdfUploadViewModel.getPartner()) ? pdfUploadViewModel.getPartner() : "none");
    properties.put("company", ColorTextUtils.hasText(pdfUploadViewModel.getCompanyName()) ? pdfUploadViewModel.getCompanyName() : "");
    properties.put("job", ColorTextUtils.hasText(pdfUploadViewModel.getJobName()) ? pdfUploadViewModel.getJobName() : "");

    logEvent2(eventName, properties);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    // The activity's action bar is detached from this fragment's toolbar before the views are torn
    // down, so the activity does not keep the destroyed toolbar.
    getHostActivity().setSupportActionBar(null);
    super.onDestroyView();
  }


  @Override
  public void onDestroy() {
    DialogUtils.logEvent("AH-PREVIEW-DONE");
    logAction("AH-PREVIEW-DONE");
    super.onDestroy();
  }


  // The next-steps buttons, as their ids name them (see PdfUploadPreviewFragment.onViewChanged).

  /** btnOpenPreview: opens the online application. */
  public void onFirstStepClicked() {
    openDocumentLink();
  }

  /** btnApplicationOverview: the application overview. */
  public void onSecondStepClicked() {
    openApplicationOverview();
  }

  /** btnOpenMailBox: the mail app. */
  public void onThirdStepClicked() {
    openEmailApp();
  }

  /** btnOpenCopyApplicationLink: copies the application link. */
  public void closeScreen() {
    copyApplicationLink();
  }
}
