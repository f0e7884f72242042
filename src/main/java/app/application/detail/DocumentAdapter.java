/*
 * Adapter for document rows. createViewHolder builds an InflatedDocumentItemView in code and
 * finishes its setup by hand. Binding casts each item to ApplicationDocumentViewModel and hands it
 * to the row view.
 */
package app.application.detail;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.dialog.ViewHolderAdapter;
import app.ui.applications.DocumentItemView;
import app.ui.applications.InflatedDocumentItemView;

import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;

public class DocumentAdapter extends ViewHolderAdapter {

	public interface DocumentAdapterListener {
    }

	@Override
	public void bindViewHolder(ViewHolder target, Object obj) {
        // Items must be ApplicationDocumentViewModel instances, or this cast throws. The click
        // listener is then set to null, so a reused row carries no earlier listener.
        ApplicationDocumentViewModel viewModel = (ApplicationDocumentViewModel) obj;
        ((BindableView) target.view).bind(viewModel);
        ((DocumentItemView) target.view).setOnItemClickedListener(null);
    }

	/**
	 * Rows are bound through bindViewHolder below.
	 */
	@Override
	public void bindItem(ViewHolder holder, Object item) {
		bindViewHolder(holder, item);
	}

	@Override
	public ViewHolder<DocumentItemView> createViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        InflatedDocumentItemView view = new InflatedDocumentItemView(context);
        // The view is built in code rather than inflated from layout XML, so the framework does
        // not call onFinishInflate; it is called here by hand.
        view.onFinishInflate();
        return new ViewHolder<>(view);
    }
}
