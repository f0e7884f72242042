/*
 * Shows the interview question list for one application: it binds each question view to a document
 * and sends the user on to recording, to submission or out of the flow. setupQuestionViews expects
 * questionViews and layoutInflater to be filled beforehand. It then adds the floating button,
 * binds dialogs the host still shows and wires each question's start and play actions. Starting a
 * question passes through the permission helper to saveAndAdvance, which raises the model's
 * status, saves non-B2B applications and hands the resulting model to the presenter. The static
 * tempViewModel holds the model from creation time, which onBackPressed updates and makes current
 * again.
 */
package app.application.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.application.dialog.ConnectionCheckDialog;
import app.application.dialog.ConnectionCheckRetryDialog;
import app.application.dialog.QuestionLoadErrorDialog;
import app.application.dialog.QuestionLoadErrorDialogConfig;
import app.application.dialog.SaveApplicationDialogConfig;
import app.b2b.ui.CompanyDetailFragment2;
import app.common.dialog.DialogUtils;
import app.common.util.NetworkUtils;
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.interview.di.ScreeningItem;
import app.interview.provider.Navigable;
import app.interview.views.VideoQuestionView;
import app.nav.BaseNavigator;
import app.permission.PermissionHelper;
import app.ui.progress.ProgressDialogTransformer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ApplicationQuestionsFragment extends ApplicationBaseFragment {
    @Inject
    public ProgressDialogTransformer schedulers;
    @Inject
    public ScreeningItem applicationRepository;
    /**
     * Set by the subclass from the layout before setupQuestionViews runs; view i is paired with
     * document i + 1.
     */
    public List<VideoQuestionView> questionViews;
    public ApplicationViewModel applicationViewModel;

    public FloatingActionButton newApplicationFab;
    @Inject
    public Navigable presenter;
    public LayoutInflater layoutInflater;

    /**
     * Static, so every instance shares it; onCreate points it at whatever model is set at that
     * moment.
     */
    public static ApplicationViewModel tempViewModel;
    @Inject
    public AppPreferences preferences;
    /**
     * Indexed by question view position 0 to 2, so only three question starts have an event name.
     */
    public static final String[] questionStartEvents = {
            "JC-Q1-START", "JC-Q2-START", "JC-Q3-START"
    };

    @Override
    public boolean onBackPressed() {
        // A save may have replaced applicationViewModel, so its documents and status are copied
        // onto the model from creation time before that model becomes current again.
        tempViewModel.setDocuments(applicationViewModel.getDocuments());
        tempViewModel.setStatus(applicationViewModel.getStatus());
        applicationViewModel = tempViewModel;
        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppComponent.ReportSubcomponent) getModel()).inject(this);

        // NewApplicationQuestionsFragment fills applicationViewModel from its arguments before
        // calling this, so the argument model is what gets remembered.
        tempViewModel = applicationViewModel;
        System.out.println("temp view model: " + tempViewModel);
    }

    @Override
    public void onDestroyView() {
        // The button lives in the activity container, not in this fragment's view, so it must be
        // removed here or it would stay on screen.
        getHostActivity().getContainer().removeView(newApplicationFab);
        super.onDestroyView();
    }

    public void setupQuestionViews() {
        setStatusBarColorRes(R.color.dodger_blue);

        ViewGroup container = getHostActivity().getContainer();
        newApplicationFab = (FloatingActionButton) layoutInflater.inflate(R.layout.fab_new_application_questionslist, container, false);
        newApplicationFab.setOnClickListener(v -> {

            logAction("JC-INTERVIEW-DONE");
            if (applicationViewModel.isFake()) {
                presenter.openApplicationSubmit(applicationViewModel);
            } else {
                presenter.openApplicationForm(applicationViewModel);
            }
        });
        container.addView(newApplicationFab);
        newApplicationFab.hide();

        newApplicationFab.jumpDrawablesToCurrentState();


        ConnectionCheckDialog dialog = getHostActivity().findDialog(ConnectionCheckDialog.class);
        if (dialog != null) {
            bindDismissButton(dialog);
        }

        QuestionLoadErrorDialogConfig dialog2 = getHostActivity().findDialog(QuestionLoadErrorDialogConfig.class);
        if (dialog2 != null) {
            bindErrorDialog(dialog2);
        }

        SaveApplicationDialogConfig dialog3 = getHostActivity().findDialog(SaveApplicationDialogConfig.class);

        if (dialog3 != null) {
            dialog3.setNegativeClickListener(v -> {
                dialog3.dismiss();
                // Process code 1 goes to the company details, 10 just pops this screen, and any
                // other value returns to the job code screen.
                if (preferences.getProcessCode().get() == 1) {

                    presenter.navigateTo(CompanyDetailFragment2.class);
                } else if (preferences.getProcessCode().get() == 10) {
                    ((BaseNavigator) presenter).popFragment();
                } else {
                    presenter.navigateTo(ApplicationJobCodeFragment.class);
                }

                if(!applicationViewModel.isFake()) {
                    DialogUtils.logCode("CODE-INTERVIEW-EXIT");
                }
            });
            dialog3.setPositiveClickListener(v -> {
                dialog3.dismiss();
            });

        }

        // The flag starts true, and the button is shown below only if it is still true once every
        // question is bound.
        applicationViewModel.setAllVideosAvailable(true);
        int documentIndex = 1;
        // Document 0 has no view: with four documents, views 0, 1 and 2 get documents 1, 2 and 3.
        // With one or zero documents nothing is bound, and questionViews needs at least size minus
        // one entries.
        for (int questionViewIndex = 0; questionViewIndex < applicationViewModel.getDocuments().size() - 1; questionViewIndex++) {
            documentIndex = questionViewIndex + 1;
            VideoQuestionView questionView = questionViews.get(questionViewIndex);
            if (applicationViewModel.isB2bInitiativeApplication()) {
                final File mediaFile = DialogUtils.videoFileFor(preferences.getUserId().get(), "b2b", applicationViewModel.getDocuments().get(documentIndex).getDocumentId());
                questionView.setVideoFile(mediaFile);
            }
            questionView.bindQuestion(questionViewIndex, applicationViewModel);
            final int iCopy = documentIndex;
            final int iCopy2 = questionViewIndex;

            questionView.setOnStartClickedListener(() -> {

                // The callback goes into the shared helper before checkPermissions is called, so
                // it is in place whenever the helper invokes it.
                PermissionHelper.getInstance(getHostActivity()).listener = () -> {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("camera-1-active", preferences.isCamera1Active().get());
                    logEvent2(questionStartEvents[iCopy - 1], properties);
                    saveAndAdvance(iCopy2);
                };

                PermissionHelper.instance.checkPermissions();

            });
            questionView.setOnPlayClickedListener(() -> {
                presenter.openApplicationDocument(applicationViewModel.getDocuments().get(iCopy), applicationViewModel.isB2bInitiativeApplication());
            });

        }
        if (applicationViewModel.isAllVideosAvailable())
            newApplicationFab.show();


        // One-shot flag, cleared before the toast so each time it is set the warning appears once.
        if (preferences.isCameraUsedByAnotherApp().get()) {
            preferences.isCameraUsedByAnotherApp().put(false);
            Toast.makeText(getContext(), getString(R.string.camera_is_being_used), Toast.LENGTH_LONG).show();
            DialogUtils.logCode("CAMERA-ERROR");
        }
    }

    public void goBack() {

        onBackPressed();
    }

    public final void bindDismissButton(ConnectionCheckDialog dialog) {
        dialog.setNegativeClickListener((v) -> {
            dialog.dismiss();
        });

    }

    /**
     * Moves on from question view questionIndex only when the network is usable; otherwise it
     * shows the retry dialog and changes nothing.
     */
    public final void saveAndAdvance(int questionIndex) {
        Context context = getContext();

        if (!NetworkUtils.isNetworkAvailable(context)) {

            DialogUtils.logCode("CODE-NO-CONNECTION");
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorcode", "no-connection");
            logError(properties);
        } else if (!NetworkUtils.hasValidNetwork(context)) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorcode", "slow-internet");
            logError(properties);
        }

        // Only hasValidNetwork decides what happens next; the checks above only chose which error
        // to log.
        if (!NetworkUtils.hasValidNetwork(context)) {
            ConnectionCheckDialog dialog = ConnectionCheckRetryDialog.builder().build();
            bindDismissButton(dialog);
            DialogUtils.showDialog(getContext(), dialog);

        } else {
            // Status ordinals track progress and are only raised: with questionIndex 0, a status
            // at ordinal 0 becomes values()[1], while one already at 2 stays.
            int nextQuestionIndex = questionIndex + 1;
            if (applicationViewModel.getStatus().ordinal() < nextQuestionIndex) {
                applicationViewModel.setStatus(ApplicationViewModel.ApplicationStatus.values()[nextQuestionIndex]);
            }

            if (!applicationViewModel.isB2bInitiativeApplication()) {
                // doOnNext stores the saved model before the subscriber runs, so the presenter
                // gets the model the repository returned. On failure the error dialog is shown,
                // and its retry calls back into this method.
                applicationRepository.saveApplication(applicationViewModel).compose(lifecycleTransformer()).compose(schedulers.loadingTransformer()).doOnNext(savedModel -> this.applicationViewModel = savedModel)
                        .subscribe(savedModel -> {
                            //working with latest model
                            presenter.onApplicationIgnored(applicationViewModel, nextQuestionIndex);
                        }, err -> {
                            QuestionLoadErrorDialogConfig dialog = QuestionLoadErrorDialog.newBuilder().build();
                            bindErrorDialog(dialog);
                            DialogUtils.showDialog(getContext(), dialog);
                            Timber.e(err);
                        });
            } else {
                presenter.onApplicationIgnored(applicationViewModel, nextQuestionIndex);
            }
        }
    }

    public final void bindErrorDialog(QuestionLoadErrorDialogConfig dialog2) {
        dialog2.setNegativeClickListener(v -> DialogUtils.openSupport());
        dialog2.setPositiveClickListener(v -> {
            dialog2.dismiss();
            // The status was raised to questionIndex + 1 before the failed save, so ordinal minus
            // one gives the same question back: a failure after view 1 left ordinal 2, and retry
            // calls saveAndAdvance(1).
            saveAndAdvance(applicationViewModel.getStatus().ordinal() - 1);
        });
    }
}
