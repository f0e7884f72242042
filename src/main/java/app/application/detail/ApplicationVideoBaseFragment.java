/*
 * Shows one recorded answer video for an application document, with a play/stop overlay, a
 * download button or an error message in its place. `setupViews` wires the toolbar, question text
 * and media callbacks, then calls `loadVideo`. `loadVideo` either plays a local file (B2B) or asks
 * the repository for a URI. A download that succeeds calls `loadVideo` again. The `MediaPlayer`
 * callbacks and the play and pause methods switch the same shared set of view fields between the
 * ready, playing and error states. Subclasses must assign the view fields, `applicationDocument`,
 * `applicationId`, `isB2b` and `videoMargin` before `setupViews` runs.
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
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.nav.BaseNavigator;
import app.common.dialog.DialogUtils;
import app.ui.progress.ProgressDialogTransformer;
import common.view.res.util.ResourceHelper;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;

import java.io.File;

/**
 * Registers itself as the prepared, completion and error listener of `videoView` in `setupViews`
 * and removes itself in `onDestroyView`.
 */
public class ApplicationVideoBaseFragment extends ApplicationDetailBase
        implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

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
     * Declared through the contract type, but `loadVideo` and `downloadVideo` cast it to
     * `ApplicationRepository`, so any other implementation injected here fails with a
     * `ClassCastException`.
     */
    public ApplicationRepositoryContract documentProvider;
    public ApplicationNavigator navigator;
    public ProgressDialogTransformer scheduler;
    /**
     * Only used to read the user id that builds the local B2B file path.
     */
    public AppPreferences appComponent;

    /**
     * When the repository returns an empty URI, this flag decides between offering the download
     * button (true) and showing the error text (false).
     */
    public boolean shouldShowDownload = true;

    public ApplicationDocumentViewModel applicationDocument;
    public long applicationId;
    public boolean isB2b;

    /**
     * Pixel margin subtracted from the root height in `adjustVideoSize`; this class never assigns
     * it, so it stays 0 unless a subclass sets it.
     */
    public int videoMargin;

    /**
     * Needs the view fields and `applicationDocument` already set, because it dereferences all of
     * them before loading starts.
     */
    public void setupViews() {
        getHostActivity().setSupportActionBar(toolbar);
        ActionBar actionBar = getHostActivity().getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.application_item_details_document_question, applicationDocument.getDocumentId()));

        // When `applicationId` is -1337, the generic question title replaces the numbered document
        // title set just above.
        if (applicationId == -1337L) {
            actionBar.setTitle(R.string.text_question);
        }

        questionText.setText(DialogUtils.getDocumentTitle(applicationDocument));

        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);

        errorText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0);

        // The listener is added only after the view exists, because `requireView` throws before
        // `onCreateView` has returned a view.
        requireView().getViewTreeObserver().addOnGlobalLayoutListener(new FragmentLayoutListener(this));

        loadVideo();
    }

    /**
     * Handles B2B documents at once from disk. Other documents go through an asynchronous
     * repository call that is bound to the fragment lifecycle and shows a loading dialog while it
     * runs.
     */
    public final void loadVideo() {
        if (isB2b) {
            // The path is built from the stored user id, the "b2b" folder name and the document
            // id. There is no existence check here; a missing file reaches `onError` through the
            // media player.
            File file = DialogUtils.getDocumentFile(appComponent.getUserId().get(), "b2b", applicationDocument.getDocumentId());
            videoView.setVideoPath(file.getAbsolutePath());
        } else {
            ((ApplicationRepository) documentProvider).getDocumentUri(applicationDocument)
                    .compose(lifecycleTransformer())
                    .compose(scheduler.loadingTransformer())
                    .subscribe(
                            uri -> {
                                // A non-empty URI switches to the black video background and hands
                                // the URI to `VideoView`; `onPrepared` then shows the play button.
                                if (!TextUtils.isEmpty(uri.toString())) {
                                    downloadImage.setVisibility(View.GONE);
                                    videoView.setVisibility(View.VISIBLE);
                                    videoOverlay.setVisibility(View.VISIBLE);
                                    videoContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.black));
                                    videoView.setVideoURI(uri);
                                } else if (shouldShowDownload) {
                                    // No playable source: show the light background with the
                                    // download image and hide the video; tapping the image calls
                                    // `downloadVideo`.
                                    videoContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_two));
                                    downloadImage.setVisibility(View.VISIBLE);
                                    videoView.setVisibility(View.INVISIBLE);
                                    videoOverlay.setVisibility(View.GONE);
                                } else {
                                    // Download not allowed for this screen, so the missing video
                                    // is reported as an error.
                                    showError();
                                }
                            },
                            this::onLoadError
                    );
        }
    }

    /**
     * Assumes the injected navigator is a `BaseNavigator`; otherwise the cast throws.
     */
    public void navigateBack() {
        ((BaseNavigator) navigator).popFragment();
    }

    public void openChat() {
        DialogUtils.openChatScreen();
    }

    /**
     * On success the result is ignored and `loadVideo` runs again, so the repository is asked for
     * the URI anew and the screen picks up the downloaded copy.
     */
    public void downloadVideo() {
        ((ApplicationRepository) documentProvider)
                .downloadDocument(applicationDocument)
                .compose(lifecycleTransformer())
                .compose(scheduler.loadingTransformer())
                .subscribe(
                        documentDownloadViewModel -> loadVideo(),
                        throwable -> {
                            // A failure logs the error and shows an error dialog; the screen keeps
                            // its download state, so the user can retry.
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
     * Hides the overlay and swaps play for stop before starting, so the controls reflect playback
     * right away.
     */
    public void play() {
        videoOverlay.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
        videoView.start();
    }

    /**
     * Acts as stop rather than pause: playback halts and jumps back to the start, so the next
     * `play` restarts from the beginning.
     */
    public void pause() {
        videoOverlay.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        videoView.pause();
        videoView.seekTo(0);
    }

    /**
     * Leaves the video invisible rather than gone, so the container keeps its size around the
     * error text.
     */
    public final void showError() {
        errorText.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.INVISIBLE);
        videoOverlay.setVisibility(View.GONE);
        videoContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.black));
    }

    /**
     * Error callback for the URI request; it logs at debug level with the throwable's message and
     * shows the error state.
     */
    public final void onLoadError(Throwable throwable) {
        timber.log.Timber.d(throwable, throwable.getMessage(), new Object[0]);
        showError();
    }

    /**
     * Forces `videoContainer` to a 3:4 width-to-height shape, keeping the width unless the result
     * would push below `separator`. Example: for a 600×600 container, the ratio is 1.0 and the
     * height becomes 800. With a 1600 root, a 40 margin and a separator bottom of 300, the usable
     * height is 760 ≥ 300, so the size is 600×800. If the separator bottom is 900, the check fails
     * and the height stays 600 with a width of 450.
     */
    public static void adjustVideoSize(ApplicationVideoBaseFragment fragment) {
        float width = (float) fragment.videoContainer.getWidth();
        float height = (float) fragment.videoContainer.getHeight();

        float desiredRatio = 3f / 4f;
        float ratio = width / height;

        // The tolerance stops the resize when the container is already 3:4, so a resize that has
        // been applied is not redone.
        if (!(Math.abs(ratio - desiredRatio) < 0.001f)) {
            height = width / desiredRatio;

            int rHeight = (int) height;
            int rWidth = (int) width;

            // Space left above the container once it takes the computed height and the margin.
            float usableHeight = fragment.requireView().getHeight() - rHeight - fragment.videoMargin;

            // Too tall to fit: keep the current height and narrow the width instead.
            if (usableHeight < fragment.separator.getBottom()) {
                height = (float) fragment.videoContainer.getHeight();
                width = fragment.videoContainer.getHeight() * desiredRatio;

                rHeight = (int) height;
                rWidth = (int) width;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.videoContainer.getLayoutParams();
            params.width = rWidth;
            params.height = rHeight;
            // An anchor of 0 clears any BELOW rule, so the fixed size is not constrained by a
            // sibling placement.
            params.addRule(RelativeLayout.BELOW, 0);
            fragment.videoContainer.setLayoutParams(params);
        }
    }

    /**
     * `super.onCreate` runs first. The dependencies are then pulled from the model, which must be
     * an `AppComponent.ModelSubcomponent` or the cast throws; `gateway`, `analyticsTracker` and
     * `analyticsEvents` are inherited fields.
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
     * Drops the toolbar from the activity and detaches the media callbacks before the base
     * teardown, so no callback reaches this fragment after its views are gone; `videoView` must
     * still be non-null here.
     */
    @Override public void onDestroyView() {
        getHostActivity().setSupportActionBar(null);
        videoView.setOnPreparedListener(null);
        videoView.setOnCompletionListener(null);
        videoView.setOnErrorListener(null);

        super.onDestroyView();
    }

    /**
     * Returning true tells `MediaPlayer` the error is handled, so the completion listener is not
     * called as well.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        timber.log.Timber.d(null, DialogUtils.getErrorMessage(i, i1), new Object[0]);
        showError();
        return true;
    }

    /**
     * Resets the controls to the ready state so the same video can be played again.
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
     * Shows the ready controls once the source is loaded and moves the player to position 0 before
     * any play request.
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
