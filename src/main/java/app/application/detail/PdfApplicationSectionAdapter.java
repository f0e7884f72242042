/*
 * Supplies view holders for a ViewHolderAdapter of ApplicationDocumentItem entries. Each holder
 * wraps a fresh ReviewStatusView built from the parent's context, with no further setup here.
 */
package app.application.detail;

import android.view.ViewGroup;

import app.application.detail.view.ApplicationItemView;
import app.ui.applications.ReviewStatusView;
import app.applications.list.model.ApplicationDocumentItem;
import app.ui.dialog.ViewHolderAdapter;

public class PdfApplicationSectionAdapter extends ViewHolderAdapter<ApplicationDocumentItem, ApplicationItemView> {
    @Override
    public ViewHolderAdapter.ViewHolder<ApplicationItemView> createViewHolder(ViewGroup group) {
        return new ViewHolderAdapter.ViewHolder<>(ReviewStatusView.create(group.getContext()));
    }
}
