package app.application.ui;

import android.view.View;

import app.interview.model.InterviewPromptType;
import app.common.helper.DialogUtils;
import app.nav.BaseNavigator;
import app.common.util.MixpanelTracker;

import java.util.HashMap;
import java.util.Map;

import de.solvitia.talentcube.R;
import t.a.a.a.m_2;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Tutorial variant of the recording flow. Each step shows a one-time prompt, then moves on once
 * the prompt is dismissed or finished. If that prompt was already shown, the step moves on at
 * once.
 */
public class RecordingTutorialFragment extends VideoRecordingFragment {
    public m_2 preparationPrompt;
    public m_2 readyToGoPrompt;
    public m_2 nothingElsePrompt;
    public m_2 secondTryPrompt;
    public m_2 recordingTimePrompt;

    @Override
    public void showRetryOptions(boolean rerecordable) {
        showPlayback();

        // The prompt was already seen, so skip straight to the retry timer.
        if (videoFileRepository.wasPromptShown(InterviewPromptType.SECOND_TRY)) {
            startRetryTimer();

        } else {
            m_2.b_2 promptBuilder = createBlackPromptBuilder();

            promptBuilder.a(rerecordable
                    ? R.string.new_application_recording_tutorial_unlimited_try
                    : R.string.new_application_recording_tutorial_second_try);

            promptBuilder.a(retryButton);

            // prompt state 6 = dismissed, 4 = finished
            promptBuilder.t_3 = (prompt, state) -> {
                // && binds tighter than ||. So state 6 always continues, but state 4 continues
                // only while the tutorial is not cancelled.
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    startRetryTimer();
                }
            };

            // Kept in a field so onPause can call c() on it. It stays null when this prompt is
            // skipped.
            secondTryPrompt = promptBuilder.e();
        }
    }

    @Override
    public void prepareRecording() {
        showPreparation();

        // Chain is preparation prompt, then ready-to-go prompt, then countdown.
        if (videoFileRepository.wasPromptShown(InterviewPromptType.PREPARATION_REMAINING_TIME)) {
            showReadyToGoPrompt();
        } else {
            m_2.b_2 promptBuilder = createBlackPromptBuilder();
            promptBuilder.a(R.string.new_application_recording_tutorial_preparation_remaining_time);
            promptBuilder.a(secondsText);

            promptBuilder.t_3 = (prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    showReadyToGoPrompt();
                }
            };

            preparationPrompt = promptBuilder.e();
        }
    }

    @Override
    public void startCamera() {
        showRecording();

        if (videoFileRepository.wasPromptShown(InterviewPromptType.RECORDING_REMAINING_TIME)) {
            showNothingElsePrompt();
        } else {
            // This is the only prompt built with the white theme; the rest use the black one.
            m_2.b_2 promptBuilder = createPromptBuilder(R.style.MaterialTapTargetPromptTheme_White);
            promptBuilder.a(R.string.new_application_recording_tutorial_recording_remaining_time);
            promptBuilder.b(R.id.timer);

            promptBuilder.t_3 = (prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    showNothingElsePrompt();
                }
            };

            recordingTimePrompt = promptBuilder.e();
        }
    }

    public final m_2.b_2 createBlackPromptBuilder() {
        return createPromptBuilder(R.style.MaterialTapTargetPromptTheme_Black);
    }

    /**
     * Last prompt of the recording chain. Both branches end in handleCameraError.
     */
    public final void showNothingElsePrompt() {
        if (videoFileRepository.wasPromptShown(InterviewPromptType.NOTHING_ELSE_TO_SAY)) {
            handleCameraError();
        } else {
            m_2.b_2 promptBuilder = createBlackPromptBuilder();
            promptBuilder.a(R.string.new_application_recording_tutorial_nothing_else_to_say);
            promptBuilder.a(loadingView);

            promptBuilder.t_3 = (prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    handleCameraError();
                }

            };

            nothingElsePrompt = promptBuilder.e();
        }
    }

    public final void showReadyToGoPrompt() {
        if (videoFileRepository.wasPromptShown(InterviewPromptType.PREPARATION_READY_TO_GO)) {
            startCountdown();
        } else {
            m_2.b_2 promptBuilder = createBlackPromptBuilder();
            promptBuilder.a(R.string.new_application_recording_tutorial_ready_to_go);

            promptBuilder.a(preparationView);

            promptBuilder.t_3 = (prompt, state) -> {
                if (state == 6 || state == 4 && !tutorialCancelled) {
                    startCountdown();
                }
            };

            readyToGoPrompt = promptBuilder.e();
        }
    }

    /**
     * The camera is released before cameraView.d() is called. A RuntimeException is logged and
     * tracked and sets the error flag. It then leaves this screen and passes the exception to
     * s.a.b_2.c.b.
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
            preferences.cameraErrorFlag().b(true);

            ((BaseNavigator) navigator).popFragment();

            s.a.b_2.c.b(e);
        }
    }

    /**
     * Shared setup for every prompt, including the font loaded from assets. v and z are set to
     * true on every builder.
     */
    public final m_2.b_2 createPromptBuilder(int theme) {
        m_2.b_2 promptBuilder = new m_2.b_2(requireActivity(), theme);
        promptBuilder.a(TypefaceUtils.load(getResources().getAssets(), "fonts/avenir_next_regular.ttf"));
        promptBuilder.v = true;
        promptBuilder.z = true;
        return promptBuilder;
    }

    @Override
    public void onPause() {
        // Any prompt field may still be null, because a step whose prompt was already shown never
        // builds one.
        super.onPause();
        if (secondTryPrompt != null) {
            secondTryPrompt.c();
        }
        if (nothingElsePrompt != null) {
            nothingElsePrompt.c();
        }
        if (recordingTimePrompt != null) {
            recordingTimePrompt.c();
        }
        if (readyToGoPrompt != null) {
            readyToGoPrompt.c();
        }
        if (preparationPrompt != null) {
            preparationPrompt.c();
        }
    }

    @Override
    public void showPlayback() {
        try {
            instructionText.setVisibility(View.VISIBLE);

            // Rerecordable videos get a fixed text; otherwise the text includes attemptCount.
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

            // With maxAttempts 2, attempts 1 and 2 show retry. At attempt 3 the visibility is left
            // as it was.
            if (rerecordable) {
                retryButton.setVisibility(View.VISIBLE);

            } else if (attemptCount <= maxAttempts) {
                retryButton.setVisibility(View.VISIBLE);
            }
            nextButton.setVisibility(View.VISIBLE);

            controlsView.setVisibility(View.VISIBLE);

            videoView.setVideoPath(videoFileRepository.getVideoFile(application.getId(), documentIndex).getAbsolutePath());

        } catch (Exception e) {
            // playback setup failures are ignored
        } finally {
            // Runs even if the setup above threw. The first format argument is always 2.
            retryButton.setText(getString(R.string.new_application_recording_second_try_button, 2, retryDuration));
        }
    }

}
