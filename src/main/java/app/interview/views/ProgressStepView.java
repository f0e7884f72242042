/*
 * A list row for one numbered step. It shows the item's id as its number and its title as the
 * description, and it hides the divider on the last step.
 */
package app.interview.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.interview.model.ItemData;
import app.ui.dialog.ViewHolderAdapter;

public class ProgressStepView extends RelativeLayout implements ViewHolderAdapter.ViewBinder<ItemData> {

    public int stepsCount;
    public TextView numberView;
    public TextView descriptionView;
    public int horizontalPadding;
    public int verticalPadding;
    public View dividerView;

    public ProgressStepView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(ItemData item) {
        int number = item.id;
        // stepsCount must be set before bind. With stepsCount 3, ids 1 and 2 show the divider and
        // id 3 hides it; the default of 0 hides every divider.
        dividerView.setVisibility(number < stepsCount ? VISIBLE : GONE);
        numberView.setText(String.valueOf(number));
        descriptionView.setText(item.title);
    }

    public void setStepsCount(int stepsCount) {
        this.stepsCount = stepsCount;
    }

    public void applyPadding() {
        // Vertical padding is applied to both the top and the bottom.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // The row is made non-clickable.
        setClickable(false);
    }
}
