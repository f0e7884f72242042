// Stand-in for ExoPlayer 2.9's MergingMediaSource: not served here
package com.google.android.exoplayer2.source;

/** Plays its first source; the stand-in player renders no side tracks. */
public final class MergingMediaSource extends BaseMediaSource {

    public MergingMediaSource(MediaSource... mediaSources) {
        super(((BaseMediaSource) mediaSources[0]).getUri());
    }
}
