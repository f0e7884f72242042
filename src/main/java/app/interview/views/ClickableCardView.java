/*
 * A vertical, centered LinearLayout that shows a title, subtitle and icon and passes card clicks
 * on to one registered listener. Its view fields are public and are not created here, so they must
 * be assigned before bind or a click notification runs.
 */
package app.interview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public class ClickableCardView extends LinearLayout {

    public TextView titleView;
    public TextView subtitleView;
    public AppCompatImageView iconView;
    public CardView cardView;
    public OnCardClickListener clickListener;

    public ClickableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Does nothing when no listener is set; otherwise it hands over whatever cardView currently
     * holds, which is null until something assigns it.
     */
    public void notifyCardClick() {
        if (clickListener != null)
            clickListener.onCardClick(cardView);
    }

    /**
     * A click on the card: the same as notifyCardClick.
     */
    public void notifyClick() {
        notifyCardClick();
    }

    public void setOnCardClickListener(OnCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The icon argument is a drawable resource id for setImageResource; all three view fields must
     * already be assigned or this throws.
     */
    public void bind(String title, String subtitle, int icon) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        iconView.setImageResource(icon);
    }

    public interface OnCardClickListener {
        void onCardClick(CardView cardView);
    }
}
