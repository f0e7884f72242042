/*
 * Click listener that stops question video playback through the `QuestionVideoPreviewFragment`
 * type.
 */
package app.application.detail;

import android.view.View;

public class QuestionStopClickListener implements View.OnClickListener {

    public final QuestionVideoPreviewFragment fragment;

    /**
     * Holds the fragment; a click calls `pause`, which also rewinds.
     */
    public QuestionStopClickListener(QuestionVideoPreviewFragment finder) {
        this.fragment = finder;
    }

    @Override
    public void onClick(View view) {
        fragment.pause();
    }
}
