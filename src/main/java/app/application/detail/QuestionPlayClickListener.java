/*
 * Click listener that starts question video playback through the `QuestionVideoPreviewFragment`
 * type.
 */
package app.application.detail;

import android.view.View;

public class QuestionPlayClickListener implements View.OnClickListener {

    public final QuestionVideoPreviewFragment fragment;

    /**
     * Holds the fragment so the click can call `play`.
     */
    public QuestionPlayClickListener(QuestionVideoPreviewFragment finder) {
        this.fragment = finder;
    }

    @Override
    public void onClick(View view) {
        fragment.play();
    }
}
