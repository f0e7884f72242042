/*
 * List adapter that shows each DocumentSelection from the inherited items list as a checkable row.
 * The row text is the label for the selection's status, and the checked state mirrors its visible
 * flag. The theme's trailing single-choice indicator is tinted with the status's color when
 * checked and with R.color.black_two_54 otherwise. createItemView inflates the rows, and
 * onBindViewHolder fills and tints them.
 */
package app.profile.cv;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.cv2.DocumentTypes;
import app.profile.di.model.DocumentSelection;
import app.ui.base.list.BaseListAdapter;
import app.ui.dialog.BaseViewHolder;

import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;

public class DocumentCategoryAdapter extends BaseListAdapter {
    /**
     * ColorStateList matches these specs in order. The checked spec comes first, and the empty set
     * after it matches any state, so unchecked rows fall through to the second color.
     */
    public static final int[][] checkedStates = new int[][]{
            new int[]{android.R.attr.state_checked}, new int[0]
    };

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).
                inflate(R.layout.view_document_category_item, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Assumes every entry in items is a DocumentSelection.
        DocumentSelection documentCategorySelection = (DocumentSelection) items.get(position);

        // Get view and text
        CheckedTextView checkedTextView = (CheckedTextView) holder.itemView;
        Context context = checkedTextView.getContext();

        // Set text
        checkedTextView.setText(
                DocumentTypes.getTypeLabel(context, documentCategorySelection.status));
        checkedTextView.setChecked( documentCategorySelection.visible);

        // Set color
        int[] colorArray = new int[]{
                ContextCompat.getColor(context, DocumentTypes.typeDisplay
                        .get(documentCategorySelection.status).second),
                ContextCompat.getColor(context, R.color.black_two_54)
        };
        ColorStateList colorStateList = new ColorStateList(checkedStates, colorArray);

        // Tint the theme's single-choice indicator with the category color
        TypedValue tv = new TypedValue();
        // Resolves the theme attribute, following references, to a drawable resource id in
        // tv.resourceId.
        context.getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorSingle, tv, true);
        Drawable originalDrawable = ContextCompat.getDrawable(context, tv.resourceId);
        // mutate() gives this row its own drawable state, so tinting one row does not recolor the
        // drawable shared with other rows.
        Drawable drawable = DrawableCompat.wrap(originalDrawable.mutate());

        drawable.setTintList(colorStateList);

        // Sets the indicator on the end (right) side, replacing the drawable from any earlier bind
        // when the holder is recycled.
        checkedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }


}
