/*
 * Holds the views and actions of the PDF application detail screen. Subclasses fill the view
 * fields and call bindDetails, which shows the model's name, job title, view count, last-open
 * date, status, questions and document section. onCreate must run before any action, because it
 * pulls the API client, converter registry, scheduler config, repositories, navigator and dialog
 * helpers out of the model component. The click actions send requests through the API client or
 * repository, observe on the main thread, update the view model and its stored copy, and log
 * errors instead of passing them on. The switch shows active as checked, the reverse of the
 * model's inactive flag.
 */
package app.application.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.Fade;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.request.ChangePdfApplicationStatusRequest;
import de.solvitia.talentcube.api.request.ResetStatsIdRequest;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import app.component.AppComponent;

import app.application.repository.ApplicationRepository;
import app.application.repository.ApplicationRepository2;
import app.application.repository.ApplicationRepositoryContract;
import app.application.repository.BaseApplicationRepository;
import app.ui.applications.QuestionItemView;
import app.applications.navigation.ApplicationNavigator;
import app.applications.navigation.ApplicationNavigatorImpl;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.nav.BaseNavigator;
import app.common.util.DateUtils;
import app.common.util.SessionDialogPresenter;
import app.ui.progress.ProgressDialogTransformer;
import app.common.dialog.DialogUtils;
import app.interview.model.InterviewPromptType;

import java.util.Set;

import rx.Observable;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class PdfApplicationFragmentBase extends ApplicationDetailBase {
  public View reviewButton;
  public ApplicationNavigator navigator;
  public ApiClient apiClient;
  public ConverterRegistry converterRegistry;
  public SchedulerConfig schedulerConfig;
  public ProgressDialogTransformer progressDialogTransformer;
  public ApplicationRepository2 pdfApplicationRepository;
  public ApplicationRepositoryContract applicationRepository;
  public SessionDialogPresenter sessionDialogPresenter;
  public PdfApplicationViewModel viewModel;
  public Toolbar toolbar;
  public SwitchCompat statusSwitch;
  public QuestionItemView question1View;
  public QuestionItemView question2View;
  public QuestionItemView question3View;
  public TextView resetStatsText;
  public TextView companyNameText;
  public TextView positionText;
  public TextView totalViewsText;
  public TextView questionProgressText;
  public TextView lastViewText;
  public TextView cvText;
  public ViewGroup container;
  public View questionSeparator1;
  public View questionSeparator2;
  public View questionSeparator3;
  public View deleteButton;
  public View inactiveDescription;
  public View documentContainer;

  /**
   * Picks the active or inactive label from the switch, not from the model; it throws if
   * statusSwitch is null.
   */
  public final String getStatusText() {
    return statusSwitch.isChecked() ? getResources().getString(R.string.application_item_status_active)
        : getResources().getString(R.string.application_item_status_inactive);
  }

  public void openUrl() {
    DialogUtils.openWebPage(getContext(), viewModel.getUrl());
  }

  /**
   * Runs on every switch change. The status label goes into questionProgressText, and the inactive
   * hint appears when the switch is off.
   */
  public void onStatusChanged() {
    questionProgressText.setText(getStatusText());
    showInactiveState(!statusSwitch.isChecked());
  }

  public void resetStats() {
    // schedulerConfig must be a DefaultSchedulerConfig for the cast to succeed. Errors are logged
    // and then swallowed by the empty error handler, so a failed reset leaves the screen and the
    // model unchanged.
    apiClient.resetApplicationStats(new ResetStatsIdRequest(this.viewModel.getId())).observeOn(((DefaultSchedulerConfig) schedulerConfig).mainScheduler).map(response -> {
      // Only an HTTP 200 resets anything. With 200, the shown counts become - and 0, the views
      // drop to 0, lastOpened becomes null and the converted model is saved; a 204 or 500 reply
      // changes nothing.
      if (response.raw().code() == 200) {
        // The views are touched only when both still exist, because the reply can arrive after
        // onDestroyView has cleared them.
        if (lastViewText != null && totalViewsText != null) {
          lastViewText.setText("-");
          totalViewsText.setText("0");
        }
        this.viewModel.setNumberOfViews(0);
        this.viewModel.setLastOpened(null);
        PdfApplicationDataModel model = (PdfApplicationDataModel) converterRegistry.convertModel(this.viewModel);
        ((BaseApplicationRepository) pdfApplicationRepository).savePdfApplication(model);
      }
      return response;
    }).doOnError(ErrorLogAction.INSTANCE).subscribe(result -> {}, error -> {});
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Dependencies are read after super.onCreate from the component that getModel returns. The
    // client, registry and scheduler config come from the parent's application component; the rest
    // come from the subcomponent's providers and methods.
    super.onCreate(bundle);
    AppComponent.ModelSubcomponent component = (AppComponent.ModelSubcomponent) getModel();
    gateway = component.parent.gateway();
    analyticsTracker = component.parent.analyticsTrackerProvider.get();
    analyticsEvents = component.analyticsEvents();
    navigator = component.navigatorProvider.get();
    ApiClient client = ((app.config.AppComponent) component.parent.applicationComponent).apiClient();
    b.z.O.d(client, "Cannot return null from a non-@Nullable component method");
    apiClient = client;
    ConverterRegistry registry = ((app.config.AppComponent) component.parent.applicationComponent).converterRegistry();
    b.z.O.d(registry, "Cannot return null from a non-@Nullable component method");
    converterRegistry = registry;
    SchedulerConfig config = ((app.config.AppComponent) component.parent.applicationComponent).schedulerConfig();
    b.z.O.d(config, "Cannot return null from a non-@Nullable component method");
    schedulerConfig = config;
    progressDialogTransformer = component.progressDialogTransformer();
    pdfApplicationRepository = component.pdfApplicationRepository();
    applicationRepository = component.applicationRepositoryProvider.get();
    sessionDialogPresenter = component.sessionDialogPresenter();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // The edit-title tutorial is shown only the first time
    Enum tutorial = InterviewPromptType.EDIT_APPLICATION_TITLE;
    // applicationRepository must be an ApplicationRepository, whose preferences hold the set of
    // shown tutorial names.
    ApplicationRepository repository = (ApplicationRepository) applicationRepository;
    Set<String> set = (Set) repository.preferences.shownTutorials().get();
    // The prompt is recorded as shown before the check, so from the second call on the method
    // returns early, even if the first prompt never appeared.
    boolean contains = set.contains(tutorial.toString());
    set.add(tutorial.toString());
    repository.preferences.shownTutorials().put(set);
    if (contains) {
      return;
    }
    // Posting to the view defers the prompt to a later turn of the main thread's message queue,
    // after the menu has been prepared.
    requireView().post(() -> {
      uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions prompt = new MaterialTapTargetPrompt.Builder(requireActivity(), 0);
      prompt.setTarget(R.id.edit);
      prompt.setIcon(R.drawable.ic_edit_black);
      prompt.setPrimaryText(R.string.pdf_application_title_edit_button_tutorial);
      prompt.setPrimaryTextTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/avenir_next_regular.ttf"));
      prompt.setCaptureTouchEventOnFocal(true);
      prompt.setCaptureTouchEventOutsidePrompt(true);
      prompt.show();
    });
  }

  @SuppressLint("SetTextI18n")
  public void bindDetails() {
    // Requires viewModel and every view field to be set; a null among them throws here.
    prepareView();
    getHostActivity().setSupportActionBar(toolbar);
    androidx.appcompat.app.ActionBar supportActionBar = getHostActivity().getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setTitle("");
    // When b.z.O.n is true for the name, a numbered title from pdf_application_title is shown
    // instead; for example, a count of 3 gives that string formatted with "3".
    companyNameText.setText(b.z.O.n(viewModel.getName())
        ? getResources().getString(R.string.pdf_application_title, Long.toString(viewModel.getCount())) : viewModel.getName());
    if (!TextUtils.isEmpty(viewModel.getJobTitle())) {
      positionText.setText(viewModel.getJobTitle());
    } else {
      positionText.setText(R.string.initiative_detail_job_title);
    }
    // Visibility 8 is GONE and 0 is VISIBLE, so an empty URL hides the review button.
    reviewButton.setVisibility(TextUtils.isEmpty(viewModel.getUrl()) ? 8 : 0);
    totalViewsText.setText(Integer.toString(viewModel.getNumberOfViews()));
    // The listener is removed while the switch is set from the model, so restoring the state does
    // not fire onStatusChanged; it is attached again afterwards.
    statusSwitch.setOnCheckedChangeListener(null);
    statusSwitch.setChecked(!viewModel.isInactive());
    statusSwitch.setOnCheckedChangeListener((button, isChecked) -> onStatusChanged());
    questionProgressText.setText(getStatusText());
    showInactiveState(!statusSwitch.isChecked());
    lastViewText.setText(viewModel.getLastOpened() != null ? DateUtils.formatDate(viewModel.getLastOpened().toLocalDate()) : "-");
    // Each question view and its separator are only ever shown here, for a non-null text; a null
    // text leaves them as the layout had them.
    if (viewModel.getQuestion1Text() != null) {
      question1View.setQuestionAndAnswer(1, viewModel.getQuestion1Text());
      question1View.setVisibility(0);
    }
    if (viewModel.getQuestion1Text() != null) {
      questionSeparator1.setVisibility(0);
    }
    if (viewModel.getQuestion2Text() != null) {
      question2View.setQuestionAndAnswer(2, viewModel.getQuestion2Text());
      question2View.setVisibility(0);
    }
    if (viewModel.getQuestion2Text() != null) {
      questionSeparator2.setVisibility(0);
    }
    if (viewModel.getQuestion3Text() != null) {
      question3View.setQuestionAndAnswer(3, viewModel.getQuestion3Text());
      question3View.setVisibility(0);
    }
    if (viewModel.getQuestion3Text() != null) {
      questionSeparator3.setVisibility(0);
    }
    // The document section is hidden only when the model is neither a CV nor a document; otherwise
    // it is shown together with cvText.
    if (!viewModel.isCv() && !viewModel.isDocument()) {
      documentContainer.setVisibility(8);
    } else {
      cvText.setVisibility(0);
      documentContainer.setVisibility(0);
    }
  }

  public void toggleStatus() {
    // The switch shows "active", so it matching the stored inactive flag means the status was changed
    if (statusSwitch.isChecked() == this.viewModel.isInactive()) {
      // For example, with inactive false and the switch unchecked, the two match, so a request
      // carrying only the id is sent and the model flips to inactive before any reply. A checked
      // switch with inactive false pops the screen instead.
      ChangePdfApplicationStatusRequest request = new ChangePdfApplicationStatusRequest();
      request.setPdfApplicationId(Long.toString(this.viewModel.getId()));
      viewModel.setInactive(!viewModel.isInactive());
      // On a reply, the flipped view model is converted to a PdfApplicationDataModel and handed to
      // PdfApplicationLoadAction with the repository; errors are logged.
      Observable changed = apiClient.changePdfApplicationStatus(request).observeOn(((DefaultSchedulerConfig) schedulerConfig).mainScheduler).map(response -> this.viewModel).map(converterRegistry::convertModel)
          .cast(PdfApplicationDataModel.class);
      Observable saved = changed.doOnNext(new PdfApplicationLoadAction(pdfApplicationRepository)).doOnError(ErrorLogAction.INSTANCE);
      // ReloadApplicationsAction runs on success and on error alike, and the empty error handler
      // keeps failures from propagating.
      saved.doOnTerminate(new ReloadApplicationsAction(navigator)).subscribe(result -> {}, error -> {});
    } else {
      ((BaseNavigator) navigator).popFragment();
    }
  }

  public void deleteApplication() {
    // Nothing is deleted until the session dialog runs this callback. The deletion is then sent
    // with the id and type "pdf" under the progress dialog, and the fragment pops whether it
    // succeeds or fails.
    sessionDialogPresenter.show(() -> {
      long id = this.viewModel.getId();
      ((ApplicationRepository) applicationRepository).deleteApplication(id, "pdf").observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(progressDialogTransformer.transformer()).doOnTerminate(() -> ((BaseNavigator) navigator).popFragment()).subscribe(result -> {}, ErrorLogAction.INSTANCE);
    });
  }

  /**
   * navigator must be an ApplicationNavigatorImpl for this cast to succeed.
   */
  public void showDocument() {
    ((ApplicationNavigatorImpl) navigator).showDocument(viewModel);
  }

  /**
   * Starts a delayed fade transition on container before changing the hint's visibility, so that
   * change is animated.
   */
  public final void showInactiveState(boolean inactive) {
    if (inactive) {
      TransitionManager.beginDelayedTransition(container, new Fade(1));
      inactiveDescription.setVisibility(0);
    } else {
      TransitionManager.beginDelayedTransition(container, new Fade(2));
      inactiveDescription.setVisibility(8);
    }
  }
}
