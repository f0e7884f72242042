// Stand-in for ExoPlayer 2.9's BaseMediaSource: not served here
package com.google.android.exoplayer2.source;

import android.net.Uri;

/** A source read from one URI; the stand-in player plays that URI. */
public abstract class BaseMediaSource implements MediaSource {

    private final Uri uri;

    protected BaseMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
