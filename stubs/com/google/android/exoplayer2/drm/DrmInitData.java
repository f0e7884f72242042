// Stand-in for ExoPlayer 2.9's DrmInitData: not served here
package com.google.android.exoplayer2.drm;

public final class DrmInitData {
}
