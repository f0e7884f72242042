/*
 * Builds a row of PinBoxes, with the count taken from a styleable attribute, and collects their
 * digits into one code array. Each box reports input with its index, and the code is checked after
 * every change. The listener gets the code whenever all slots hold digits, and focus moves on
 * after a digit. readAttributes must run before createBoxes, which the attribute constructors
 * ensure; with the context-only constructor the arrays stay null.
 */
package app.login.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.config.ToolbarStyleable;

/**
 * View that supports a number of PIN {@link PinBox PinBoxes} to be placed dynamically.
 * It also recognizes the completion of the PIN and notifies a registered {@link
 * PinCodeView.OnPinValidListener} about it.
 *
 * The number of boxes is read from the <code>LoginCodeView</code> styleable attributes.
 *
 */
public class PinCodeView extends LinearLayout {

  private int pinLength;
  private PinCodeView.OnPinValidListener pinValidListener;

  private PinBox[] pinBoxes;

  private boolean isColorLight;

  private char[] code;

  public PinCodeView(Context context) {
    super(context);
  }

  public PinCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public final void readAttributes(Context context, AttributeSet attributes) {
    TypedArray attrArray =
        context.obtainStyledAttributes(attributes, ToolbarStyleable.LoginCodeView);
    // A missing attribute gives length 0, so no boxes are created.
    pinLength =
        attrArray.getInteger(0, 0);
    code = new char[pinLength];
    pinBoxes = new PinBox[pinLength];
    attrArray.recycle();
  }

  public void createBoxes() {
    for (int i = 0; i < pinLength; i++) {
      Context boxContext = getContext();
      InjectedPinBox box = new InjectedPinBox(boxContext);
      // Calling onFinishInflate triggers InjectedPinBox's one-time init, which sets up input,
      // colors and the watcher.
      box.onFinishInflate();
      pinBoxes[i] = box;
      // Equal shares of the row: with 4 boxes each has weight 0.25.
      box.setWeight((float) 1 / pinLength);
      box.setIndex(i);
      box.setPinInputListener((input, index) -> {
        // A cleared box stores a space and unfilled slots hold the char default value; neither
        // passes isDigit, so completion needs a digit in every slot, and pinValidListener must be
        // set by then.
        code[index] = input;
        boolean complete = true;
        for (char s : code) {
          if (!Character.isDigit(s)) {
            complete = false;
            break;
          }
        }
        if (complete) {
          String loginCode = new String(code);
          pinValidListener.onPinComplete(loginCode);
        }
        if (Character.isDigit(input)) {
          // Focus moves on only after a digit and never past the last box.
          if (index < code.length - 1) {
            pinBoxes[index + 1].requestFocus();
          }
        }
      });

      box.setTextColor(isColorLight);

      addView(box);
    }
  }

  public String getLoginCode() {
    return new String(code);
  }

  public void setIsColorLight(boolean isColorLight) {
    this.isColorLight = isColorLight;
    // Only true is pushed to the boxes that already exist; false is just stored and used by later
    // createBoxes calls.
    if (isColorLight) {
      for (int i = 0; i < pinLength; i++) {
        pinBoxes[i].setTextColor(isColorLight);
      }
    }
  }

  public void setPinValidListener(OnPinValidListener pinValidListener) {
    this.pinValidListener = pinValidListener;
  }

  public interface OnPinValidListener {
    void onPinComplete(String pin);
  }
}
