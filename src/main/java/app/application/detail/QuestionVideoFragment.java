/*
 * Shows one question's answer video, identified by a question id and the question's ranking, with
 * play/stop, download and error states. `setupViews` sets the toolbar, the localized question text
 * and the media callbacks. It then registers `QuestionLayoutListener`, which calls `resizeVideo`
 * after the first real layout, and calls `loadVideo`. `loadVideo` reads a local B2B file or
 * fetches a URI from the repository. A successful `downloadVideo` calls it again. The
 * `MediaPlayer` callbacks and the play and pause methods toggle the same shared view fields. The
 * view fields, `questionDocument`, `questionId`, `isB2b` and `videoMargin` must be assigned before
 * `setupViews`.
 */
package app.application.detail;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.applications.navigation.ApplicationNavigator;
import app.application.repository.ApplicationRepository;
import app.application.repository.ApplicationRepositoryContract;
import app.common.util.ColorTextUtils;
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.nav.BaseNavigator;
import app.common.dialog.DialogUtils;
import app.ui.progress.ProgressDialogTransformer;
import common.view.res.util.ResourceHelper;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import java.io.File;

/**
 * Implements `QuestionVideoPreviewFragment`, the type the question click listeners call `play`,
 * `pause` and `downloadVideo` through.
 */
public class QuestionVideoFragment extends ApplicationDetailBase
        implements QuestionVideoPreviewFragment, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    public Toolbar toolbar;
    public TextView questionText;
    public TextView errorText;
    public View downloadImage;

    public VideoView videoView;
    public View videoOverlay;
    public RelativeLayout videoContainer;
    public View stopButton;
    public View playButton;
    public View separator;

    /**
     * Declared as the contract but cast to `ApplicationRepository` in `loadVideo` and
     * `downloadVideo`, so another implementation throws `ClassCastException`.
     */
    public ApplicationRepositoryContract documentProvider;
    public ApplicationNavigator navigator;
    public ProgressDialogTransformer scheduler;
    public AppPreferences appComponent;

    /**
     * Chooses between the download button (true) and the error state (false) when the repository
     * returns an empty URI.
     */
    public boolean shouldShowDownload = true;

    /**
     * The video is addressed by `questionId` together with this model's ranking, both for the
     * local file and for the repository.
     */
    public NewQuestionViewModel questionDocument;
    public long questionId;
    public boolean isB2b;

    /**
     * Pixel margin subtracted in `adjustVideoSize`; it stays 0 unless assigned from outside this
     * class.
     */
    public int videoMargin;

    /**
     * Static entry point used by `QuestionLayoutListener`.
     */
    public static void resizeVideo(QuestionVideoFragment fragment) {
        fragment.adjustVideoSize();
    }

    public void setupViews() {
        getHostActivity().setSupportActionBar(toolbar);
        ActionBar actionBar = getHostActivity().getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The title is set only for id -1337; any other id keeps the action bar's existing title.
        if (questionId == -1337L) {
            actionBar.setTitle(R.string.text_question);
        }

        // Picks the English or German question text according to `DialogUtils.isEnglish`.
        CharSequence questionTitle = DialogUtils.isEnglish()
                ? ColorTextUtils.emptyIfBlank(questionDocument.getQuestionEn())
                : ColorTextUtils.emptyIfBlank(questionDocument.getQuestionDe());

        questionText.setText(questionTitle);

        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);

        errorText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0);

        // Needs the view to exist, since `requireView` throws otherwise; the listener removes
        // itself after the first resize.
        requireView().getViewTreeObserver().addOnGlobalLayoutListener(new QuestionLayoutListener(this));

        loadVideo();
    }

    /**
     * B2B questions load at once from disk. Others request a URI asynchronously, bound to the
     * fragment lifecycle and shown with a loading dialog.
     */
    public final void loadVideo() {
        if (isB2b) {
            // The path is built from the user id, the "b2b" folder and the ranking; a missing file
            // surfaces through `onError`.
            File file = DialogUtils.getDocumentFile(appComponent.getUserId().get(), "b2b", questionDocument.getRanking());
            videoView.setVideoPath(file.getAbsolutePath());
        } else {
            ((ApplicationRepository) documentProvider).getVideoUri(questionId, questionDocument.getRanking())
                    .compose(lifecycleTransformer())
                    .compose(scheduler.loadingTransformer())
                    .subscribe(
                            uri -> {
                                // A non-empty URI shows the video on black; `onPrepared` later
                                // reveals the play button.
                                if (!TextUtils.isEmpty(uri.toString())) {
                                    downloadImage.setVisibility(View.GONE);
                                    videoView.setVisibility(View.VISIBLE);
                                    videoOverlay.setVisibility(View.VISIBLE);
                                    videoContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.black));
                                    videoView.setVideoURI(uri);
                                } else if (shouldShowDownload) {
                                    // No playable source and download allowed: show the download
                                    // image on the light background and hide the video.
                                    videoContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_two));
                                    downloadImage.setVisibility(View.VISIBLE);
                                    videoView.setVisibility(View.INVISIBLE);
                                    videoOverlay.setVisibility(View.GONE);
                                } else {
                                    // Download not allowed, so the missing video is shown as an
                                    // error.
                                    showError();
                                }
                            },
                            this::onLoadError
                    );
        }
    }

    /**
     * Requires the injected navigator to be a `BaseNavigator`.
     */
    public void navigateBack() {
        ((BaseNavigator) navigator).popFragment();
    }

    public void openChat() {
        DialogUtils.openChatScreen();
    }

    /**
     * On success the download result is ignored and `loadVideo` re-queries the URI, which now
     * finds the downloaded video.
     */
    public void downloadVideo() {
        ((ApplicationRepository) documentProvider)
                .downloadQuestionVideo(questionDocument, questionId, questionDocument.getRanking())
                .compose(lifecycleTransformer())
                .compose(scheduler.loadingTransformer())
                .subscribe(
                        documentDownloadViewModel -> loadVideo(),
                        throwable -> {
                            // On failure it logs the error and shows a dialog; the download button
                            // stays, so the user can retry.
                            timber.log.Timber.e(throwable);
                            ResourceHelper.showErrorDialog(
                                    this,
                                    analyticsTracker,
                                    R.string.application_item_details_video_download_error
                            );
                        }
                );
    }

    /**
     * Controls switch to playing before `start` is called.
     */
    public void play() {
        videoOverlay.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
        videoView.start();
    }

    /**
     * Behaves as stop: it pauses and rewinds to 0, so the next play starts over.
     */
    public void pause() {
        videoOverlay.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        videoView.pause();
        videoView.seekTo(0);
    }

    /**
     * The video is made invisible, not gone, so the container keeps its size behind the error
     * text.
     */
    public final void showError() {
        errorText.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.INVISIBLE);
        videoOverlay.setVisibility(View.GONE);
        videoContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.black));
    }

    /**
     * Error path of the URI request: logs at debug level and shows the error state.
     */
    public final void onLoadError(Throwable throwable) {
        timber.log.Timber.d(throwable, throwable.getMessage(), new Object[0]);
        showError();
    }


    /**
     * Resizes `videoContainer` to 3:4 width-to-height, keeping the width unless that would overlap
     * `separator`; then the height is kept and the width shrinks. Example: 600×600 gives a height
     * of 800. With a root of 1600, a margin of 40 and a separator bottom of 900, the usable height
     * is 760 < 900, so the size becomes 450×600. Any exception leaves the layout as it was.
     */
    public final void adjustVideoSize() {
        try {
            float width = (float) videoContainer.getWidth();
            float height = (float) videoContainer.getHeight();

            float desiredRatio = 3f / 4f;
            float ratio = width / height;

            // Already 3:4 within 0.001, so nothing changes.
            if (!(Math.abs(ratio - desiredRatio) < 0.001f)) {
                height = width / desiredRatio;

                int rHeight = (int) height;
                int rWidth = (int) width;

                // Vertical space left above the container at the computed height.
                float usableHeight = requireView().getHeight() - rHeight - videoMargin;

                if (usableHeight < separator.getBottom()) {
                    height = (float) videoContainer.getHeight();
                    width = videoContainer.getHeight() * desiredRatio;

                    rHeight = (int) height;
                    rWidth = (int) width;
                }

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
                params.width = rWidth;
                params.height = rHeight;
                // Anchor 0 clears the BELOW rule so the explicit size decides the placement.
                params.addRule(RelativeLayout.BELOW, 0);
                videoContainer.setLayoutParams(params);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Dependencies are taken from the model after `super.onCreate`; `getModel` must return an
     * `AppComponent.ModelSubcomponent`.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ModelSubcomponent component = (AppComponent.ModelSubcomponent) getModel();
        gateway = component.getGateway();
        analyticsTracker = component.getTracker();
        analyticsEvents = component.getAnalyticsEvents();
        documentProvider = component.getRepository();
        navigator = component.getNavigator();
        scheduler = component.getScheduler();
        AppPreferences preferences = component.getAppComponent().tokenStore();
        b.z.O.d(preferences, "Cannot return null from a non-@Nullable component method");
        appComponent = preferences;
    }

    /**
     * Clears the toolbar and media callbacks before the base teardown, so no late callback touches
     * the released views.
     */
    @Override public void onDestroyView() {
        getHostActivity().setSupportActionBar(null);
        videoView.setOnPreparedListener(null);
        videoView.setOnCompletionListener(null);
        videoView.setOnErrorListener(null);

        super.onDestroyView();
    }

    /**
     * Returning true marks the error as handled, so `MediaPlayer` does not also call
     * `onCompletion`.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        timber.log.Timber.d(null, DialogUtils.getErrorMessage(i, i1), new Object[0]);
        showError();
        return true;
    }

    /**
     * After playback ends, the ready controls are restored so the video can be replayed.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        errorText.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoOverlay.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
    }

    /**
     * Once prepared, the play control is shown and the player is set to position 0.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        errorText.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoOverlay.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);

        mp.seekTo(0);
    }
}
