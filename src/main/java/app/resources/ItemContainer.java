/*
 * Builds a one-column list of TextViews in code: both constructors force vertical orientation, so
 * items stack even when XML attributes set another, and addItem returns the new label so the
 * caller can style it further.
 */
package app.resources;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical list of text labels; addItem appends one label as the last child.
 */
public class ItemContainer extends LinearLayout {

    public ItemContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TextView addItem(CharSequence label) {
        TextView item = new TextView(getContext());
        item.setText(label);
        addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return item;
    }
}
