/*
 * Lists FAQ entries: each row is made by FaqItemView.create, and each item is expected to be a
 * FaqViewModel.
 */
package app.interview.adapter;

import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.b2b.model.FaqViewModel;

import app.interview.views.FaqItemView;
import app.ui.base.list.BindingAdapter;

public class FaqAdapter extends BindingAdapter {

    @Override
    public View createItemView(final ViewGroup parent, final int viewType) {
        return FaqItemView.create(parent.getContext());
    }

    @Override
    public Object getItem(final int position) {
        // An item of any other type makes this cast throw.
        return (FaqViewModel) items.get(position);
    }
}
