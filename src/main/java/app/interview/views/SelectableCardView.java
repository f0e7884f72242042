/*
 * A card that shows the two strings of a StringPair as a title and a subtitle and reports clicks
 * together with that pair. bindCard fills both texts and keeps the pair. notifyClick hands the
 * card and the pair to the listener set through setCardViewListener.
 */
package app.interview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.interview.model.StringPair;

public class SelectableCardView extends LinearLayout {
  public interface CardClickListener {
    void onCardClicked(CardView cardView, StringPair model);
  }

  public CardView cardView;

  public TextView titleText;

  public TextView subtitleText;

  public StringPair model;

  public SelectableCardView.CardClickListener listener;

  public SelectableCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
  }

  public SelectableCardView(Context context) {
    // This constructor keeps LinearLayout's default orientation and gravity.
    super(context);
  }

  /**
   * With no listener the click is dropped, and before any bindCard call the reported model is
   * null.
   */
  public void notifyClick() {
    if (listener != null) {
      listener.onCardClicked(cardView, model);
    }
  }

  public void setCardViewListener(SelectableCardView.CardClickListener postfixClickListener) {
    this.listener = postfixClickListener;
  }

  public void bindCard(StringPair postfix) {
    titleText.setText(postfix.first);
    subtitleText.setText(postfix.second);

    this.model = postfix;
  }
}
