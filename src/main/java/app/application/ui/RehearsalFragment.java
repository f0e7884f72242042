/*
 * Runs the rehearsal screen that comes before a recorded answer. It picks a question index, a
 * recording time and whether re-recording is allowed, writes the time and flag into the
 * application's document at index 1, and shows them in the stored brand colour. onCreate fills the
 * navigator, repository and preferences from the component; subclasses then fill the view fields
 * and call setupViews, which needs applicationViewModel to hold at least two documents. The
 * repository subscription chooses between the start button and the replay and new-question pair,
 * and onActionClicked opens the recording, draws a new question or replays the stored one, always
 * through document 1.
 */
package app.application.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;


import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.permission.PermissionHelper;
import app.data.preferences.AppPreferences;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.interview.views.QuestionActionsView;
import app.interview.views.StatusBadgeView;

import java.util.Random;

public class RehearsalFragment extends ApplicationBaseFragment {

    /**
     * Navigator from the component, cast to BaseNavigator to pop and to ApplicationNavigator to
     * open screens.
     */
    public Navigable presenter;

    /**
     * Repository from the component; setupViews casts it to ApplicationRepository.
     */
    public ScreeningItem dataPresenter;

    public AppPreferences settings;

    public Toolbar toolbar;
    public StatusBadgeView maxRecordingView, attemptsView;
    public TextView practiceTitle;
    public QuestionActionsView activeQuestionView;
    public Button backButton;

    /**
     * Application whose document at index 1 serves as the rehearsal question; it is set by the
     * repository subscription in setupViews.
     */
    public ApplicationViewModel applicationViewModel;
    /**
     * Set only by subclasses; when null the question comes from the application's documents,
     * otherwise from this model's video list.
     */
    public ApplicationViewModel jobCodeViewModel;
    /**
     * Recording time shown on the badges and written to document 1; it stays 45 until setupViews
     * replaces it.
     */
    public int rehearsalDuration = 45;

    // onCreate writes the SnackbarFactory and the error handler under these names. They hold the
    // same objects as analyticsTracker and analyticsEvents, which onCreate sets as well
    // (injectScreen) and which the base classes read.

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
        builder.injectScreen(this);
        dataPresenter = builder.repositoryProvider.get();
        presenter = builder.navigatorProvider.get();
        AppPreferences preferences = ((app.config.AppComponent) builder.appComponent.coreComponent).preferences();
        O.d(preferences, "Cannot return null from a non-@Nullable component method");
        settings = preferences;
        O.d(((app.config.AppComponent) builder.appComponent.coreComponent).dependency(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // The flag is cleared before popping, so the next setupViews shows replay and new question
        // instead of start.
        settings.isFileAvailable().put(false);
        return ((BaseNavigator)presenter).popFragment();
    }

    @Override
    public void onDestroyView() {
        // setupViews made this toolbar the host's action bar, so it is released before the view
        // goes.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    public void setupViews() {
        initView();

        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().setTitle("");
        getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tracked each time the views are set up.
        MixpanelTracker.track("JC-REHEARSAL", null);

        final ApplicationRepository repository = (ApplicationRepository) dataPresenter;
        // Each application from the source is first passed to loadApplication and then kept; its
        // state decides which buttons show.
        repository
                .source()
                .doOnNext(given -> repository.loadApplication(given))
                .subscribe(given -> {
                    applicationViewModel = given;

                    // Only Start is shown when the file returned for this application id and 1
                    // exists and the stored flag says it is available; otherwise Replay and New
                    // question are shown instead.
                    if (DialogUtils.getVideoFile(applicationViewModel.getId(), 1L).exists() && settings.isFileAvailable().get()) {
                        activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionReplay(), false);
                        activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionNewQuestion(), false);
                        activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionStart(), true);
                    } else {
                        activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionReplay(), true);
                        activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionNewQuestion(), true);
                        activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionStart(), false);
                    }
                });

        // The index falls in [0, size) of the source list; for example four documents give
        // randomInRange(0, 4), one of 0 to 3. A null model or an empty list makes the call throw,
        // and the catch falls back to 0; a null video list leaves 0 as well.
        int index = 0;
        try {
            if (jobCodeViewModel == null)
                index = randomInRange(0, applicationViewModel.getDocuments().size());
            else {
                if (jobCodeViewModel.getListVideos() != null)
                    index = randomInRange(0, jobCodeViewModel.getListVideos().size());
            }
        } catch (Exception e) {
            index = 0;
        }

        // Stays false when the chosen entry is null or the lookup throws.
        boolean isRerecordable = false;

        try {
            if (jobCodeViewModel == null) {
                final ApplicationDocumentViewModel questionModel = applicationViewModel.getDocuments().get(index);
                if (questionModel != null)
                    isRerecordable = questionModel.isRerecordable();
            }

            else {
                if (jobCodeViewModel.getListVideos() != null) {
                    // Entries of the video list are taken as NewQuestionViewModel.
                    final NewQuestionViewModel questionModel = (NewQuestionViewModel) jobCodeViewModel.getListVideos().get(index);
                    if (questionModel != null)
                        isRerecordable = questionModel.isRerecordable();
                }
            }
        } catch (Exception e) { }

        // Fallbacks: 15 when the lookup throws or the job-code model has no video list, 30 for a
        // null job-code question; a document at the index with duration 60 gives 60.
        int duration = 15;
        try {
            if (jobCodeViewModel == null)
                duration = applicationViewModel.getDocuments().get(index).getDuration();
            else {
                if (jobCodeViewModel.getListVideos() != null) {
                    final NewQuestionViewModel questionModel = (NewQuestionViewModel) jobCodeViewModel.getListVideos().get(index);
                    duration = (questionModel == null) ? 30 : questionModel.getDuration();
                }
            }
        } catch (Exception e) { }
        rehearsalDuration = duration;

        // The back button is tinted with the stored colour hex as parsed by ColorTextUtils.
        backButton.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.parseColorOrDefault((settings.getNlColorHex().get()))));

        // The question view shows the rehearsal text and title, the chosen duration as text, -1
        // and the parsed brand colour.
        activeQuestionView.setContent(
                getString(R.string.new_application_tutorial_rehearsal_des),
                getString(R.string.rehersal_training),
                String.valueOf(rehearsalDuration),
                -1,
                ColorTextUtils.parseColorOrDefault(settings.getNlColorHex().get())
        );

        activeQuestionView.tintTexts(settings.isColorLight().get());
        // Button clicks in the question view are routed to onActionClicked.
        activeQuestionView.setListener(this::onActionClicked);

        // Both badges use the stored colour and its light flag; the attempts text depends on
        // whether re-recording is allowed.
        maxRecordingView.setBadge(String.valueOf(rehearsalDuration), getString(R.string.rehersal_max_recording_time), settings.getNlColorHex().get(), settings.isColorLight().get());
        attemptsView.setIcon(isRerecordable, isRerecordable ? getString(R.string.rehersal_training_instruction_rerecord) : getString(R.string.rehersal_attempts), settings.getNlColorHex().get(), settings.isColorLight().get());

        // The chosen time and re-record flag are written to document 1, which the start and replay
        // actions open; this needs at least two documents.
        applicationViewModel.getDocuments().get(1).setDuration(rehearsalDuration);
        applicationViewModel.getDocuments().get(1).setRerecordable(isRerecordable);

        if (settings.isColorLight().get()) {
            d.c.b.a.a_2.a(practiceTitle, Color.BLACK);
            d.c.b.a.a_2.a(backButton, Color.BLACK);
        }
    }

    public final void onActionClicked(Button clickedView) {
        switch (clickedView.getId()) {
            case R.id.btnActionStart:
                // The callback is stored on the helper before requestPermissions is called, so it
                // is in place when the grant arrives; it opens document 1 of this application.
                PermissionHelper.getInstance(getHostActivity()).onGranted = () -> ((ApplicationNavigator)presenter).openDocumentDetail(applicationViewModel, 1);
                PermissionHelper.instance.requestPermissions();
                break;
            case R.id.btnActionNewQuestion:
                // After a new question, Replay and New question are shown and Start is hidden.
                activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionReplay(), true);
                activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionNewQuestion(), true);
                activeQuestionView.setButtonVisibility(activeQuestionView.getBtnActionStart(), false);

                try {
                    // nextInt(size - 1) picks from 0 to size - 2; with three documents that is 0
                    // or 1. The details and re-record flag of that document are copied into
                    // document 1, while the duration stays at rehearsalDuration.
                    final int random = new Random().nextInt(applicationViewModel.getDocuments().size() - 1);

                    applicationViewModel.getDocuments().get(1).setDetails(applicationViewModel.getDocuments().get(random).getDetails());
                    applicationViewModel.getDocuments().get(1).setDuration(rehearsalDuration);
                    applicationViewModel.getDocuments().get(1).setRerecordable(applicationViewModel.getDocuments().get(random).isRerecordable());
                } catch (Exception e) {
                    // When the draw or the copy throws, document 1 falls back to the fixed
                    // question, a time of 45 and no re-recording.
                    applicationViewModel.getDocuments().get(1).setDetails(getString(R.string.rehearsal_question_fixed));
                    applicationViewModel.getDocuments().get(1).setDuration(45);
                    applicationViewModel.getDocuments().get(1).setRerecordable(false);
                }

                break;
            case R.id.btnActionReplay:
                // Replay loads the question text stored under rehearsalQuestion into document 1
                // before opening it with the application id.
                applicationViewModel.getDocuments().get(1).setDetails(settings.stringPreference("rehearsalQuestion", "").get());
                ((ApplicationNavigator)presenter).openApplicationDocumentById(applicationViewModel.getDocuments().get(1), applicationViewModel.getId());
                break;
            default:
                break;
        }
    }

    /**
     * The first step of setupViews: the white status bar, as on the other question screens.
     */
    public void initView() {
        applyWhiteStatusBar();
    }

    /**
     * Pops this screen without clearing the file-available flag, unlike onBackPressed.
     */
    public void closeRehearsal() {
        ((BaseNavigator)presenter).popFragment();
    }

    /**
     * Returns a value from min up to max - 1; for example randomInRange(2, 5) gives 2, 3 or 4. max
     * must exceed min, since Random.nextInt rejects a bound of zero or less.
     */
    public static int randomInRange(int min, int max) {
        final Random rand = new Random();
        return rand.nextInt((max - min)) + min;
    }

    /**
     * The chat item of the toolbar: the support chat, as on the other recording screens.
     */
    public void openChat() {
        app.common.dialog.DialogUtils.openChat();
    }
}
