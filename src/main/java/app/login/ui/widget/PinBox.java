/*
 * A one-digit numeric edit box whose init applies its look and input rules and attaches a
 * PinBoxTextWatcher, which reports each change to the listener together with the box's index. The
 * text color flag can be set before or after init, because init rereads it.
 */
package app.login.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import de.solvitia.talentcube.R;

import java.lang.reflect.Field;

/**
 * This View represents a single box that can be used to display a single number. This class
 * handles most of the UI configuration for the box like: size, input type, text color, etc.
 *
 */
public class PinBox extends AppCompatEditText {

  /**
   * Horizontal margin used by setWeight; InjectedPinBox reads it from resources in its
   * constructor, so in a plain PinBox it stays 0.
   */
  protected int margin;

  private int index;
  private OnPinInputListener pinInputListener;
  private boolean isColorLight;

  public PinBox(Context context) {
    super(context);
  }

  public void init() {
    setGravity(Gravity.CENTER);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    // Limits input to one character, so the watcher's charAt(0) is the whole entry.
    setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
    setCursorVisible(true);
    if (isColorLight) {
      setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.black));
    } else {
      setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.white));
    }
    setBackgroundResource(R.drawable.bg_login_code_box);

    // Every init call adds another watcher, so each change is then reported once per call.
    addTextChangedListener(new PinBoxTextWatcher(this));

    // Sets the cursor drawable through a private TextView field by reflection; any failure is
    // ignored and the default cursor stays.
    try {
      Field fCursorDrawableRes =
          TextView.class.getDeclaredField("mCursorDrawableRes");
      fCursorDrawableRes.setAccessible(true);
      fCursorDrawableRes.set(this, R.drawable.cursor); //This sets the resource
    } catch (Exception ignored) {
    }

  }

  public void setTextColor(boolean darkColor) {
    isColorLight = darkColor;

    if (isColorLight) {
      setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.black));
    } else {
      setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.white));
    }
  }

  public static PinBox.OnPinInputListener getPinInputListener(PinBox pinBox) {
    return pinBox.pinInputListener;
  }

  public void setPinInputListener(PinBox.OnPinInputListener pinInputListener) {
    this.pinInputListener = pinInputListener;
  }

  public static int getIndex(PinBox pinBox) {
    return pinBox.index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setWeight(float weight) {
    // A width of 0 with a weight lets the parent LinearLayout share out its width by weight; for 4
    // boxes of weight 0.25, each gets a quarter of the width less its margins.
    LinearLayout.LayoutParams lp =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
    lp.setMargins(margin, 0, margin, 0);
    lp.weight = weight;
    setLayoutParams(lp);
  }

  public interface OnPinInputListener {
    void onPinInput(char input, int index);
  }
}
