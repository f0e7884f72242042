// Stand-in for ExoPlayer 2.9's ProgressiveMediaSource: not served here
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Ignores the data source factory, unlike ExoPlayer.
 */
public final class ProgressiveMediaSource extends BaseMediaSource {

    private ProgressiveMediaSource(Uri uri) {
        super(uri);
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri);
        }
    }
}
