/*
 * Builds ProgressStepItemView rows for a progress-step list.
 */
package app.interview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.interview.model.ItemData;
import app.interview.views.ProgressStepItemView;
import app.interview.views.ProgressStepView;
import app.ui.dialog.ViewHolderAdapter;

public class StepsAdapter extends ViewHolderAdapter<ItemData, ProgressStepView> {

    public StepsAdapter() {
    }

    @Override
    public ViewHolderAdapter.ViewHolder<ProgressStepView> createViewHolder(ViewGroup parent) {

        final Context context = parent.getContext();
        final ProgressStepItemView itemView = new ProgressStepItemView(context);

        itemView.onFinishInflate();
        // The count is read when each holder is created: with 4 items a new row is told 4 steps,
        // and holders made earlier keep their old count.
        itemView.setStepsCount(items.size());

        return new ViewHolder<>(itemView);
    }
}
