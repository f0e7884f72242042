package app.application.ui;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import b.z.O;

import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import d.h.a.b.H;
import d.h.a.b.g_2;
import d.h.a.b.h.G;
import d.h.a.b.h.t_2;
import d.h.a.b.i_2;
import d.h.a.b.l.n_2;
import d.h.a.b.l.q_2;
import d.h.a.b.r_2;
import d.h.a.b.m.C;

import de.solvitia.talentcube.R;

import app.mobile.core.AppComponent;
import app.mobile.core.common.helper.DialogUtils;
import app.data.preferences.AppPreferences;
import app.common.util.MixpanelTracker;
import app.mobile.core.main.DaggerMainComponent;
import app.interview.provider.Navigable;

/**
 * Plays a tutorial video from a raw resource or a URL. The player is built in onStart or onResume
 * and released in onStop.
 */
public class VideoTutorialFragment extends ApplicationBaseFragment {


    public Navigable presenter;
    public AppPreferences featureFlags;

    public PlayerView playerView;
    public String trackingName;
    public int layoutRes;
    public String videoUrl;
    public H player;
    public String videoFileName;

    /**
     * Each call builds a fresh player, overwrites player and starts playback from position 0.
     */
    public final void initPlayer() {
        player = O.a(playerView.getContext(), new i_2(getContext()), new d.h.a.b.j.d_2(), new g_2());
        playerView.getSubtitleView().a(2, 20.0F);
        PlayerStateListener2 listener = new PlayerStateListener2(this);
        player.w();
        player.c.h.add(listener);
        playerView.setPlayer(player);
        player.a(player.f(), 0L);

        Uri uri;
        if (layoutRes != 0) {
            String rawResPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + requireContext().getPackageName() + "/" + layoutRes;
            uri = Uri.parse(rawResPath);
        } else {
            // videoUrl must be set when layoutRes is 0.
            uri = Uri.parse(videoUrl);
        }
        n_2 factoryProvider = new n_2(requireContext(), C.a(getContext(), getString(R.string.app_name)));
        t_2 mediaSourceProvider = new t_2.a_2(factoryProvider)
            .a(uri);
        // In an English locale videoFileName must be non-null, or equalsIgnoreCase throws.
        if (DialogUtils.isEnglishLocale() && videoFileName.equalsIgnoreCase("video_tutorial_initiativ.mp4")) {
            // Adds English subtitles to the tutorial video
            r_2 subtitleFormat = r_2.a(null, "text/vtt", null,
                -1, -1, "en", null, Long.MAX_VALUE);
            G subtitleSrc = new G(
                Uri.parse("file:///android_asset/" + ("video_tutorial_initiativ.mp4".equals(videoFileName)
                    ? "homepage_first_en.vtt" : "")), factoryProvider, subtitleFormat, -9223372036854775807L, new q_2(), false, null, null);
            // Merging lets the video and the subtitle track play as one source.
            MergingMediaSource mergedSource = new MergingMediaSource(mediaSourceProvider,
                subtitleSrc);
            player.a(mergedSource);
        } else {
            player.a(mediaSourceProvider);
        }


        player.b(true);
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects dependencies from the fragment component
        DaggerMainComponent.FragmentComponentImpl component = (DaggerMainComponent.FragmentComponentImpl) getFragmentComponent();
        applicationDependency = component.this$0.applicationDependency();
        sharedDependency = component.this$0.sharedDependencyProvider.get();
        screenDependency = component.screenDependency();
        presenter = component.navigatorProvider.get();
        AppPreferences preferences = ((AppComponent) component.this$0.appComponent).preferences();
        O.d(preferences, "Cannot return null from a non-@Nullable component method");
        featureFlags = preferences;
    }

    @Override
    public void onDestroyView() {
        // Restores the status bar colour and records the tracking name with no properties. The
        // talentpool flag adds one more event.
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
        // Rebuilds the player when onStop released it and onStart did not create a new one.
        if (player == null) {
            initPlayer();
        }
    }

    @Override
    public void onStart() {
        mCalled = true;
        a_5.onNext(d.u.a.a.b_2.START);
        // On API 21 and above the player is created here; below that, onResume creates it.
        if (C.a >= 21) {
            initPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player and nulls it so onResume can rebuild it; getPlayer returns null
        // until then.
        if (player != null) {
            player.u();
            player = null;
        }
    }

    public void applyBlackStatusBar() {
        setStatusBarColorRes(android.R.color.black);
    }

    /**
     * Static accessor used by PlayerStateListener2. Returns null whenever no player exists.
     */
    public static H getPlayer(VideoTutorialFragment videoTutorialFragment) {
        return videoTutorialFragment.player;
    }
}
