/*
 * Adapter for FAQ rows. Each row is a FaqItemView tinted with the company colour, and each item is
 * numbered as it is read.
 */
package app.b2b.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.FaqViewModel;

import app.ui.base.list.BindingAdapter;
import app.b2b.company.ui.FaqItemView;

public class FaqListAdapter extends BindingAdapter {
    /**
     * Applied when a row is created, so a later change affects only rows created afterwards.
     */
    public int companyColor;

    @Override
    public View createItemView(ViewGroup parent, int i) {
        Context context = parent.getContext();
        FaqItemView cv = new FaqItemView(context);
        cv.onFinishInflate();
        cv.setCompanyColor(companyColor);
        return cv;
    }

    @Override
    public Object getItem(int position) {
        FaqViewModel item = (FaqViewModel) items.get(position);
        // Numbering is one-based: the item at index 0 gets 1 and index 4 gets 5. It is written on
        // the item itself on every getItem call.
        item.setPosition(position + 1);
        return item;
    }
}
