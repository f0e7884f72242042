/*
 * Sends a click on the continue button to saveCategory;
 * EnterDocumentCategoryFragment.onViewChanged attaches it there.
 */
package app.profile.edit;

import android.view.View;

public class ContinueClickListener implements View.OnClickListener {
    public final EnterDocumentCategoryFragment fragment;

    public ContinueClickListener(EnterDocumentCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.saveCategory();
    }
}
