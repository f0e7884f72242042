/*
 * Draws a level as a row of four indicators, where the first knowledge of them are filled with
 * fillColor. Every change clears the row and rebuilds it through addStar, which adds spacing.
 * addStar in turn calls createIndicator, which subclasses override to draw a different indicator.
 */
package app.profile.cv2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;

import java.util.Objects;

public class KnowledgeBar extends LinearLayout {
    public int knowledge;
    public int fillColor;
    /**
     * Left margin in pixels placed before every indicator except the first.
     */
    public int itemMarginLeft;

    public KnowledgeBar(Context context) {
        super(context);
    }

    public KnowledgeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KnowledgeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void makeHorizontal() {
        setOrientation(HORIZONTAL);
    }


    public int getKnowledge() {
        return knowledge;
    }

    /**
     * Re-renders using the last fillColor, which stays 0 until setKnowledgeAndColor has run.
     */
    public void setKnowledge(int knowledge) {
        this.knowledge = knowledge;
        setKnowledgeAndColor(this.knowledge, this.fillColor);
    }

    public void setKnowledgeAndColor(int knowledge, int color) {
        this.knowledge = knowledge;
        removeAllViews();

        // For example, knowledge 2 fills indicators 1 and 2 and leaves 3 and 4 unfilled. A value
        // of 0 or less fills none, and 4 or more fills all. fillColor is stored before addStar
        // because createIndicator reads it.
        for(int i=1; i<=4; i++) {
            this.fillColor = color;
            boolean fill = i <= knowledge;
            boolean hasMargin = 1 < i;
            addStar(i, fill, hasMargin);
        }
    }

    public final void addStar(int i, boolean fill, boolean hasMargin) {
        View indicator = createIndicator(i, fill);

        if(hasMargin) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(itemMarginLeft, 0, 0, 0);
            indicator.setLayoutParams(params);
        }

        addView(indicator);
    }

    public View createIndicator(int i, boolean fill) {
        ImageView image = new ImageView(getContext());
        try {
            // mutate() gives this indicator its own drawable state, so setting the colour does not
            // tint other users of the same resource. If the drawable is missing or is not a
            // GradientDrawable, the exception is swallowed and an empty ImageView is added
            // instead.
            GradientDrawable drawable = (GradientDrawable) Objects.requireNonNull(ContextCompat.getDrawable(getContext(), R.drawable.language_indicator)).mutate();
            if (fill) {
                drawable.setColor(fillColor);
            }
            image.setImageDrawable(drawable);
        } catch (Exception ex) {
        }
        return image;
    }

}
