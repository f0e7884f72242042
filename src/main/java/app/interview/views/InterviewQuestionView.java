/*
 * A vertical card for one interview question that binds a BaseInterviewViewModel into its number,
 * question text, hints and call-to-action button. bindModel shows the hint area with duration and
 * attempts for video questions and hides it for multiple-choice and text questions. It then
 * colours the bar, the button text and the button border with the company colour. setListener
 * keeps the listener and model that notifyAction hands back. No view field is assigned in this
 * class, so each must be set before bindModel.
 */
package app.interview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.resources.ResourceHelperKt;

public class InterviewQuestionView extends LinearLayout {

  public Button btnActionCTA;

  public View colorBar;

  public TextView questionText;

  public TextView durationText;

  public TextView attemptsText;

  public View hintView;

  public TextView questionNumber;

  /**
   * Set only by setListener, not by bindModel; notifyAction reports this model.
   */
  public BaseInterviewViewModel model;

  public QuestionActionListener listener;

  public InterviewQuestionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
  }

  /**
   * This constructor leaves orientation and gravity at the LinearLayout defaults.
   */
  public InterviewQuestionView(Context context) {
    super(context);
  }

  public void setListener(QuestionActionListener listener,  BaseInterviewViewModel model) {
    this.listener = listener;
    this.model = model;
  }

  @SuppressLint("SetTextI18n")
  public void bindModel(BaseInterviewViewModel model, boolean shouldShowColors) {
    // getCategory must not return null, because a switch on a null enum throws
    // NullPointerException.
    switch (model.getCategory()){
      case VIDEO:
        // If any call in this block throws, the remaining video fields are skipped and binding
        // carries on with the colours below.
        try {
          // A video question with any other model type leaves these views untouched but still gets
          // the colours below.
          if (model instanceof NewQuestionViewModel) {
            NewQuestionViewModel newModel = (NewQuestionViewModel) model;
            hintView.setVisibility(VISIBLE);
            // Question text is replaced for every video question.
            questionText.setText(DialogUtils.isEnglish()
                ? ColorTextUtils.isBlankText(newModel.getQuestionEn()) ? ColorTextUtils.emptyIfBlank(newModel.getQuestionDe()) : newModel.getQuestionEn() :
                ColorTextUtils.isBlankText(newModel.getQuestionDe()) ? ColorTextUtils.emptyIfBlank(newModel.getQuestionEn()) : newModel.getQuestionDe());
            // The additions run left to right, so getRanking plus one is computed before the
            // suffix is appended; for example, ranking 0 shows as 1 followed by the suffix.
            questionNumber.setText(model.getRanking() + 1 + getContext().getString(R.string.active_question_video));
            // Only a rerecordable question updates the attempts text; otherwise the text keeps
            // whatever it showed before.
            if (newModel.isRerecordable()) attemptsText.setText(R.string.recording_hint_attemps_unlimited);
            // The duration is formatted into the recording_hint_time string.
            this.durationText.setText(getResources().getString(R.string.recording_hint_time, newModel.getDuration()));
          }
        } catch (Exception e) {
          // Binding errors are ignored.
        }
        break;
      case MCQs:
      case TEXT:
        hintView.setVisibility(GONE);
        // Text and multiple-choice questions show getIteration as it is, with no offset, before
        // the suffix.
        questionNumber.setText(model.getIteration() + getContext().getString(R.string.active_question_text));
        // The same language choice as for video questions: the other language is used when the
        // preferred one is blank.
        questionText.setText(DialogUtils.isEnglish()
            ? ColorTextUtils.isBlankText(model.getQuestionEn()) ? ColorTextUtils.emptyIfBlank(model.getQuestionDe()) : model.getQuestionEn() :
            ColorTextUtils.isBlankText(model.getQuestionDe()) ? ColorTextUtils.emptyIfBlank(model.getQuestionEn()) : model.getQuestionDe());
        break;
      // Other categories change no text but still get the colours below.
      default:
        break;

    }
    // Each of the colour uses below parses getCompanyColor separately through parseColorOrDefault.
    colorBar.setBackgroundColor(ColorTextUtils.parseColorOrDefault(model.getCompanyColor()));
    btnActionCTA.setTextColor(ColorStateList.valueOf((ColorTextUtils.parseColorOrDefault(model.getCompanyColor()))));
    // The cast assumes the resource is a layer list with a layer whose id is borders_color. A
    // different drawable type throws here, and a missing layer makes findDrawableByLayerId return
    // null, which fails on setColor.
    LayerDrawable bgDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.oval_button_shape_inverse);
    // Its own copy of the shape, so the colour below does not reach other buttons using it.
    bgDrawable.mutate();
    GradientDrawable shape =  (GradientDrawable)bgDrawable.findDrawableByLayerId(R.id.borders_color);
    shape.setColor(ColorTextUtils.parseColorOrDefault(model.getCompanyColor()));
    btnActionCTA.setBackground(bgDrawable);
    // When true, black is passed to setTextColorStatus for the number, the question text and the
    // button, after the company colour was already given to the button text.
    if(shouldShowColors){
      ResourceHelperKt.setTextColorStatus(questionText,
          Color.BLACK);
      ResourceHelperKt.setTextColorStatus(questionNumber,
          Color.BLACK);
      ResourceHelperKt.setTextColorStatus(btnActionCTA,
          Color.BLACK);
    }
  }

  public void reset() {
    // Nothing to reset.
  }

  /**
   * Does nothing without a listener; otherwise reports the button and the model given to
   * setListener.
   */
  public void notifyAction() {
    if(listener != null) {
      listener.onAction(btnActionCTA, model);
    }
  }

  public interface QuestionActionListener {
    void onAction(Button button, BaseInterviewViewModel model);
  }
}
