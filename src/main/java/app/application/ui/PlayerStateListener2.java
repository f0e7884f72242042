package app.application.ui;

import com.google.android.exoplayer2.ExoPlaybackException;

import d.h.a.b.A;
import d.h.a.b.J;
import d.h.a.b.h.K;
import d.h.a.b.j.j_2;
import d.h.a.b.x;
import d.h.a.b.z;

import app.nav.BaseNavigator;

/**
 * Closes the tutorial when playback ends. Every other callback passes its arguments unchanged to
 * A.
 */
public class PlayerStateListener2 implements z.b_2 {

    public final VideoTutorialFragment owner;

    public PlayerStateListener2(VideoTutorialFragment owner) {
        this.owner = owner;
    }

    /**
     * Reads the state from the owner's player, not from playbackState. That player must be
     * non-null here, and onStop sets it to null.
     */
    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // 4: playback has ended
        if (VideoTutorialFragment.getPlayer(owner).i() == 4) {
            ((BaseNavigator) owner.presenter).popFragment();
        }
    }

    @Override
    public void a(int i2) {
        A.a(this, i2);
    }

    @Override
    public void a(ExoPlaybackException exoPlaybackException) {
        A.a(this, exoPlaybackException);
    }

    @Override
    public void a(J j2, Object obj, int i2) {
        A.a(this, j2, obj, i2);
    }

    @Override
    public void a(K groups, j_2 selections) {
        A.a(this, groups, selections);
    }

    @Override
    public void a(x xVar) {
        A.a(this, xVar);
    }

    @Override
    public void a(boolean z) {
        A.a(this, z);
    }

    @Override
    public void a() {
        A.a(this);
    }

    @Override
    public void b(int i2) {
        A.b(this, i2);
    }

    @Override
    public void b(boolean z) {
        A.b(this, z);
    }
}
