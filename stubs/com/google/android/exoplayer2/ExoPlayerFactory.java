// Stand-in for ExoPlayer 2.9's ExoPlayerFactory: not served here
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl) {
        // Uses only the context; the other arguments are ignored.
        return new SimpleExoPlayer(context);
    }
}
