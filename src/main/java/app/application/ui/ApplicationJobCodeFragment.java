/*
 * Shows one job-code application and routes the user from it into the application flow, either to
 * start or resume it or to restart it. onCreate fills the collaborators from the report
 * subcomponent, and bindPage switches the page into resume mode when the application status is not
 * ENTERED. onClick then branches on the clicked view: a first-time rehearsal suggestion, a
 * camera-and-microphone permission request before navigating, or a restart confirmation that asks
 * the repository for a fresh application. The readyToStart flag carries state between the
 * permission callback and later start clicks. onBackPressed asks before leaving a real application
 * but pops a fake one straight away.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.application.dialog.ApplicationRestartDialog;
import app.application.dialog.ApplicationRestartDialogConfig;
import app.application.dialog.CustomQuestionDialog3;
import app.application.dialog.RehearsalSuggestionDialogConfig;
import app.application.dialog.SaveApplicationDialog;
import app.application.dialog.SaveApplicationDialogConfig;
import app.common.helper.AnalyticsTracker;
import app.ui.progress.ProgressDialogTransformer;
import app.nav.BaseNavigator;
import app.permission.PermissionHelper;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;
import app.component.AppComponent.ReportSubcomponent;
import app.login.nav.LoginRouteHandler;

public class ApplicationJobCodeFragment extends TutorialFragment {

    static {
        int[] headlineIds = new int[] {
                R.string.faq_jobcode_headline_one,
                R.string.faq_jobcode_headline_two,
                R.string.faq_jobcode_headline_three,
                R.string.faq_jobcode_headline_four,
                R.string.faq_jobcode_headline_five
        };

        int[] contentResIds = new int[] {
                R.string.faq_jobcode_content_one,
                R.string.faq_jobcode_content_two,
                R.string.faq_jobcode_content_three,
                R.string.faq_jobcode_content_four,
                R.string.faq_jobcode_content_five
        };
    }

    public AppPreferences preferences;

    /**
     * The application on screen. Its status and fake flag decide which buttons and dialogs appear,
     * and a successful restart replaces it with the server's copy.
     */
    public ApplicationViewModel viewModel;

    /**
     * Holds the repository from the subcomponent; the restart path casts it to
     * ApplicationRepository to call restartApplication.
     */
    public ScreeningItem jobCodeRepository;

    public ProgressDialogTransformer uiScheduler;

    public Button startButton;

    public Button restartButton;

    /**
     * Set when the rehearsal dialog's negative button is chosen. It is cleared when the permission
     * callback opens the job code flow or when the next start click consumes it. While it is true,
     * a start click opens the job code application without another permission request.
     */
    public boolean readyToStart;

    @Override
    public void onTabSelected(int tabPosition) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every collaborator comes from this cast, so getComponent must return a
        // ReportSubcomponent. onClick and onBackPressed rely on the fields filled here being set.
        ReportSubcomponent subcomponent = (ReportSubcomponent) getComponent();
        gateway = subcomponent.getGateway();
        analyticsTracker = subcomponent.provideAnalyticsTracker();
        analyticsEvents = subcomponent.getErrorHandler();
        DialogUtils.injectNavigator(this, subcomponent.getApplicationNavigator());
        LoginRouteHandler loginRouteHandler = subcomponent.getLoginRouteHandler();
        AppPreferences componentPreferences = subcomponent.getPreferences();
        O.d(componentPreferences, "Cannot return null from a non-@Nullable component method");
        preferences = componentPreferences;
        jobCodeRepository = subcomponent.getInterviewRepository();
        uiScheduler = subcomponent.getProgressTransformer();
    }

    @Override
    public void bindPage(View root) {

        TextView positionText = root.findViewById(R.id.position);

        TextView companyText = root.findViewById(R.id.company);

        ImageView companyLogoView = root.findViewById(R.id.companyLogo);

        View logoContainer = root.findViewById(R.id.companyLogoContainer);

        startButton = root.findViewById(R.id.startApplication);

        restartButton = root.findViewById(R.id.restartButton);

        // Any status other than ENTERED turns the start button into a resume button and reveals a
        // restart button wired to this fragment's onClick. Any click whose view id is not
        // startApplication is treated as a restart.
        if (viewModel.getStatus() != ApplicationViewModel.ApplicationStatus.ENTERED) {
            startButton.setText(R.string.new_application_resume_positive_button);
            restartButton.setVisibility(View.VISIBLE);
            restartButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.startApplication) {
            // The rehearsal suggestion appears only while the stored first-jobcode flag is true
            // and the application is not fake.
            if (((Boolean)preferences.isFirstJobcodeProcess().get())&&!viewModel.isFake()) {
                // The flag is cleared before the dialog is built, so the suggestion is not offered
                // again even if the user dismisses it without choosing.
                preferences.isFirstJobcodeProcess().put(false);
                org.androidannotations.api.builder.FragmentBuilder rehearsalBuilder = CustomQuestionDialog3.newBuilder();
                RehearsalSuggestionDialogConfig dialogConfig = new CustomQuestionDialog3();
                dialogConfig.setArguments(rehearsalBuilder.args());
                // Negative choice: readyToStart is marked, then camera and microphone access is
                // requested. The callback clears the mark and opens the job code application
                // itself.
                dialogConfig.setNegativeClickListener(view -> {
                    dialogConfig.dismiss();
                    readyToStart = true;
                    // The helper's listener has to be replaced before the request so that the
                    // grant callback runs this branch's navigation and not one left from an
                    // earlier click.
                    PermissionHelper.getInstance(getHostActivity()).listener = () -> {
                        AnalyticsTracker.track("JC-READY", null);
                        readyToStart = false;
                        ((ApplicationNavigator) presenter).openJobCodeApplication(viewModel);
                    };
                    PermissionHelper.instance.requestCameraAndMicPermission();
                });
                // Positive choice: after the same permission request, the callback opens the
                // application editor instead of the job code application.
                dialogConfig.setPositiveClickListener(view -> {
                    dialogConfig.dismiss();
                    PermissionHelper.getInstance(getHostActivity()).listener = () -> {
                        AnalyticsTracker.track("JC-READY", null);
                        ((ApplicationNavigator) presenter).openApplicationEdit(viewModel);
                    };
                    PermissionHelper.instance.requestCameraAndMicPermission();
                });
                DialogUtils.showDialog(getContext(), dialogConfig);
            } else {
                // A pending readyToStart from the rehearsal dialog skips the permission request
                // and opens the job code application directly, clearing the flag so this happens
                // once.
                if (readyToStart) {
                    readyToStart = false;
                    ((ApplicationNavigator) presenter).openJobCodeApplication(viewModel);
                } else {
                    PermissionHelper.getInstance(getHostActivity()).listener = () -> {
                        AnalyticsTracker.track("JC-READY", null);
                        ((ApplicationNavigator) presenter).openApplicationEdit(viewModel);
                    };
                    PermissionHelper.instance.requestCameraAndMicPermission();
                }
            }
        } else {
            // Restart confirmation. In this dialog the negative button performs the restart and
            // the positive button only closes it.
            org.androidannotations.api.builder.FragmentBuilder restartBuilder = ApplicationRestartDialog.newBuilder();
            ApplicationRestartDialogConfig dialog = new ApplicationRestartDialog();
            dialog.setArguments(restartBuilder.args());
            dialog.setNegativeClickListener(view -> {
                dialog.dismiss();
                // A fake application is reset locally to ENTERED and opened for editing without
                // contacting the repository.
                if (viewModel.isFake()) {
                    viewModel.setStatus(ApplicationViewModel.ApplicationStatus.ENTERED);
                    ((ApplicationNavigator) presenter).openApplicationEdit(viewModel);
                } else {
                    // The restart request is tied to the fragment lifecycle and shows loading
                    // while it runs. Each emitted application is tracked with the partner name,
                    // and JC-CHECK-RESTART is logged whether the request succeeds or fails. Errors
                    // go to ErrorLogger.
                    ScreeningItem repository = jobCodeRepository;
                    ((ApplicationRepository) repository)
                            .restartApplication(viewModel.getJobCode())
                            .compose(lifecycleTransformer())
                            .compose(uiScheduler.loadingTransformer())
                            .doOnNext(model -> AnalyticsTracker.trackApplication(model, (String) preferences.getDlPartnerName().get()))
                            .doOnTerminate(() -> AnalyticsTracker.track("JC-CHECK-RESTART", null))
                            .subscribe(application -> {
                                // The new application's id is stored and it replaces viewModel
                                // before the editor opens, so later clicks act on the restarted
                                // application.
                                DialogUtils.saveApplicationId(application.getId());
                                viewModel = application;
                                ((ApplicationNavigator) presenter).openApplicationEdit(application);
                            }, ErrorLogger.instance);
                }
            });
            dialog.setPositiveClickListener(view -> dialog.dismiss());
            DialogUtils.showDialog(getContext(), dialog);
        }
    }

    @Override
    public void loadContent() {
    }

    @Override
    public boolean onBackPressed() {
        // For a real application, back shows a save-or-leave dialog and returns true, which keeps
        // the fragment until the user decides.
        if (!viewModel.isFake()) {
            DialogUtils.logEvent("CODE-DETAIL-CANCEL");
            org.androidannotations.api.builder.FragmentBuilder builder = SaveApplicationDialog.newBuilder();
            final SaveApplicationDialogConfig config = new SaveApplicationDialog();
            config.setArguments(builder.args());
            // The negative button leaves by popping the fragment and logs the exit. The positive
            // button only closes the dialog and stays on the page.
            config.setNegativeClickListener(view -> {
                config.dismiss();
                ((BaseNavigator) presenter).popFragment();
                DialogUtils.logEvent("CODE-INTERVIEW-EXIT");
            });
            config.setPositiveClickListener(view -> config.dismiss());
            DialogUtils.showDialog(getContext(), config);
            return true;
        }
        // A fake application pops immediately, and the pop result is returned as the back-press
        // result.
        return ((BaseNavigator) presenter).popFragment();
    }
}
