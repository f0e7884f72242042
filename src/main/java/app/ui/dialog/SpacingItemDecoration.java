/*
 * Spaces RecyclerView items horizontally: every item gets the spacing on its left, and the last
 * item also gets it on its right. For example, spacing 8 with three items gives 8 before each item
 * and 8 after the third.
 */
package app.ui.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        int position = parent.getChildAdapterPosition(view);
        // Rows with no adapter position keep only the left offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == state.getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

}
