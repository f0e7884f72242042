/*
 * Shows an application's interview as cards: video questions first, then multiple-choice and text
 * questions once every video counts as answered, and a continue button once all answers and local
 * video files are present. setupViews sets each card's state from the application's per-category
 * progress counters through updateQuestionProgress and allQuestionsAnswered. Tapping a video card
 * asks for camera and microphone permission, checks the network and advances the video counter. It
 * then either refreshes the application first or goes straight to the question. A question with a
 * recruiter video URL plays it through a player that onStop releases. onCreate must run before the
 * other methods, since it supplies the navigator, settings and repository they use.
 */
package app.application.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.application.dialog.ConnectionCheckDialog;
import app.application.dialog.ConnectionCheckRetryDialog;
import app.application.dialog.QuestionLoadErrorDialog;
import app.application.dialog.QuestionLoadErrorDialogConfig;
import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.common.util.NetworkUtils;
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import org.androidannotations.api.builder.FragmentBuilder;
import app.interview.adapter.CardAdapter;
import app.interview.di.ScreeningItem;
import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;
import app.interview.provider.Navigable;
import app.permission.PermissionHelper;
import app.ui.progress.ProgressDialogTransformer;
import common.view.res.util.ResourceHelper;
import app.util.window.ActivityHelper;

import io.intercom.android.sdk.Intercom;
import rx.functions.Action1;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InterviewFragment extends ApplicationBaseFragment {

    public View videoListContainer, questionListContainer;
    /**
     * Created in setupViews for the host activity; each card click sets its listener just before
     * requesting permission, so the granted action is that of the card that asked.
     */
    public PermissionHelper permissionHelper;

    /**
     * Application whose interview is shown; setupViews and the click handlers read its question
     * lists and progress counters, and refreshApplication replaces it with the freshly fetched
     * copy.
     */
    public ApplicationViewModel application;

    @BindView(R.id.video_question_list)
    public RecyclerView videoList;

    @BindView(R.id.local_eval_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.question_list)
    public RecyclerView questionList;

    @BindView(R.id.continue_button)
    public Button continueButton;

    @BindView(R.id.playerView)
    public PlayerView playerView;

    @BindView(R.id.loading)
    public View loadingView;

    @BindView(R.id.contentPlayer)
    public View contentView;

    @BindView(R.id.errorView)
    public View errorView;

    @BindView(R.id.videoSteps)
    public TextView videoStepsText;

    @BindView(R.id.questionSteps)
    public TextView questionStepsText;

    @BindView(R.id.retryButton)
    public Button retryButton;

    /**
     * navigator, repository, settings and progressTransformer are all taken from the component in
     * onCreate.
     */
    public Navigable navigator;

    public ScreeningItem repository;

    public AppPreferences settings;

    public ProgressDialogTransformer progressTransformer;

    /**
     * Multiple-choice questions followed by text questions, numbered from 1 in that order by
     * setupViews.
     */
    public List<BaseInterviewViewModel> questions;

    /**
     * Recruiter-video player: null until playVideo creates it and again after onStop releases it,
     * and navigateToQuestion only starts a video while it is null.
     */
    public SimpleExoPlayer player;

    /**
     * Requires a player created by playVideo; passing false stops playback without resetting the
     * player's prepared media.
     */
    public void pausePlayer() {
        player.stop(false);
    }

    /**
     * Bound to the retry button. CV-relevant applications go through the profile: a fake one with
     * a logged-in user opens the application status, and a real one opens the profile application
     * screen with the fetched profile. A fake one without login falls through to openNextScreen,
     * as does every application that is not CV-relevant. Profile fetch errors are only logged, so
     * the user stays on this screen.
     */
    @OnClick(R.id.retryButton)
    public void onContinueClicked() {
        if (application.isCvRelevant()) {
            if (application.isFake() && settings.isLoggedIn().get()) {
                repository.getProfile().subscribe(new Action1<ProfileViewModel>() {
                    @Override
                    public void call(ProfileViewModel profile) {
                        navigator.openApplicationStatus(application);
                    }
                }, throwable -> Timber.e(throwable));
            } else if (!application.isFake()) {
                repository.getProfile()
                        .subscribe(new Action1<ProfileViewModel>() {
                            @Override
                            public void call(ProfileViewModel profile) {
                                navigator.openProfileApplication(profile, application, 2);
                            }
                        }, throwable -> Timber.e(throwable));
            } else
                openNextScreen();
        } else {
            openNextScreen();
        }
    }

    /**
     * Fake applications navigate to this screen; real ones forward to it and then open the
     * application list for this application, passing 99.
     */
    public void onInterviewStart() {
        if (application.isFake()) {
            navigator.navigateTo(InterviewFragment.class);
        } else {
            navigator.forwardTo(InterviewFragment.class);
            navigator.openApplicationListFrom(application, 99);
        }
    }

    /**
     * Talent-pool applications continue to the application info screen, all others to the
     * application status screen.
     */
    public final void openNextScreen() {
        if (application.isTalentpool()) {
            navigator.openApplicationInfo(application);
        } else {
            navigator.openApplicationStatus(application);
        }
    }

    public void dismissHint() {
        DialogUtils.dismissAll();
    }

    /**
     * Shows the question-load error dialog with its builder's arguments; the negative button
     * closes every open dialog, the positive one only this dialog. refreshApplication calls it
     * when the fetch yields nothing or fails.
     */
    public final void showCompletionDialog() {
        FragmentBuilder builder = QuestionLoadErrorDialogConfig.newBuilder();
        QuestionLoadErrorDialog dialog = new QuestionLoadErrorDialog();
        dialog.setArguments(builder.args());
        dialog.setNegativeClickListener(v -> DialogUtils.dismissAll());
        dialog.setPositiveClickListener(v -> dialog.dismiss());
        DialogUtils.show(getContext(), dialog);
    }


    /**
     * Reports the start of a question: a fixed event through Intercom, then a category event
     * through track with the camera flag and a 1-based question number, so ranking 0 is sent as
     * questionNo 1.
     */
    public final void trackQuestionStarted(BaseInterviewViewModel question) {
        Map<String, Object> params = new HashMap<>();
        params.put("camera-1-active", settings.isCamera1Active().get());
        params.put("questionNo", question.getRanking() + 1);
        Intercom.client().logEvent("CODE-VIDEO-STARTED");
        String event;
        switch (question.getCategory()) {
            case VIDEO:
                // A video question is cast to NewQuestionViewModel to choose between the
                // re-recordable and the regular start event.
                if (((NewQuestionViewModel) question).isRerecordable())
                    event = "JC-VIDEO-UNLIMITED-START";
                else
                    event = "JC-VIDEO-REGULAR-START";
                break;
            case MCQs:
                event = "JC-MULTIPLE-CHOICE";
                break;
            case TEXT:
                event = "JC-TEXT";
                break;
            default:
                event = "";
                break;
        }
        track(event, params);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getModel must return the report subcomponent, otherwise this cast throws; every
        // dependency the other methods use is taken from it here, so none of them may run before
        // onCreate.
        AppComponent.ReportSubcomponent component = (AppComponent.ReportSubcomponent) getModel();
        gateway = component.gateway();
        analyticsTracker = component.clock();
        analyticsEvents = component.analyticsEvents();
        navigator = component.navigator();
        settings = component.dataPreferences();
        repository = component.repository();
        progressTransformer = component.progressTransformer();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu must already hold the chat item. Its icon is tinted black while the light-color
        // setting is on, otherwise with the stored hex color, which Color.parseColor must accept.
        Drawable drawable = menu.findItem(R.id.chat).getIcon();
        drawable.setColorFilter(Color.parseColor(settings.isColorLight().get() ? "#000000" : settings.getNlColorHex().get()), PorterDuff.Mode.SRC_IN);
        menu.findItem(R.id.chat).setIcon(drawable);
    }

    @Override
    public void onDestroyView() {
        // Detaches the toolbar that setupViews installed as the support action bar before the view
        // is destroyed, so the activity holds no reference to this fragment's toolbar.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Whenever the fragment stops, the player is released and the content view restored,
        // hiding the loading and error views that playVideo showed; nulling it lets
        // navigateToQuestion start a new player later.
        if (player != null) {
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            player.release();
            player = null;
        }
    }

    /**
     * Needs the bound views and a set application. Builds the step labels, both card lists, the
     * continue button's text and visibility, and two preference flags.
     */
    public void setupViews() {
        permissionHelper = PermissionHelper.getInstance(getHostActivity());
        applyWhiteStatusBar();
        ActionBar actionBar = (ActionBar) ResourceHelper.setupToolbar(getHostActivity(), toolbar, this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");

        // Each step count is 0 or 1, so the total is 1 or 2. Example: videos plus MCQs give video
        // step 1 of 2 and question step 2 of 2; only text questions give question step 1 of 1.
        int video = 0;
        int mcq_text = 0;

        if (isNotEmpty(application.getListVideos())) {
            video = 1;
        }

        if (isNotEmpty(application.getListMcq()) || isNotEmpty(application.getListText())) {
            mcq_text += 1;
        }

        // the question list is the second step when a video list comes first
        int questionStep;
        if (isNotEmpty(application.getListVideos())) {
            videoStepsText.setText(getString(R.string.recording_revamped_steps, String.valueOf(video), String.valueOf(video + mcq_text)));
            questionStep = 2;
        } else {
            questionStep = 1;
        }

        // The question label is set only when MCQ or text questions exist; otherwise it keeps the
        // layout's text.
        if (isNotEmpty(application.getListMcq())) {
            questionStepsText.setText(getString(R.string.recording_revamped_steps, String.valueOf(questionStep), String.valueOf(video + mcq_text)));
        } else if (isNotEmpty(application.getListText())) {
            questionStepsText.setText(getString(R.string.recording_revamped_steps, String.valueOf(questionStep), String.valueOf(video + mcq_text)));
        }

        continueButton.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.colorOrDefault(application)));

        // MCQs are added before text questions, so the iteration labels run across both lists.
        // Example: two MCQs and one text question are labelled 1, 2 and 3.
        questions = new ArrayList<>();
        if (application.getListMcq() != null && application.getListMcq().size() > 0) {
            questions.addAll(application.getListMcq());
        }
        if (application.getListText() != null && application.getListText().size() > 0) {
            questions.addAll(application.getListText());
        }

        int i = 0;
        for (BaseInterviewViewModel question : questions) {
            question.setIteration(String.valueOf(i + 1));
            i++;
        }
        if (application.getListVideos() != null && application.getListVideos().size() > 0) {
            // Card states must be set before the adapter receives the items, since the cards show
            // them.
            updateQuestionProgress(application.getListVideos());
            CardAdapter cardAdapter = new CardAdapter(settings.isColorLight().get());
            cardAdapter.setItems(application.getListVideos());
            // Cards not yet answered open through onQuestionClicked; answered cards use the
            // listener below.
            cardAdapter.setListener((v, question) -> onQuestionClicked(question));
            cardAdapter.setAnsweredClickListener((v, question) -> {
                MixpanelTracker.track("JC-REPLAY", null);
                // INHALT marks a passed video whose local file is missing (see
                // updateQuestionProgress). Such a video is recorded again after camera and
                // microphone permission, as is a re-recordable one, with isRetake false so no
                // refresh runs first. Other answered videos reopen the question screen.
                if (question.getQuestionProgress().equals(ItemStatus.INHALT)) {
                    permissionHelper.setListener(() -> {
                        trackQuestionStarted(question);
                        startRecording((NewQuestionViewModel) question, false);
                    });
                    permissionHelper.requestCameraAndMicPermission();
                } else {
                    // A failed cast or navigation error is caught here, so the click then has no
                    // effect.
                    try {
                        if (((NewQuestionViewModel) question).isRerecordable()) {
                            permissionHelper.setListener(() -> {
                                trackQuestionStarted(question);
                                startRecording((NewQuestionViewModel) question, false);
                            });
                            permissionHelper.requestCameraAndMicPermission();
                        } else
                            navigator.openNewQuestion((NewQuestionViewModel) question, application.getId());
                    } catch (Exception e) {
                    }
                }
            });
            videoList.setAdapter(cardAdapter);
            videoList.setLayoutManager(new NoScrollLayoutManager(this, videoList.getContext()));
            videoList.setHasFixedSize(true);
            videoListContainer.setVisibility(View.VISIBLE);
        } else {
            videoList.setVisibility(View.GONE);
            videoListContainer.setVisibility(View.GONE);
        }

        if ((application.getListMcq() != null && (application.getListMcq().size() > 0 || (application.getListText() != null && application.getListText().size() > 0)))) {
            // The question list is filled only once every video counts as answered; until then it
            // is neither filled nor hidden here.
            if (allQuestionsAnswered(application.getListVideos())) {

                updateQuestionProgress(questions);
                CardAdapter cardAdapter = new CardAdapter(settings.isColorLight().get());
                cardAdapter.setItems(questions);
                cardAdapter.setListener((v, question) -> onQuestionClicked(question));
                cardAdapter.setAnsweredClickListener((v, question) -> {
                    // The category decides which cast and which question screen an answered card
                    // reopens.
                    if (question.getCategory().equals(QuestionType.MCQs))
                        navigator.openMcqQuestion(application, (NewMcqQuestionViewModel) question);
                    else
                        navigator.openTextQuestion(application, (NewTextQuestionViewModel) question);
                });
                questionList.setAdapter(cardAdapter);
                questionList.setLayoutManager(new NoScrollListLayoutManager(this, questionList.getContext()));
                questionList.setHasFixedSize(true);
                questionListContainer.setVisibility(View.VISIBLE);
            }
        } else {
            questionList.setVisibility(View.GONE);
            questionListContainer.setVisibility(View.GONE);
        }

        // Fake and talent-pool applications show the plain continue label, other CV-relevant ones
        // the CV label; any other application keeps the layout's text.
        if (application.isFake()) {
            continueButton.setText(getString(R.string.profileoverview_continue));
        } else if (application.isTalentpool()) {
            continueButton.setText(getString(R.string.profileoverview_continue));
        } else if (application.isCvRelevant()) {
            continueButton.setText(getString(R.string.continue_with_cv));
        }

        // count ends at 1 only when every list is answered and, if videos exist, each has its
        // local file; an exception while checking leaves it 0 and the button hidden.
        int count = 0;

        if (allQuestionsAnswered(application.getListVideos()) && allQuestionsAnswered(application.getListMcq()) && allQuestionsAnswered(application.getListText())) {
            try {
                if (application.getListVideos() != null && application.getListVideos().size() > 0) {
                    boolean allPresent = true;
                    for (BaseInterviewViewModel question : application.getListVideos()) {
                        if (!hasVideoFile(question)) {
                            allPresent = false;
                            break;
                        }
                    }

                    if (allPresent) {
                        count++;
                    }
                } else {
                    count++;
                }
            } catch (Exception e) {
            }

            if (count == 1) {
                continueButton.setVisibility(View.VISIBLE);
            } else {
                continueButton.setVisibility(View.GONE);
            }

        } else {
            continueButton.setVisibility(View.GONE);
        }

        ActivityHelper.configureWindow(getHostActivity());

        // Records that the interview screen was opened and that the first visit is over.
        settings.getPreference("isInterviewScreenOpened", false).set(true);
        settings.getPreference("isFirstTimeInterview", true).set(false);

        // With a light brand color the button text is made black.
        if (settings.isColorLight().get()) {
            ResourceHelper.applyTextColor(continueButton, Color.BLACK);
        }
    }

    /**
     * Sets each card's state from its category's counter, the rank of the next open question.
     * Without a counter the first card is active, and a text card ranked 0 becomes active once all
     * MCQs are answered, otherwise keeping its state; the rest are inactive. With a counter, lower
     * ranks are answered, the equal rank active, higher ranks inactive. Example: video counter 2
     * with ranks 0 to 3 gives answered, answered, active, inactive, where a passed video lacking
     * its file becomes INHALT.
     */
    public final void updateQuestionProgress(List<? extends BaseInterviewViewModel> newQuestions) {

        Integer questionProgress = null;
        for (int i = 0; i < newQuestions.size(); i++) {

            BaseInterviewViewModel question = newQuestions.get(i);
            // A category outside the three cases keeps the previous item's counter.
            switch (question.getCategory()) {
                case VIDEO:
                    questionProgress = application.getVideoQuestionProcess();
                    break;

                case MCQs:
                    questionProgress = application.getMcQuestionProcess();
                    break;

                case TEXT:
                    questionProgress = application.getTextQuestionProcess();
                    break;

            }
            if (questionProgress == null) {
                if (i == 0) {
                    question.setQuestionProgress(ItemStatus.ACTIVE);
                } else if (question.getCategory().equals(QuestionType.TEXT) && question.getRanking() == 0) {

                    if (allQuestionsAnswered(application.getListMcq())) {
                        question.setQuestionProgress(ItemStatus.ACTIVE);

                    }

                } else {
                    question.setQuestionProgress(ItemStatus.INACTIVE);
                }


            } else {
                // A zero counter activates the first card directly; later cards go through the
                // rank comparisons.
                if (questionProgress == 0 && i == 0) {

                    question.setQuestionProgress(ItemStatus.ACTIVE);
                } else if (question.getRanking() > questionProgress) {
                    question.setQuestionProgress(ItemStatus.INACTIVE);
                } else if (question.getRanking() < questionProgress) {
                    if (question.getCategory().equals(QuestionType.VIDEO)) {
                        if (hasVideoFile(question)) {
                            question.setQuestionProgress(ItemStatus.ANSWERED);
                        } else {
                            question.setQuestionProgress(ItemStatus.INHALT);
                        }
                    } else {
                        question.setQuestionProgress(ItemStatus.ANSWERED);
                    }

                } else if (question.getRanking() == questionProgress) {


                    // A text card at the current rank keeps its state until every MCQ is answered.
                    if (question.getCategory().equals(QuestionType.TEXT)) {
                        if (allQuestionsAnswered(application.getListMcq())) {
                            question.setQuestionProgress(ItemStatus.ACTIVE);
                        }
                    } else {
                        question.setQuestionProgress(ItemStatus.ACTIVE);
                    }
                }
            }

        }
    }

    /**
     * No connection and a slow connection are each logged with their own error code. Otherwise the
     * status becomes video-started or empty, except for INHALT re-recordings. Non-B2B applications
     * move the video counter past an active question, so rank 1 sets it to 2. Retakes then refresh
     * the application before navigating, which lets refreshApplication undo that step; other and
     * B2B applications navigate at once. Exceptions are caught and end the method.
     */
    public final void startRecording(NewQuestionViewModel question, boolean isRetake) {
        try {

            Context context = getContext();
            if (!NetworkUtils.isNetworkAvailable(context)) {
                DialogUtils.trackEvent("CODE-NO-CONNECTION");
                Map<String, Object> areaParam = new HashMap<>();
                areaParam.put("errorcode", "no-connection");
                logError(areaParam);
            } else if (!NetworkUtils.hasValidNetwork(context)) {
                Map<String, Object> params = new HashMap<>();
                params.put("errorcode", "slow-internet");
                logError(params);
            }

            // Any network that hasValidNetwork rejects ends here, with a retry dialog whose
            // negative button only closes it.
            if (!NetworkUtils.hasValidNetwork(context)) {
                ConnectionCheckDialog dialog = ConnectionCheckRetryDialog.builder().build();
                dialog.setNegativeClickListener(v ->
                        dialog.dismiss());
                DialogUtils.show(getContext(), dialog);
            } else {

                if (!question.getQuestionProgress().equals(ItemStatus.INHALT))

                    application.setStatus(question.getCategory() == QuestionType.VIDEO ? ApplicationViewModel.ApplicationStatus.VideoStarted : ApplicationViewModel.ApplicationStatus.Empty);
                if (!application.isB2bInitiativeApplication() && isRetake) {
                    if (question.getQuestionProgress().equals(ItemStatus.ACTIVE)) {
                        application.setVideoQuestionProcess(question.getRanking() + 1);
                    }
                    refreshApplication(question);
                } else if (!application.isB2bInitiativeApplication() && !isRetake) {
                    if (question.getQuestionProgress().equals(ItemStatus.ACTIVE)) {

                        application.setVideoQuestionProcess(question.getRanking() + 1);

                    }

                    navigateToQuestion(application, question);

                } else {
                    navigateToQuestion(application, question);
                }
            }


        } catch (Exception e) {
        }
    }

    /**
     * Routes a tap on an unanswered card. Videos first request camera and microphone permission
     * and start recording once granted: real applications pass isRetake true and so refresh before
     * navigating, fake ones go straight on. MCQ and text questions open directly, and any
     * exception, such as a failed cast, is caught.
     */
    public final void onQuestionClicked(BaseInterviewViewModel question) {

        try {

            switch (question.getCategory()) {

                case VIDEO:
                    if (application.isFake()) {
                        permissionHelper.setListener(() -> {
                            trackQuestionStarted(question);
                            startRecording((NewQuestionViewModel) question, false);
                        });
                        permissionHelper.requestCameraAndMicPermission();
                    } else {
                        permissionHelper.setListener(() -> {
                            trackQuestionStarted(question);
                            startRecording((NewQuestionViewModel) question, true);
                        });
                        permissionHelper.requestCameraAndMicPermission();
                    }
                    break;
                case MCQs:
                    navigator.openMcqQuestion(application, (NewMcqQuestionViewModel) question);
                    break;
                case TEXT:
                    navigator.openTextQuestion(application, (NewTextQuestionViewModel) question);
                    break;
            }

        } catch (Exception e) {
        }
    }

    /**
     * Null or empty lists count as answered. Each pass overwrites the running value, so only the
     * last question's category counter decides, and the list is complete once that counter reaches
     * the list size. Example: three videos with counter 3 give true; counter 2 or no counter gives
     * false.
     */
    public final boolean allQuestionsAnswered(List<? extends BaseInterviewViewModel> questions) {

        if (questions == null)
            return true;

        if (questions.size() == 0)
            return true;

        boolean isCompleted = false;
        Integer calculateTotalSum = null;
        for (int i = 0; i < questions.size(); i++) {

            BaseInterviewViewModel question = questions.get(i);
            Integer questionProgress;
            switch (question.getCategory()) {
                case VIDEO:
                    questionProgress = application.getVideoQuestionProcess();
                    break;

                case MCQs:
                    questionProgress = application.getMcQuestionProcess();
                    break;

                case TEXT:
                    questionProgress = application.getTextQuestionProcess();
                    break;
                default:
                    questionProgress = calculateTotalSum;
            }

            calculateTotalSum = questionProgress;

        }
        if (calculateTotalSum != null) {
            if (calculateTotalSum >= questions.size()) {
                isCompleted = true;
            }
        }
        return isCompleted;
    }

    /**
     * Fetches the application again with lifecycle binding and the loading indicator. doOnNext
     * runs before the subscriber, so a non-null result has already replaced application when
     * navigation starts. An empty result shows the error dialog and, for an active question,
     * undoes the counter step taken by startRecording, e.g. 2 back to 1. An error does the same,
     * then reports its message to analytics and logs it.
     */
    public final void refreshApplication(NewQuestionViewModel questionViewModel) {
        repository.fetchApplication(application)
                .compose(lifecycleTransformer()).compose(progressTransformer.loadingTransformer())
                .doOnNext(applicationViewModel -> {
                    if (applicationViewModel == null) {
                        showCompletionDialog();
                    } else
                        application = applicationViewModel;
                }).subscribe(viewModel -> {

            if (viewModel == null) {

                // The counter is stepped back only while it is non-negative.
                if (questionViewModel.getQuestionProgress().equals(ItemStatus.ACTIVE)) {
                    if (application.getVideoQuestionProcess() != null) {
                        if (application.getVideoQuestionProcess() >= 0) {
                            application.setVideoQuestionProcess(application.getVideoQuestionProcess() - 1);
                        }
                    }
                }
            } else
                navigateToQuestion(application, questionViewModel);

        }, throwable -> {
            if (questionViewModel.getQuestionProgress().equals(ItemStatus.ACTIVE)) {

                application.setVideoQuestionProcess(application.getVideoQuestionProcess() - 1);

            }
            showCompletionDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("jobcode_error_interview", throwable.getMessage());
            MixpanelTracker.track("ERROR", params);
            Timber.e(throwable);
        });
    }

    /**
     * Looks for the local recording stored under the application id and question rank; any
     * exception counts as no file.
     */
    public final boolean hasVideoFile(BaseInterviewViewModel question) {
        try {
            return DialogUtils.getVideoFile(application.getId(), question.getRanking()).exists();
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean isNotEmpty(List<BaseInterviewViewModel> videoList) {
        if (videoList == null)
            return false;
        return videoList.size() > 0;
    }

    /**
     * Without a recruiter URL the question screen opens at once, with the testimonial flag of the
     * field application rather than the argument. With one, the return flag and question rank are
     * saved, and the recruiter video plays only if no player exists yet, so a second tap during
     * playback starts nothing.
     */
    public final void navigateToQuestion(ApplicationViewModel application, NewQuestionViewModel question) {
        try {
            if (!ColorTextUtils.hasText(question.getRecruiterUrl()))
                navigator.openTestimonialQuestion(application, question, this.application.isTestimonial());

            else {
                settings.isComingFromRecruiterVideoScreen().put(true);
                settings.getPreference("questionNumber", 0).set(question.getRanking());
                if (player == null) {
                    playVideo(question.getRecruiterUrl(), application, question);
                }
            }
        } catch (Exception e) {
            Log.e("ex_case", e.getMessage());
        }
    }

    /**
     * Shows the loading state and builds a new player with a state listener for this application
     * and question. It binds the player to the view without on-screen controls and plays the URL
     * as a progressive stream once ready. Any exception is caught.
     */
    public final void playVideo(String recruiterUrl, ApplicationViewModel application, NewQuestionViewModel question) {
        try {
            loadingView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
            player = ExoPlayerFactory.newSimpleInstance(playerView.getContext(),
                    new DefaultRenderersFactory(getContext()),
                    new DefaultTrackSelector(),
                    new DefaultLoadControl());
            player.addListener(new PlayerStateListener(InterviewFragment.this, application, question));
            playerView.setPlayer(player);
            // Playback starts from position 0 of the current window.
            player.seekTo(player.getCurrentWindowIndex(), 0);
            playerView.setUseController(false);

            Uri uri = Uri.parse(recruiterUrl);
            // The HTTP user agent is built from the app name.
            DataSource.Factory mediaDataSourceFactory = new DefaultDataSourceFactory(requireContext(), Util.getUserAgent(getContext(), getString(R.string.app_name)));
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Returns a fragment's current player: null before playVideo or after onStop.
     */
    public static SimpleExoPlayer getPlayer(InterviewFragment fragment) {
        return fragment.player;
    }

    /**
     * Sends the event with its parameters to the analytics (logEvent2).
     */
    public void track(String event, Map<String, Object> params) {
        logEvent2(event, params);
    }
}
