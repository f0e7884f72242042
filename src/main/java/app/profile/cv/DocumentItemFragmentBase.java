/*
 * Holds one document and its card, title and category views, fills them in bindDocument, and
 * reports card clicks to a DocumentSelectedListener. The subclass supplies document and the views.
 * showFragment or setListener must set the listener before any click, because onDocumentSelected
 * calls it directly.
 */
package app.profile.cv;

import android.os.Bundle;
import android.widget.TextView;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.profile.callbacks.DocumentSelectedListener;
import app.profile.cv2.DocumentTypes;
import app.profile.overview.DocumentCardView;

public class DocumentItemFragmentBase extends ProfileBaseFragment {
    public DocumentSelectedListener listener;
    public DocumentViewModel document;

    public void setListener(DocumentSelectedListener listener) {
        this.listener = listener;
    }

    public DocumentCardView presenter;
    public TextView titleView;
    public TextView categoryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void bindDocument() {
        this.presenter.bind(document);
        titleView.setText(document.getTitle());
        // DocumentTypes turns the category code into display text. requireContext throws if the
        // fragment is not attached.
        categoryView.setText(DocumentTypes.getTypeLabel(requireContext(), document.getCategory()));
    }

    public void onDocumentSelected() {
        this.listener.onDocumentSelected(document);
    }
    /**
     * The pager hands each page the listener for its document clicks.
     */
    public void showFragment(DocumentSelectedListener listener) {
        setListener(listener);
    }

}
