// Stand-in for ExoPlayer 2.9's PlayerView: not served here
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/** A plain frame for the player, with a subtitle view and no controller. */
public class PlayerView extends FrameLayout {

    /**
     * Only stores the player and controller flag, while ExoPlayer's view attaches the player's
     * video output and shows playback controls.
     */
    private final SubtitleView subtitleView;
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
