// Stand-in for ExoPlayer 2.9's DefaultTrackSelector: not served here
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
