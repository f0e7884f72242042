/*
 * Watches ExoPlayer events for the interview fragment and, on a qualifying playback state change,
 * asks the fragment's navigator to open the testimonial question for the held application and
 * question models. The navigator and the player both come from the owner fragment, so both must be
 * set on it before events arrive. Every other callback only forwards to the interface's default
 * method.
 */
package app.application.ui;

import com.google.android.exoplayer2.ExoPlaybackException;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.PlaybackParameters;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import app.interview.provider.ApplicationNavigator;

public class PlayerStateListener implements Player.EventListener {

    /**
     * Passed unchanged to the navigator, together with its own testimonial flag.
     */
    public final ApplicationViewModel applicationModel;
    public final NewQuestionViewModel questionModel;
    /**
     * Supplies the navigator, cast to ApplicationNavigator, and the player read through
     * InterviewFragment.getPlayer.
     */
    public final InterviewFragment owner;

    public PlayerStateListener(final InterviewFragment owner, final ApplicationViewModel applicationModel, final NewQuestionViewModel questionModel) {
        this.owner = owner;
        this.applicationModel = applicationModel;
        this.questionModel = questionModel;
    }

    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, final int state) {
        // Navigation happens when the reported state is 1, or otherwise when the player itself
        // reports state 4. Both paths make the identical call, so changing the destination means
        // changing both. The else branch reads the player's current state rather than the state
        // argument.
        if (state == 1) {
            ((ApplicationNavigator) owner.navigator).openTestimonialQuestion(applicationModel, questionModel, applicationModel.isTestimonial());
        } else {
            // Video ended complete
            if (InterviewFragment.getPlayer(owner).getPlaybackState() == 4) {
                ((ApplicationNavigator) owner.navigator).openTestimonialQuestion(applicationModel, questionModel, applicationModel.isTestimonial());
            }
        }
    }

    /**
     * The remaining overrides add no behaviour; each forwards to the default method of
     * Player.EventListener.
     */
    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Player.EventListener.super.onPositionDiscontinuity(i);
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        Player.EventListener.super.onPlayerError(exoPlaybackException);
    }

    @Override
    public void onTimelineChanged(Timeline j, Object obj, int i) {
        Player.EventListener.super.onTimelineChanged(j, obj, i);
    }

    @Override
    public void onTracksChanged(TrackGroupArray k, TrackSelectionArray selection) {
        Player.EventListener.super.onTracksChanged(k, selection);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters params) {
        Player.EventListener.super.onPlaybackParametersChanged(params);
    }

    @Override
    public void onLoadingChanged(boolean enabled) {
        Player.EventListener.super.onLoadingChanged(enabled);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.EventListener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }
}
