/*
 * A vertical, centred layout that holds start, continue and restart buttons along with job title,
 * company and subtitle texts. No view field is assigned in this class, so each must be set before
 * the methods that use it run. The notify methods pass the matching button to a single listener
 * and do nothing when none is set. Other helpers set texts with blanks emptied, tint the buttons
 * from one colour string, and can animate all three button texts to black.
 */
package app.interview.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.animation.TextColorAnimation;
import app.common.util.ColorTextUtils;
import app.extensions.AnimatedTextViewExtensionsKt;

public class ActionButtonsView extends LinearLayout {
  public interface ActionButtonsListener {
    void onButtonClicked(Button button);
  }

  public Button btnContinueApplication;

  public Button btnActionStart;

  public TextView subText;

  public TextView jobTitle;

  public TextView companyName;

  public Button tvButtonRestartApplication;

  /**
   * A single listener: setListener replaces any earlier one, and a null listener turns every
   * notify method into a no-op.
   */
  public ActionButtonsListener listener;

  public ActionButtonsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
  }

  /**
   * Reports btnActionStart to the listener; with no listener the click is dropped.
   */
  public void notifyActionStart() {
    if (listener != null) {
      listener.onButtonClicked(btnActionStart);
    }
  }

  public void notifyContinue() {
    if (listener != null) {
      listener.onButtonClicked(btnContinueApplication);
    }
  }

  public void notifyRestart() {
    if (listener != null) {
      listener.onButtonClicked(tvButtonRestartApplication);
    }
  }

  public Button getBtnActionStart() {
    return btnActionStart;
  }

  public Button getBtnContinueApplication() {
    return btnContinueApplication;
  }

  public TextView getTvButtonRestartApplication() {
    return tvButtonRestartApplication;
  }

  public TextView getTvSubText() {
    return subText;
  }

  /**
   * The name is passed through ColorTextUtils.emptyIfBlank before display; a NullPointerException
   * is thrown if companyName has not been set.
   */
  public void setCompanyName(String compAnyName) {
    this.companyName.setText(ColorTextUtils.emptyIfBlank(compAnyName));
  }


  public void setJobTitle(String jobTitleStr) {
    this.jobTitle.setText(ColorTextUtils.emptyIfBlank(jobTitleStr));
  }

  public void setListener(ActionButtonsListener listener) {
    this.listener = listener;
  }

  /**
   * The colour string is parsed separately for each of the three views through
   * parseColorOrDefault. The two action buttons get it as a background tint, and the restart
   * button gets it as its text colour.
   */
  public void applyButtonTint(String color) {
    btnActionStart.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.parseColorOrDefault(color)));
    btnContinueApplication.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.parseColorOrDefault(color)));
    tvButtonRestartApplication.setTextColor(ColorStateList.valueOf(ColorTextUtils.parseColorOrDefault(color)));
  }

  /**
   * Nothing happens when shouldAnimate is false; otherwise each button gets a text-colour
   * animation toward black that starts at once.
   */
  public void animateButtons(boolean shouldAnimate){
    if(shouldAnimate){
      TextColorAnimation.Builder startAnimation = AnimatedTextViewExtensionsKt.animateTextColor(btnActionStart);
      startAnimation.to(Color.BLACK);
      ((TextColorAnimation.Startable) startAnimation).startAnimation();
      TextColorAnimation.Builder continueAnimation = AnimatedTextViewExtensionsKt.animateTextColor(btnContinueApplication);
      continueAnimation.to(Color.BLACK);
      ((TextColorAnimation.Startable) continueAnimation).startAnimation();
      TextColorAnimation.Builder restartAnimation = AnimatedTextViewExtensionsKt.animateTextColor(tvButtonRestartApplication);
      restartAnimation.to(Color.BLACK);
      ((TextColorAnimation.Startable) restartAnimation).startAnimation();
    }
  }

}
