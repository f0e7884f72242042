// Stand-in for ExoPlayer 2.9's RenderersFactory: not served here
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
