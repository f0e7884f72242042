// Stand-in for ExoPlayer 2.9's SingleSampleMediaSource: not served here
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

/** A side track such as subtitles; the stand-in player does not render it. */
public final class SingleSampleMediaSource extends BaseMediaSource {

    private SingleSampleMediaSource(Uri uri) {
        super(uri);
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            return new SingleSampleMediaSource(uri);
        }
    }
}
