/*
 * Base for PDF application rows: a vertical LinearLayout that fills the parent's width and wraps
 * its height, with subclasses supplying bind for a PdfApplicationViewModel.
 */
package app.ui.applications;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import app.ui.base.list.BindingAdapter;

public abstract class BasePdfItemView extends LinearLayout implements BindingAdapter.ItemBinder<PdfApplicationViewModel> {

    public BasePdfItemView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

}
