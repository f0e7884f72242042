/*
 * Binds list items into InflatedPdfItemView rows, using one view type for all positions.
 */
package app.application.detail;

import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import app.ui.applications.InflatedPdfItemView;
import app.ui.base.list.BindingAdapter;

public class PdfApplicationsAdapter extends BindingAdapter {
    @Override
    public View createItemView(ViewGroup group, int viewType) {
        return InflatedPdfItemView.create(group.getContext());
    }

    @Override
    public Object getItem(int position) {
        // The cast fails with ClassCastException if an element of items is not a
        // PdfApplicationViewModel.
        return (PdfApplicationViewModel) items.get(position);
    }
}
