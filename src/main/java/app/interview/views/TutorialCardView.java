/*
 * Fills a tutorial card from a QuestionItem and reports taps on the card to a
 * TutorialCardListener, together with the item last bound. The four image and title fields must be
 * set before bind, since bind dereferences each of them directly.
 */
package app.interview.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.interview.model.QuestionItem;
import app.ui.base.list.BindingAdapter;

public class TutorialCardView extends LinearLayout implements BindingAdapter.ItemBinder<QuestionItem> {

    public QuestionItem model;
    public TutorialCardListener listener;

    public ImageView iconImage;
    public ImageView overlayImage;
    public TextView titleText;
    public ImageView badgeImage;
    public CardView cardView;

    public TutorialCardView(Context context) {
        super(context);
    }

    public QuestionItem getModel() {
        return model;
    }

    public void onCardClick() {
        if (listener != null) {
            listener.onCardClick(cardView, model);
        }
    }

    public void setListener(TutorialCardListener listener) {
        this.listener = listener;
    }

    /**
     * The body is empty; TutorialCardContainer calls it once its views have been found.
     */
    public void reset() {
    }

    @Override
    public void bind(QuestionItem model) {
        this.model = model;
        // The item's count, sortOrder and duration are used as resource ids, for two images and
        // one string. label must be a colour string that Color.parseColor accepts, such as
        // #RRGGBB, or parseColor throws IllegalArgumentException.
        this.iconImage.setImageResource(model.count);
        this.titleText.setText(getResources().getText(model.sortOrder));
        this.badgeImage.setImageResource(model.duration);
        this.overlayImage.setBackgroundColor(Color.parseColor(model.label));
        // Only items marked done get the extra title calls with black; for other items the title
        // is left untouched.
        if (model.done) {
            a.c.a_2.a_3 titleTint = b.z.O.a(titleText);
            titleTint.a(Color.BLACK);
            ((a.c.a_2.b_2) titleTint).a();
        }
    }

    public interface TutorialCardListener {
        void onCardClick(CardView cardView, QuestionItem model);
    }

}
