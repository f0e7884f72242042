// Stand-in for ExoPlayer 2.9's Format: not served here
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class Format {

    public final String id;
    public final String sampleMimeType;
    public final String language;

    private Format(String id, String sampleMimeType, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int selectionFlags, String language, DrmInitData drmInitData, long subsampleOffsetUs) {
        // Keeps only the ID, sample MIME type and language; the other arguments are dropped.
        return new Format(id, sampleMimeType, language);
    }
}
