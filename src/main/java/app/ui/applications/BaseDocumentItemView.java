/*
 * Horizontal row with a bottom border for one application document, showing either a numbered
 * question or the CV entry. The title and actionView fields stay null until a subclass such as
 * InflatedDocumentItemView looks them up after inflating, so bind must not run before that. The
 * margin field is likewise set by the subclass before applyPadding uses it.
 */
package app.ui.applications;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;

import app.application.detail.DocumentAdapter;
import app.ui.dialog.ViewHolderAdapter;

public abstract class BaseDocumentItemView<T extends ApplicationDocumentViewModel> extends LinearLayout implements ViewHolderAdapter.ItemBinder<T> {
    public BaseDocumentItemView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.border_bottom);
    }

    public void setOnItemClickedListener(DocumentAdapter.DocumentAdapterListener listener) {
    }

    public TextView title;

    public View actionView;

    public void applyPadding() {
        int margin = this.margin;
        this.setPadding(margin, margin, margin, margin);
    }

    public int margin;

    @Override
    public void bind(final T documentViewModel) {

        // Question documents get a title formatted with their document id and a visible action
        // view; anything else is shown as the CV and the action view is removed from the layout.
        if (documentViewModel.isQuestion()) {
            title.setText(getContext()
                    .getString(R.string.application_item_details_document_question,
                            documentViewModel.getDocumentId()));
            actionView.setVisibility(View.VISIBLE);
            // the click is taken but triggers no action
            actionView.setOnClickListener((View view) -> {
            });
        } else {
            title.setText(R.string.application_item_details_document_cv);
            actionView.setVisibility(View.GONE);
        }
    }

}
