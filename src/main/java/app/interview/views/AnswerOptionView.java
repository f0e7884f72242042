/*
 * A list item that shows one answer of a multiple-choice question, binding an AnswerViewModel to a
 * card, an answer text, a letter badge and a selected marker. bind picks the answer text in the
 * current language and falls back to the other language. For a selected answer it also paints the
 * card and shows the marker, then records the selection state back on the model. bindListener
 * stores the listener and position that notifyClick later reports. The view fields are not
 * assigned here and must be set before bind runs.
 */
package app.interview.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.main.newapplication.model.AnswerViewModel;

import app.animation.TextColorAnimation;
import app.common.dialog.DialogUtils;
import app.ui.base.list.BindingAdapter;
import app.common.util.ColorTextUtils;
import app.extensions.AnimatedTextViewExtensionsKt;

public class AnswerOptionView extends LinearLayout implements BindingAdapter.ItemBinder<AnswerViewModel> {
  public CardView cardView;

  public TextView textView;

  public TextView sequenceNumber;

  public ViewGroup imageSelected;

  public AnswerClickListener listener;

  public AnswerViewModel answer;

  /**
   * Adapter position stored by bindListener and passed back through notifyClick.
   */
  public int position;

  /**
   * Packed ARGB colour used to tint the letter badge of an unselected option.
   */
  public int colorHex;

  /**
   * When true, bind animates the letter badge text to black.
   */
  public boolean isColorLight;

  public AnswerOptionView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    // Height starts as MATCH_PARENT; applyLayout later switches it to WRAP_CONTENT.
    setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }


  /**
   * Forwards the stored position, the views and the bound answer to the listener; with no listener
   * the click is ignored.
   */
  public void notifyClick() {
    if (listener != null)
      listener.onAnswerClicked(position, cardView, sequenceNumber, textView, imageSelected, answer);
  }

  public AnswerViewModel getAnswerViewModel() {
    return answer;
  }

  public CardView getCardMcqOption() {
    return cardView;
  }

  public int getColorHex() {
    return colorHex;
  }

  public ViewGroup getImageSelected() {
    return imageSelected;
  }

  public TextView getSequenceNumber() {
    return sequenceNumber;
  }

  public TextView getTvAnswersMcq() {
    return textView;
  }

  public void setColorHex(int colorHex) {
    this.colorHex = colorHex;
  }

  public void setIsColorLight(boolean isColorLight) {
    this.isColorLight = isColorLight;
  }

  public interface AnswerClickListener {
    void onAnswerClicked(int position, CardView view, TextView sequenceNumber, TextView textAnswer, ViewGroup imageSelected, AnswerViewModel answer);
  }

  /**
   * Horizontal padding in pixels used by applyLayout, so it must be set before that call.
   */
  public int padding;

  public void applyLayout() {
    setOrientation(VERTICAL);
    setPadding(padding, 0, padding, 0);
    setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  public void bind(AnswerViewModel item) {
    this.answer = item;
    // In English mode getAnswerEn is shown unless it is blank, in which case the German text is
    // used; German mode works the other way round. The fallback text goes through emptyIfBlank.
    textView.setText(DialogUtils.isEnglish()
            ? ColorTextUtils.isBlankText(answer.getAnswerEn()) ? ColorTextUtils.emptyIfBlank(answer.getAnswerDe()) : answer.getAnswerEn() :
            ColorTextUtils.isBlankText(answer.getAnswerDe()) ? ColorTextUtils.emptyIfBlank(answer.getAnswerEn()) : answer.getAnswerDe());

    if (answer.isSelected()) {
      int hexColor = Color.parseColor("#90D32E");
      cardView.setCardBackgroundColor(hexColor);
      imageSelected.setVisibility(VISIBLE);
      sequenceNumber.setVisibility(INVISIBLE);
      // The letter comes from the answer key plus 64, so key 1 gives 65, 'A', and key 3 gives 67,
      // 'C'. A sum outside the valid code point range makes Character.toChars throw.
      sequenceNumber.setText(String.valueOf(Character.toChars((int) answer.getAnswerPk() + 64)));
      // Records on the model whether this option was last shown as selected.
      answer.setAfterSelection(true);
    } else {
      imageSelected.setVisibility(INVISIBLE);
      sequenceNumber.setVisibility(VISIBLE);
      // Unselected badges are tinted with colorHex, so it must be set before bind.
      sequenceNumber.setBackgroundTintList(ColorStateList.valueOf(getColorHex()));
      sequenceNumber.setText(String.valueOf(Character.toChars((int) answer.getAnswerPk() + 64)));
      answer.setAfterSelection(false);
    }
    if(isColorLight){
      TextColorAnimation.Builder animation = AnimatedTextViewExtensionsKt.animateTextColor(sequenceNumber);
      animation.to(Color.BLACK);
      ((TextColorAnimation.Startable) animation).startAnimation();
    }
  }


  /**
   * Stores the listener and the position that notifyClick reports; call it on every rebind so
   * clicks report the current position.
   */
  public void bindListener(int position, AnswerClickListener listener, TextView textView, ViewGroup imageSelected,
                              TextView sequenceNumber) {
    this.listener = listener;
    this.position = position;
  }
}
