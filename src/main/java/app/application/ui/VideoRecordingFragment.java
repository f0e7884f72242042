/*
 * Drives one timed video answer for a single document of an application, moving the screen between
 * preparation, recording and playback states by toggling view visibilities. onCreate pulls
 * dependencies from the component; setupViews creates the camera view, reads the document's
 * duration and rerecord flag into static timing fields, and starts a countdown. Three animator
 * fields (progressAnimator, retryAnimator, timerAnimator) time the countdown, the recording and
 * the retry window, and all are cancelled on pause and destroy. onPause stops and releases the
 * camera, and onResume reopens its surface or pops the screen when pendingNavigation is set.
 * submitDocument stores a value in preferences and pops the fragment.
 */
package app.application.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import d.c.b.a.a_2;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.config.AppComponent2;
import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.Navigable;
import app.interview.views.ModernVideoRecorder;
import app.interview.views.VideoRecorder;
import app.interview.views.VideoRecorderView;
import app.application.dialog.CameraUnavailableContinueDialog;
import app.application.dialog.CameraUnavailableDialog;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import rx.functions.Actions;

public class VideoRecordingFragment extends ApplicationBaseFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, VideoRecorder.VideoRecorderListener {

    /**
     * Static, so shared by every instance; setupViews overwrites it with recordSeconds plus 30,
     * for example 45 seconds gives 75.
     */
    public static int retryDuration = 60;

    public static int recordSeconds = 45;
    /**
     * Computed once at class load from the default 45, giving 45000; setupViews recomputes it
     * after changing recordSeconds, since the initializer does not run again.
     */
    public static int recordMillis = recordSeconds * 1000;

    public FrameLayout cameraContainer;
    public VideoView videoView;
    public Button startButton;
    public Button nextButton;
    public Button retryButton;
    public TextView secondsText;
    public MaterialProgressBar progressBar;
    public View preparationView;
    public View controlsView;
    public View loadingView;
    public View replayView;
    public TextView errorIcon;
    public TextView instructionText;
    public View backgroundView;
    public View topView;
    public Toolbar toolbar;
    public TextView titleText;
    public ApplicationViewModel application;
    public int documentIndex;
    public ViewGroup leftContainer;
    public ViewGroup retryContainer;
    public Button cancelButton;
    public CameraUnavailableDialog dialog;
    /**
     * Boxed Boolean; isRerecordable treats null as false, while showPlayback and startRetryTimer
     * unbox it directly.
     */
    public Boolean rerecordable = false;
    /**
     * Starts at 1; showPlayback shows the retry button for a non-rerecordable document while
     * attemptCount is at most maxAttempts, so with 3 it appears on attempts 1, 2 and 3.
     */
    public int attemptCount = 1;
    public int maxAttempts = 3;
    public ValueAnimator retryAnimator;

    public ValueAnimator timerAnimator;
    public AnimatorSet progressAnimator;
    public ScreeningItem videoFileRepository;
    public Navigable navigator;
    public boolean pendingNavigation;
    public boolean paused;
    public SchedulerConfig schedulerProvider;
    /**
     * Wall-clock time when the recording progress started; cancelIfLongEnough measures elapsed
     * time against it.
     */
    public long recordStartTime;
    public AppPreferences preferences;
    public VideoRecorder cameraView;

    /**
     * Needs the view fields bound and preferences, navigator and the repository injected in
     * onCreate before it runs.
     */
    public void setupViews() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().getSupportActionBar();
        dialog = CameraUnavailableContinueDialog.builder().build();
        dialog.setCancelable(false);
        // Leaving through the camera dialog's negative button pops this screen and then dismisses
        // the dialog.
        dialog.setNegativeClickListener(v -> {
            ((BaseNavigator) navigator).popFragment();
            dialog.dismiss();
        });

        requireView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWidthWaiter(this));

        int sdkInt = Build.VERSION.SDK_INT;
        if (!(Boolean) preferences.isCamera1Active().get()) {
            cameraView = new VideoRecorderView(getContext(), this);
        } else {
            cameraView = new VideoRecorderView(getContext(), this);
        }

        // The file is keyed by application id and document index; playback, thumbnail and upload
        // all ask the repository for the same key.
        cameraView.setVideoFile(((ApplicationRepository) videoFileRepository).getVideoFile(application.getId(), documentIndex));

        // Index 0 puts the camera view beneath the container's other children.
        cameraContainer.addView(cameraView, 0);

        ApplicationDocumentViewModel document = application.getDocuments().get(documentIndex);
        titleText.setText(DialogUtils.documentTitle(document));
        rerecordable = document.isRerecordable();
        // A null duration falls back to 45 seconds; a duration of 60 gives retryDuration 90 and
        // recordMillis 60000.
        recordSeconds = document.getDuration() == null ? 45 : document.getDuration();
        retryDuration = recordSeconds + 30;
        recordMillis = recordSeconds * 1000;

        errorIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0);

        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);

        // Must follow the timing assignments above, because showPreparation and startCountdown
        // read recordMillis and recordSeconds.
        prepareRecording();

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the same
        // preference is read for each tinted view.
        startButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) preferences.getNlColorHex().get())));
        retryButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) preferences.getNlColorHex().get())));
        nextButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) preferences.getNlColorHex().get())));
        backgroundView.setBackgroundColor(ColorTextUtils.parseColor((String) preferences.getNlColorHex().get()));
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor((String) preferences.getNlColorHex().get())));

        preferences.isFirstJobcodeProcess().put(false);

        if ((Boolean) preferences.isColorLight().get()) {
            a_2.a(nextButton, Color.BLACK);
            a_2.a(retryButton, Color.BLACK);
            a_2.a(secondsText, Color.BLACK);
        }
    }

    /**
     * Records the continue event and submits, the same as onRestartContinue.
     */
    public void onFirstContinue() {
        MixpanelTracker.track("JC-2ND-CONTINUE", null);
        submitDocument();
    }

    public void onRestartContinue() {
        MixpanelTracker.track("JC-2ND-CONTINUE", null);
        submitDocument();
    }

    public void playRecording() {
        MixpanelTracker.track("JC-2ND-PLAY", null);
        replayView.setVisibility(View.GONE);
        controlsView.setVisibility(View.GONE);
        instructionText.setVisibility(View.GONE);
        videoView.start();
    }

    /**
     * Any exception in the block is caught and dropped, so a failure partway leaves the
     * visibilities set up to that point.
     */
    public void showPlayback() {
        try {
            instructionText.setVisibility(View.VISIBLE);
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

            if (rerecordable) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                // For a non-rerecordable document past maxAttempts, the button is not touched here
                // and keeps the GONE state set by showPreparation.
                if (attemptCount <= maxAttempts) {
                    retryButton.setVisibility(View.VISIBLE);
                }
            }

            nextButton.setVisibility(View.VISIBLE);

            controlsView.setVisibility(View.VISIBLE);
            // Setting the path makes VideoView prepare the file, which leads to onPrepared showing
            // the controls and seeking to the start.
            videoView.setVideoPath(((ApplicationRepository) videoFileRepository).getVideoFile(application.getId(), documentIndex).getAbsolutePath());
        } catch (Exception e) {
            // errors while switching to playback are ignored
        }

    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void showPreparation() {

        instructionText.setVisibility(View.VISIBLE);
        // The instruction string is formatted with the current recordSeconds.
        instructionText.setText(getString(R.string.new_application_preparation_instruction, recordSeconds));

        videoView.setVisibility(View.INVISIBLE);
        cameraView.setVisibility(View.VISIBLE);
        controlsView.setVisibility(View.GONE);
        errorIcon.setVisibility(View.GONE);
        preparationView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        backgroundView.setVisibility(View.VISIBLE);

        // Progress starts full because startCountdown animates it from the maximum down to zero.
        progressBar.setMax(recordMillis);
        progressBar.setProgress(recordMillis);
        secondsText.setText(Integer.toString(recordSeconds));
    }

    public void showRecording() {

        replayView.setVisibility(View.GONE);
        instructionText.setVisibility(View.GONE);
        preparationView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Progress starts empty because startRecordingProgress animates it from zero up to the
        // maximum.
        progressBar.setMax(recordMillis);
        progressBar.setProgress(0);
        secondsText.setText("0");
    }

    public void startRetryTimer() {
        // Counts from retryDuration down to 0 over retryDuration seconds; with 75 it runs 75000 ms
        // and the button label goes from 75 to 0.
        retryAnimator = ValueAnimator.ofInt(retryDuration, 0).setDuration(retryDuration * 1000);
        retryAnimator.setInterpolator(new LinearInterpolator());
        retryAnimator.addUpdateListener(a -> {
            Integer value = (Integer) a.getAnimatedValue();
            // getString needs an attached fragment, so updates arriving after detach are skipped.
            if (isAdded()) {
                retryButton.setText(getString(R.string.new_application_recording_second_try_button, attemptCount, value));
            }
        });
        retryAnimator.addListener(new HideAnimationListener(this));
        // A rerecordable document never starts the timer, so the retry label is not updated and no
        // time limit applies.
        if (rerecordable) {
            retryAnimator.cancel();
        } else {
            retryAnimator.start();
        }
    }

    public void prepareRecording() {
        showPreparation();
        startCountdown();
    }

    public void startCountdown() {
        try {
            // The bar and the seconds label run together from full to zero over recordMillis, for
            // example 45000 ms while the label counts 45 to 0; the set is stored in
            // progressAnimator so pause, destroy and cancelProgress can stop it.
            ObjectAnimator progressBarAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getMax(), 0);
            ValueAnimator secondsAnimator = ValueAnimator.ofInt(recordSeconds, 0);
            secondsAnimator.addUpdateListener(a -> secondsText.setText(a.getAnimatedValue().toString()));
            progressAnimator = new AnimatorSet().setDuration(recordMillis);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.playTogether(progressBarAnimator, secondsAnimator);
            progressAnimator.start();
            // The listener is added just after start, which still catches the end of this run;
            // cancelling an AnimatorSet also reports end to its listeners.
            progressAnimator.addListener(new ExpandAnimationListener(this));
        } catch (Exception e) {

        }
    }

    /**
     * A RuntimeException from startRecording is tracked, flags the camera as used by another app
     * in preferences, and pops this screen, while the progress animation has already been started.
     */
    public void startCamera() {
        showRecording();
        startRecordingProgress();
        try {
            cameraView.startRecording();
        } catch (RuntimeException re) {
            DialogUtils.trackError("CAMERA-ERROR");
            Map<String, Object> props = new HashMap<>();
            props.put("errorcode", "camera-1-error");
            MixpanelTracker.track("ERROR", props);
            preferences.isCameraUsedByAnotherApp().put(true);
            ((BaseNavigator) navigator).popFragment();
            Timber.e(re);
        }
    }

    public void startRecordingProgress() {
        try {
            // Mirrors startCountdown in the other direction, with the bar going from 0 to its
            // maximum and the label from 0 to recordSeconds over recordMillis.
            ObjectAnimator progressBarAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.getMax());
            ValueAnimator secondsAnimator = ValueAnimator.ofInt(0, recordSeconds);
            secondsAnimator.addUpdateListener(a -> secondsText.setText(a.getAnimatedValue().toString()));
            progressAnimator = new AnimatorSet().setDuration(recordMillis);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.playTogether(progressBarAnimator, secondsAnimator);
            progressAnimator.start();
            progressAnimator.addListener(new ShowSectionAnimationListener(this));
            // Set after the animation starts, so cancelIfLongEnough measures from this moment.
            recordStartTime = System.currentTimeMillis();
        } catch (Exception e) {
        }
    }

    public void cancelProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    // only stops once the recording has run for more than three seconds
    public void cancelIfLongEnough() {
        // With 2500 ms elapsed nothing happens; with 3200 ms the progress set is cancelled, which
        // also reports its end to the listener.
        if (System.currentTimeMillis() - recordStartTime > 3000) {
            progressAnimator.cancel();
        }
    }

    public void retryRecording() {
        MixpanelTracker.track("JC-2ND-RETRY", null);
        // Detaching the old timer's listeners first keeps its label updates and end callback from
        // acting on the new attempt.
        retryAnimator.removeAllListeners();
        retryAnimator.removeAllUpdateListeners();
        // The camera is released and its surface reopened before the preparation countdown starts
        // again.
        cameraView.release();
        cameraView.onSurfaceAvailable();
        prepareRecording();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        replayView.setVisibility(View.VISIBLE);
        instructionText.setVisibility(View.VISIBLE);
        instructionText.setText(R.string.new_application_recording_second_try);
        controlsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCameraError() {
        DialogUtils.trackError("CAMERA-ERROR");
        Map<String, Object> props = new HashMap<>();
        props.put("errorcode", "camera-2-error");
        MixpanelTracker.track("ERROR", props);
        DialogUtils.showDialog(getActivity(), dialog);
    }

    // fits the camera preview into a 3:4 frame
    public static void adjustPreviewLayout(final VideoRecordingFragment fragment) {
        // A container of 300 by 400 has ratio 0.75 and is used as it is; otherwise the frame is
        // sized from the width, for example width 360 giving height 480.
        if (Math.abs(((float) fragment.cameraContainer.getWidth() / (float) fragment.cameraContainer.getHeight()) - 0.75f) < 0.001f) {
            fragment.cameraView.setCalculatedWidth(fragment.cameraContainer.getWidth());
            fragment.cameraView.setCalculatedHeight(fragment.cameraContainer.getHeight());
        } else {
            int height = (int) (fragment.cameraContainer.getWidth() / 0.75f);
            int width = (fragment.cameraContainer.getWidth());
            int margin = (int) fragment.cameraContainer.getLeft();

            // If the root view height minus that height falls below topView's bottom, for example
            // 600 minus 480 is 120 against 150, the frame is sized from the container height
            // instead: height 500 gives width 375, centred with margin (400 minus 375) divided by
            // 2, which is 12.
            if ((fragment.requireView().getHeight() - height) < fragment.topView.getBottom()) {
                height = fragment.cameraContainer.getHeight();
                width = (int) (fragment.cameraContainer.getHeight() * 0.75f);
                margin = (int) (((float) fragment.getView().getWidth() - (float) width) / (float) 2);
            }

            RelativeLayout.LayoutParams cameraParams = ((RelativeLayout.LayoutParams) fragment.cameraContainer
                    .getLayoutParams());
            cameraParams.leftMargin = margin;
            cameraParams.width = width;
            cameraParams.height = height;
            // Anchor 0 leaves the BELOW rule with no anchor view, so the container is no longer
            // placed under another view.
            cameraParams.addRule(RelativeLayout.BELOW, 0);
            fragment.cameraContainer.setLayoutParams(cameraParams);
            fragment.cameraView.setCalculatedWidth(width);
            fragment.cameraView.setCalculatedHeight(height);
        }
    }

    public static void saveThumbnail(final VideoRecordingFragment fragment) {
        // Builds a MINI_KIND thumbnail from the recorded file; a null result, as when no frame can
        // be read, ends the method without writing anything.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(((ApplicationRepository) fragment.videoFileRepository).getVideoFile(fragment.application.getId(), fragment.documentIndex).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumbnail == null) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 40 does not change the output.
        thumbnail.compress(Bitmap.CompressFormat.PNG, 40, bytes);
        File destination = DialogUtils.getDocumentFile(fragment.application.getId(), fragment.documentIndex);
        try {
            // createNewFile returns false when the file already exists; the FileOutputStream then
            // overwrites its contents.
            destination.createNewFile();
            final FileOutputStream fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true below marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        Timber.e(DialogUtils.getErrorMessage(what, extra), new Object[0]);
        errorIcon.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
        controlsView.setVisibility(View.GONE);
        if (retryAnimator != null) {
            retryAnimator.cancel();
        }
        ((ApplicationRepository) videoFileRepository).uploadDocument(application.getId(), documentIndex)
                .compose(((DefaultSchedulerConfig) schedulerProvider).schedulerTransformer())
                .subscribe(Actions.empty(), ErrorLogger.instance);
        return true;
    }

    // back navigation is blocked on this screen
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onCameraFailed() {
        a_2.a((Object) "errorcode", (Object) "camera-1-error", "ERROR");
        int sdkInt = Build.VERSION.SDK_INT;
        // The replacement recorder is added at index 1 while the earlier camera view stays in the
        // container, and it is pointed at the same video file.
        cameraView = new ModernVideoRecorder(getContext(), this);
        cameraView.setVideoFile(((ApplicationRepository) videoFileRepository).getVideoFile(application.getId(), documentIndex));
        cameraContainer.addView(cameraView, 1);
        cameraView.onSurfaceAvailable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dependencies resolved here are used later by setupViews, onResume and
        // submitDocument.
        super.onCreate(savedInstanceState);
        AppComponent.ApplicationComponent_ReportSubcomponent component = (AppComponent.ApplicationComponent_ReportSubcomponent) getComponent();
        themeHelper = component.appComponent.gateway();
        analyticsTracker = component.appComponent.analyticsTrackerProvider.get();
        analyticsEvents = component.analyticsEvents();
        videoFileRepository = component.videoFileRepositoryProvider.get();
        navigator = component.navigatorProvider.get();
        component.inject();
        SchedulerConfig schedulerConfig = ((AppComponent2) component.appComponent.parentComponent).schedulerProvider();
        O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
        schedulerProvider = schedulerConfig;
        AppPreferences appPreferences = ((AppComponent2) component.appComponent.parentComponent).preferences();
        O.d(appPreferences, "Cannot return null from a non-@Nullable component method");
        preferences = appPreferences;
    }

    @Override
    public void onDestroyView() {
        // Clearing the VideoView listeners keeps late media callbacks from reaching this fragment
        // after its views are gone.
        getHostActivity().setSupportActionBar(null);
        videoView.setOnPreparedListener(null);
        videoView.setOnCompletionListener(null);
        videoView.setOnErrorListener(null);
        if (retryAnimator != null) {
            retryAnimator.cancel();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Recording is stopped only if active, and the camera is released on every pause; onResume
        // reopens the surface.
        paused = true;
        if (retryAnimator != null) {
            retryAnimator.cancel();
        }
        if (timerAnimator != null) {
            timerAnimator.cancel();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (cameraView.isRecording()) {
            cameraView.stopRecording();
        }
        cameraView.release();
        videoView.suspend();

        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Seeking to 0 makes the prepared video show its first frame until playRecording starts
        // it.
        controlsView.setVisibility(View.VISIBLE);
        videoView.seekTo(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (pendingNavigation) {
            // Posting delays the pop until resume has finished instead of changing fragments
            // inside the lifecycle callback.
            requireView().post(() -> ((BaseNavigator) navigator).popFragment());
        } else {
            cameraView.onSurfaceAvailable();
        }
    }

    /**
     * Switches to playback and then starts the retry timer.
     */
    public void showRetryOptions(boolean forced) {
        showPlayback();
        startRetryTimer();
    }

    /**
     * Same steps as retryRecording, but also hides retryContainer.
     */
    public void resetRetry() {
        retryContainer.setVisibility(View.GONE);
        MixpanelTracker.track("JC-2ND-RETRY", null);
        retryAnimator.removeAllListeners();
        retryAnimator.removeAllUpdateListeners();
        cameraView.release();
        cameraView.onSurfaceAvailable();
        prepareRecording();
    }

    public void incrementAttemptCount() {
        attemptCount++;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public boolean isRerecordable() {
        return Boolean.TRUE.equals(rerecordable);
    }

    public void saveThumbnail() {
        saveThumbnail(this);
    }

    public void runSubmitDocument() {
        submitDocument();
    }

    public final void submitDocument() {
        // Reads the document at index 1, so the list needs at least two entries or get throws; the
        // file flag is then set and the screen is popped.
        preferences.getRehearsalQuestion().put(application.getDocuments().get(1).getDetails());
        preferences.isFileAvailable().put(true);
        ((BaseNavigator) navigator).popFragment();
    }
}
