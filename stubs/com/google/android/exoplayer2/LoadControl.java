// Stand-in for ExoPlayer 2.9's LoadControl: not served here
package com.google.android.exoplayer2;

public interface LoadControl {
}
