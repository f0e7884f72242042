/*
 * A KnowledgeBar whose indicators are yellow or grey star images that respond to taps. Tapping
 * star i sets the level to i, which rebuilds the whole row, so every star, including the one
 * tapped, is recreated.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import de.solvitia.talentcube.R;

public class KnowledgeStarView extends KnowledgeBar {


    public KnowledgeStarView(Context context) {
        super(context);
    }

    public KnowledgeStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KnowledgeStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKnowledgeChangedListener(final OnKnowledgeChangedListener listener) {
    }

    @Override
    public View createIndicator(int i, boolean fill) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(fill ? R.drawable.star_yellow : R.drawable.star_grey);
        // For example, tapping the third star calls setKnowledge(3), which redraws stars 1 to 3
        // yellow and star 4 grey.
        imageView.setOnClickListener(view -> {
            setKnowledge(i);
        });

        return imageView;
    }

    @Override
    public void setKnowledge(int knowledge) {
        super.setKnowledge(knowledge);
    }

    public interface OnKnowledgeChangedListener {
    }
}
