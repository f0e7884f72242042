/*
 * Abstract vertical CV section with a title, an add button and a container holding one text label
 * per item of type T. After the view binders fill chipCloud and addButton, setupTitle copies them
 * into container and iconButton and sets the title from getStringResId. setItems then rebuilds the
 * labels through labelOf and tags each label with its index, so a click reports that position to
 * listener. Clicks that reach notifyListener or notifyClicked call listener.onAdd; with no
 * listener set, both are ignored.
 */
package app.profile.cv2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.common.util.ColorTextUtils;
import app.resources.ItemContainer;

import androidx.core.graphics.drawable.DrawableCompat;

import com.annimon.stream.Stream;

import java.util.List;

public abstract class CvSectionView2<T> extends LinearLayout {

    public interface SectionListener {
        void onItemClicked(int position);

        void onAdd();
    }

    public SectionListener listener;
    public TextView titleView;
    public ImageButton iconButton;
    public ItemContainer container;

    public CvSectionView2(Context context) {
        super(context);
    }

    public CvSectionView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<T> items) {
        // Clears the old labels so the index tags below start at 0 again.
        container.removeAllViews();
        Stream.of(items).map(this::labelOf).forEach(label -> {
            container.addItem(label);
            // Assumes addItem appends exactly one child at the end: after the third label the
            // count is 3, so that child gets tag 2.
            View child = container.getChildAt(container.getChildCount() - 1);
            child.setTag(container.getChildCount() - 1);
            child.setOnClickListener(v -> {
                // The tag was stored as a boxed Integer, and the cast unboxes it back to the
                // position.
                if (listener != null) listener.onItemClicked((int) v.getTag());
            });
        });
    }

    public void updateTitle() {
        titleView.setText(getStringResId());
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setButtonColorTint(String colorHtml) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, before any
        // tinting happens.
        iconButton.setColorFilter(Color.parseColor(colorHtml));

        TextView textTitle = titleView;
        int color = ColorTextUtils.parseColorOrDefault(colorHtml);
        Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.indicator_blue));
        drawable.setTint(color);
        // SRC_IN keeps the indicator's shape and replaces its pixels with the parsed colour.
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        textTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setCvSectionViewListener(SectionListener listener) {
        this.listener = listener;
    }

    public void notifyClicked() {
        if (listener != null) listener.onAdd();
    }

    /**
     * The label container and the add button as the view binders set them; setupTitle hands them
     * on to container and iconButton, which the rest of this class reads.
     */
    public ItemContainer chipCloud;
    public ImageButton addButton;

    /**
     * Runs once the views are bound.
     */
    public void setupTitle() {
        // Until this runs, container and iconButton are null, so setItems and setButtonColorTint
        // must come after it.
        container = chipCloud;
        iconButton = addButton;
        updateTitle();
    }

    public void notifyListener() {
        notifyClicked();
    }

    public abstract String labelOf(T informational);

    public abstract int getStringResId();
}
