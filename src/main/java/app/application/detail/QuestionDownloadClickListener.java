/*
 * Click listener that starts a question video download through the `QuestionVideoPreviewFragment`
 * type.
 */
package app.application.detail;

import android.view.View;

public class QuestionDownloadClickListener implements View.OnClickListener {

    public final QuestionVideoPreviewFragment fragment;

    /**
     * Holds the fragment so the click can call `downloadVideo`.
     */
    public QuestionDownloadClickListener(QuestionVideoPreviewFragment finder) {
        this.fragment = finder;
    }

    @Override
    public void onClick(View view) {
        fragment.downloadVideo();
    }
}
