/*
 * Turns the recording flow of VideoRecordingFragment into a guided tutorial by showing a
 * tap-target prompt before each step it overrides. prepareRecording leads through the
 * remaining-time and ready-to-go prompts to startCountdown. startCamera leads through the
 * recording-time and nothing-else prompts to handleCameraError, and showRetryOptions leads through
 * the second-try prompt to startRetryTimer. A prompt whose type videoFileRepository reports as
 * already shown is skipped and the chain moves straight on. Each shown prompt is kept in a field
 * so onPause can dismiss it.
 */
package app.application.ui;

import android.view.View;

import app.interview.model.InterviewPromptType;
import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.common.util.MixpanelTracker;

import java.util.HashMap;
import java.util.Map;

import de.solvitia.talentcube.R;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class RecordingTutorialFragment extends VideoRecordingFragment {
    /**
     * Each holds the last prompt shown for its step, and stays null until that step shows one.
     */
    public MaterialTapTargetPrompt preparationPrompt;
    public MaterialTapTargetPrompt readyToGoPrompt;
    public MaterialTapTargetPrompt nothingElsePrompt;
    public MaterialTapTargetPrompt secondTryPrompt;
    public MaterialTapTargetPrompt recordingTimePrompt;

    /**
     * Set once the screen pauses: its prompts are dismissed then, and a prompt that finishes
     * afterwards does not move the tutorial on.
     */
    public boolean tutorialCancelled;

    /**
     * The recording step once its prompts are through: the recording progress starts, as in
     * VideoRecordingFragment.startCamera before the recorder starts.
     */
    public void releaseCamera() {
        startRecordingProgress();
    }

    @Override
    public void showRetryOptions(boolean rerecordable) {
        showPlayback();

        if (videoFileRepository.wasPromptShown(InterviewPromptType.SECOND_TRY)) {
            startRetryTimer();

        } else {
            MaterialTapTargetPrompt.Builder promptBuilder = createBlackPromptBuilder();

            // The wording depends on whether the recording can be redone without limit.
            promptBuilder.setPrimaryText(rerecordable
                    ? R.string.new_application_recording_tutorial_unlimited_try
                    : R.string.new_application_recording_tutorial_second_try);

            promptBuilder.setTarget(retryButton);

            // prompt state 6 = dismissed, 4 = finished
            promptBuilder.setPromptStateChangeListener((prompt, state) -> {
                // && binds tighter than ||, so state 6 moves on whatever tutorialCancelled holds
                // and only state 4 is checked against it.
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    startRetryTimer();
                }
            });

            secondTryPrompt = promptBuilder.show();
        }
    }

    @Override
    public void prepareRecording() {
        showPreparation();

        if (videoFileRepository.wasPromptShown(InterviewPromptType.PREPARATION_REMAINING_TIME)) {
            showReadyToGoPrompt();
        } else {
            MaterialTapTargetPrompt.Builder promptBuilder = createBlackPromptBuilder();
            promptBuilder.setPrimaryText(R.string.new_application_recording_tutorial_preparation_remaining_time);
            promptBuilder.setTarget(secondsText);

            promptBuilder.setPromptStateChangeListener((prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    showReadyToGoPrompt();
                }
            });

            preparationPrompt = promptBuilder.show();
        }
    }

    @Override
    public void startCamera() {
        showRecording();

        if (videoFileRepository.wasPromptShown(InterviewPromptType.RECORDING_REMAINING_TIME)) {
            showNothingElsePrompt();
        } else {
            // Unlike the other prompts this one uses the white theme and targets the timer by view
            // id rather than by a held view.
            MaterialTapTargetPrompt.Builder promptBuilder = createPromptBuilder(R.style.MaterialTapTargetPromptTheme_White);
            promptBuilder.setPrimaryText(R.string.new_application_recording_tutorial_recording_remaining_time);
            promptBuilder.setTarget(R.id.timer);

            promptBuilder.setPromptStateChangeListener((prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    showNothingElsePrompt();
                }
            });

            recordingTimePrompt = promptBuilder.show();
        }
    }

    /**
     * Black-themed builder used for every prompt except the recording-time one.
     */
    public final MaterialTapTargetPrompt.Builder createBlackPromptBuilder() {
        return createPromptBuilder(R.style.MaterialTapTargetPromptTheme_Black);
    }

    public final void showNothingElsePrompt() {
        // Already seen: go straight to handleCameraError, the same step the prompt leads to.
        if (videoFileRepository.wasPromptShown(InterviewPromptType.NOTHING_ELSE_TO_SAY)) {
            handleCameraError();
        } else {
            MaterialTapTargetPrompt.Builder promptBuilder = createBlackPromptBuilder();
            promptBuilder.setPrimaryText(R.string.new_application_recording_tutorial_nothing_else_to_say);
            promptBuilder.setTarget(loadingView);

            promptBuilder.setPromptStateChangeListener((prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    handleCameraError();
                }

            });

            nothingElsePrompt = promptBuilder.show();
        }
    }

    public final void showReadyToGoPrompt() {
        // Already seen: start the countdown at once.
        if (videoFileRepository.wasPromptShown(InterviewPromptType.PREPARATION_READY_TO_GO)) {
            startCountdown();
        } else {
            MaterialTapTargetPrompt.Builder promptBuilder = createBlackPromptBuilder();
            promptBuilder.setPrimaryText(R.string.new_application_recording_tutorial_ready_to_go);

            promptBuilder.setTarget(preparationView);

            promptBuilder.setPromptStateChangeListener((prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    startCountdown();
                }
            });

            readyToGoPrompt = promptBuilder.show();
        }
    }

    /**
     * Ends the recording chain: releaseCamera runs first, then the camera call. A RuntimeException
     * from that call is logged as a CAMERA-ERROR event and as an ERROR event with errorcode
     * camera-1-error. The camera error preference is then set to true, and this fragment is popped
     * from the navigator before the exception goes to Timber.
     */
    public final void handleCameraError() {
        releaseCamera();

        try {
            cameraView.d();
        } catch (RuntimeException e) {
            DialogUtils.logEvent("CAMERA-ERROR");
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorcode", "camera-1-error");
            MixpanelTracker.track("ERROR", properties);
            preferences.cameraErrorFlag().put(true);

            ((BaseNavigator) navigator).popFragment();

            timber.log.Timber.e(e);
        }
    }

    /**
     * Shared prompt setup: applies the theme, loads the primary text font from the assets folder,
     * and captures touches on the focal area and outside the prompt so they are consumed by the
     * prompt instead of reaching the screen beneath; requireActivity throws if the fragment is not
     * attached.
     */
    public final MaterialTapTargetPrompt.Builder createPromptBuilder(int theme) {
        MaterialTapTargetPrompt.Builder promptBuilder = new MaterialTapTargetPrompt.Builder(requireActivity(), theme);
        promptBuilder.setPrimaryTextTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/avenir_next_regular.ttf"));
        promptBuilder.setCaptureTouchEventOnFocal(true);
        promptBuilder.setCaptureTouchEventOutsidePrompt(true);
        return promptBuilder;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Flag first, then each prompt field that has been assigned is dismissed; the fields keep
        // their prompts afterwards.
        tutorialCancelled = true;
        if (secondTryPrompt != null) {
            secondTryPrompt.dismiss();
        }
        if (nothingElsePrompt != null) {
            nothingElsePrompt.dismiss();
        }
        if (recordingTimePrompt != null) {
            recordingTimePrompt.dismiss();
        }
        if (readyToGoPrompt != null) {
            readyToGoPrompt.dismiss();
        }
        if (preparationPrompt != null) {
            preparationPrompt.dismiss();
        }
    }

    @Override
    public void showPlayback() {
        try {
            instructionText.setVisibility(View.VISIBLE);

            // The unlimited message when rerecordable, otherwise the look-again message formatted
            // with attemptCount.
            if (rerecordable) {
                instructionText.setText(R.string.recording_post_unlimited);

            } else {
                instructionText.setText(getString(R.string.new_application_recording_have_a_look, attemptCount));
            }

            cameraView.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
            replayView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);

            // Retry becomes visible when rerecordable or while attemptCount is at most
            // maxAttempts; with maxAttempts 2 and attemptCount 3 this method leaves its visibility
            // unchanged.
            if (rerecordable) {
                retryButton.setVisibility(View.VISIBLE);

            } else if (attemptCount <= maxAttempts) {
                retryButton.setVisibility(View.VISIBLE);
            }
            nextButton.setVisibility(View.VISIBLE);

            controlsView.setVisibility(View.VISIBLE);

            // Plays the file stored for this application id and documentIndex.
            videoView.setVideoPath(videoFileRepository.getVideoFile(application.getId(), documentIndex).getAbsolutePath());

        } catch (Exception e) {
            // playback setup failures are ignored
        } finally {
            // Runs even when the setup above threw, labelling the retry button with the number 2
            // and retryDuration.
            retryButton.setText(getString(R.string.new_application_recording_second_try_button, 2, retryDuration));
        }
    }

}
