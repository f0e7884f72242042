/*
 * Plays a tutorial video in playerView with ExoPlayer; initPlayer builds the player from either a
 * raw resource id or a URL. On SDK 21 and later onStart builds the player; onResume builds one
 * only if none exists, and onStop releases it and clears the field. PlayerStateListener2 reads the
 * player back through getPlayer and pops the screen when playback ends. Destroying the view resets
 * the status bar colour and sends tracking events.
 */
package app.application.ui;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import b.z.O;

import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import de.solvitia.talentcube.R;

import app.config.AppComponent;
import app.common.dialog.DialogUtils;
import app.data.preferences.AppPreferences;
import app.common.util.MixpanelTracker;

import app.interview.provider.Navigable;

public class VideoTutorialFragment extends ApplicationBaseFragment {


    public Navigable presenter;
    public AppPreferences featureFlags;

    public PlayerView playerView;
    /**
     * Event name passed to MixpanelTracker each time the view is destroyed.
     */
    public String trackingName;
    /**
     * When non-zero, initPlayer plays the resource with this id and ignores videoUrl.
     */
    public int layoutRes;
    public String videoUrl;
    public SimpleExoPlayer player;
    /**
     * Checked only in an English locale, where it must be non-null because equalsIgnoreCase is
     * called on it.
     */
    public String videoFileName;

    // The injector in onCreate writes the gateway, the SnackbarFactory and the error handler under
    // these names. They hold the same objects as themeHelper, analyticsTracker and analyticsEvents,
    // which onCreate sets as well (injectScreen) and which the base classes read.

    public app.common.util.RxSchedulerTransformer applicationDependency;

    public app.ui.snackbar.SnackbarFactory sharedDependency;

    public app.ui.error.SnackbarErrorHandler screenDependency;

    /**
     * Requires playerView to be bound and the fragment attached to a context. It builds a player,
     * adds the end-of-playback listener, picks the source, then sets playWhenReady so playback
     * starts as soon as preparation allows.
     */
    public final void initPlayer() {
        player = O.a(playerView.getContext(), new DefaultRenderersFactory(getContext()), new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(), new DefaultLoadControl());
        playerView.getSubtitleView().setFixedTextSize(2, 20.0F);
        PlayerStateListener2 listener = new PlayerStateListener2(this);
        player.addListener(listener);
        playerView.setPlayer(player);
        player.seekTo(player.getCurrentWindowIndex(), 0L);

        Uri uri;
        if (layoutRes != 0) {
            String rawResPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + requireContext().getPackageName() + "/" + layoutRes;
            uri = Uri.parse(rawResPath);
        } else {
            uri = Uri.parse(videoUrl);
        }
        DefaultDataSourceFactory factoryProvider = new DefaultDataSourceFactory(requireContext(), Util.getUserAgent(getContext(), getString(R.string.app_name)));
        ExtractorMediaSource mediaSourceProvider = new ExtractorMediaSource.Factory(factoryProvider)
            .createMediaSource(uri);
        if (DialogUtils.isEnglishLocale() && videoFileName.equalsIgnoreCase("video_tutorial_initiativ.mp4")) {
            // Adds English subtitles to the tutorial video
            Format subtitleFormat = Format.createTextSampleFormat(null, "text/vtt", null,
                -1, -1, "en", null, Long.MAX_VALUE);
            SingleSampleMediaSource subtitleSrc = new SingleSampleMediaSource.Factory(factoryProvider).createMediaSource(
                Uri.parse("file:///android_asset/" + ("video_tutorial_initiativ.mp4".equals(videoFileName)
                    ? "homepage_first_en.vtt" : "")), subtitleFormat, -9223372036854775807L);
            // Merging prepares the video and the text sample as one source, so the subtitle track
            // is timed with the video.
            MergingMediaSource mergedSource = new MergingMediaSource(mediaSourceProvider,
                subtitleSrc);
            player.prepare(mergedSource);
        } else {
            player.prepare(mediaSourceProvider);
        }


        player.setPlayWhenReady(true);
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects dependencies from the fragment component
        app.component.AppComponent.FragmentComponentImpl component = (app.component.AppComponent.FragmentComponentImpl) getFragmentComponent();
        applicationDependency = component.parent.applicationDependency();
        sharedDependency = component.parent.sharedDependencyProvider.get();
        screenDependency = component.screenDependency();
        component.injectScreen(this);
        presenter = component.navigatorProvider.get();
        AppPreferences preferences = ((AppComponent) component.parent.appComponent).preferences();
        O.d(preferences, "Cannot return null from a non-@Nullable component method");
        featureFlags = preferences;
    }

    @Override
    public void onDestroyView() {
        // Resets the status bar colour and sends trackingName; in talent-pool mode a fixed event
        // code is also recorded.
        setStatusBarColorRes(R.color.colorPrimaryDark);
        MixpanelTracker.track(trackingName, null);
        if (featureFlags.isTalentpool().get()) {
            DialogUtils.trackEvent("CODE-HOME-GDV-VIDEO");

        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On SDK 21 and later onStart has already built the player, so this only builds one when
        // onStart did not, as on older versions.
        if (player == null) {
            initPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From SDK 21 the player is built in onStart, so it already exists while the fragment is
        // visible but not yet resumed.
        if (Util.SDK_INT >= 21) {
            initPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Nulling the field after release lets the next onStart or onResume build a fresh player.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void applyBlackStatusBar() {
        setStatusBarColorRes(android.R.color.black);
    }

    /**
     * Static accessor used by PlayerStateListener2; it gives null between onStop and the next
     * build.
     */
    public static SimpleExoPlayer getPlayer(VideoTutorialFragment videoTutorialFragment) {
        return videoTutorialFragment.player;
    }
}
