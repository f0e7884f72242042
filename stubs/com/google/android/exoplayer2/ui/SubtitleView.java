// Stand-in for ExoPlayer 2.9's SubtitleView: not served here
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** Holds the caption text size; the stand-in player renders no captions. */
public final class SubtitleView extends View {

    private float textSize;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedTextSize(int unit, float size) {
        textSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
    }
}
