// Stand-in for ExoPlayer 2.9's SimpleExoPlayer: not served here. It plays the source's URI with android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Reports idle, buffering, ready and ended to its listeners as the media player prepares, plays and
 * completes; a failure is reported as a player error followed by the idle state.
 */
public class SimpleExoPlayer implements Player {

    private final Context context;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long startPositionMs;

    protected SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** A single window is played, so the index is always 0. */
    public int getCurrentWindowIndex() {
        return 0;
    }

    /**
     * The window index is ignored; before the player is ready only the position is recorded, and
     * prepare's listener seeks to it.
     */
    public void seekTo(int windowIndex, long positionMs) {
        startPositionMs = positionMs;
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        notifyState();
    }

    public void prepare(MediaSource mediaSource) {
        releaseMediaPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            if (startPositionMs > 0) {
                mp.seekTo((int) startPositionMs);
            }
            if (playWhenReady) {
                mp.start();
            }
            setState(STATE_READY);
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // Every MediaPlayer error, decoding ones included, is reported as a source error,
            // while ExoPlayer also reports renderer and unexpected errors.
            fail(new IOException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        setState(STATE_BUFFERING);
        try {
            // Only a BaseMediaSource's URI can play here; any other source fails with a player
            // error, whereas ExoPlayer accepts any MediaSource.
            mediaPlayer.setDataSource(context, ((BaseMediaSource) mediaSource).getUri());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            fail(e);
        } catch (RuntimeException e) {
            fail(new IOException(e));
        }
    }

    public void stop(boolean reset) {
        releaseMediaPlayer();
        if (reset) {
            startPositionMs = 0;
        }
        setState(STATE_IDLE);
    }

    public void release() {
        releaseMediaPlayer();
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private void fail(IOException cause) {
        releaseMediaPlayer();
        ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        for (Player.EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyState();
        }
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
