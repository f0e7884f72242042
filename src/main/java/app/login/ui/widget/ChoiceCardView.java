/*
 * A vertically centered card widget that colors a card by whether its option is selected and
 * forwards card clicks to one registered listener. bind needs titleView and iconView to be
 * assigned first, and styleCard colors whichever CardView it is given, not the cardView field.
 */
package app.login.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.cardview.widget.CardView;

import b.z.O;

import de.solvitia.talentcube.R;

import app.common.util.ColorTextUtils;
import app.profile.di.model.GenderOption;

public class ChoiceCardView extends LinearLayout{
  public CardView cardView;
  public TextView titleView;
  public ImageView iconView;
  private OnCardClickListener listener;

  public void setOnCardClickListener (OnCardClickListener onCardClickListener) {
       this.listener = onCardClickListener;
  }

  public ChoiceCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.CENTER);
  }

  public void styleCard(int categoriesPosition, String selectedValue,
                        GenderOption data, CardView cardView, String categoryType){
    // Position 0 counts as selected while nothing is chosen yet, so the first option starts
    // highlighted; otherwise only a non-empty selection equal to data.value, ignoring case, is
    // highlighted. Example: an empty selection at position 2 gets the not-selected color.
    if (categoriesPosition==0 && selectedValue.equalsIgnoreCase("")) {
        cardView.setBackgroundColor(getResources().getColor(R.color.white_transparent_level_75));
    } else {
      if (ColorTextUtils.hasText(selectedValue)
        && data.value.equalsIgnoreCase(selectedValue)) {
        cardView.setBackgroundColor(getResources().getColor(R.color.white_transparent_level_75));
      } else {
        cardView.setBackgroundColor(getResources().getColor(getColorForCardWhenNotSelected()));
      }
    }
  }

  public void bind(GenderOption gender) {
     titleView.setText(gender.label);
     iconView.setBackground(gender.icon);
  }

  public void setSelectedState(boolean isSelected) {
    if (isSelected) {
      // Does nothing when isSelected is false, and nothing in this class undoes the true case.
      a.c.a_2.a_3 builder = O.a(titleView);
      builder.a((int) 0xff_000000);
      ((a.c.a_2.b_2) builder).a();
    }
  }

  public void notifyClick() {
     // Clicks made before a listener is set are dropped; the listener receives the cardView field.
     if (this.listener != null) {
          this.listener.onCardClick(cardView);
     }
  }

  /** A click on the card, as the bound views report it: the same as notifyClick. */
  public void onGenderClick() {
    notifyClick();
  }

    @ColorRes
    private int getColorForCardWhenNotSelected() {
        return R.color.white_test;
    }

    public interface OnCardClickListener {
    void onCardClick(CardView cardView);
  }
}
