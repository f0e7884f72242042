/*
 * Listens to the player of a VideoTutorialFragment and pops that fragment through its navigator
 * once playback reaches the ended state. Only onPlayerStateChanged adds behaviour; every other
 * callback passes straight to the Player.EventListener default.
 */
package app.application.ui;

import com.google.android.exoplayer2.ExoPlaybackException;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.PlaybackParameters;

import app.nav.BaseNavigator;

public class PlayerStateListener2 implements Player.EventListener {

    /**
     * Fragment whose player is polled on each state change and whose presenter performs the pop.
     */
    public final VideoTutorialFragment owner;

    public PlayerStateListener2(VideoTutorialFragment owner) {
        this.owner = owner;
    }

    /**
     * Both parameters go unused; the state is read back from the owner's current player, so
     * owner.player must still be non-null when the event arrives, and each arrival of the ended
     * state pops once.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 4: playback has ended
        if (VideoTutorialFragment.getPlayer(owner).getPlaybackState() == 4) {
            ((BaseNavigator) owner.presenter).popFragment();
        }
    }

    @Override
    public void onPositionDiscontinuity(int i2) {
        Player.EventListener.super.onPositionDiscontinuity(i2);
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        Player.EventListener.super.onPlayerError(exoPlaybackException);
    }

    @Override
    public void onTimelineChanged(Timeline j2, Object obj, int i2) {
        Player.EventListener.super.onTimelineChanged(j2, obj, i2);
    }

    @Override
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        Player.EventListener.super.onTracksChanged(groups, selections);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters xVar) {
        Player.EventListener.super.onPlaybackParametersChanged(xVar);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        Player.EventListener.super.onLoadingChanged(z);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onRepeatModeChanged(int i2) {
        Player.EventListener.super.onRepeatModeChanged(i2);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        Player.EventListener.super.onShuffleModeEnabledChanged(z);
    }
}
