/*
 * A vertical, centred layout that pairs a title text with an icon. setContent fills both in one
 * call; titleText and iconView are not assigned here and must be set first, or the call throws
 * NullPointerException.
 */
package app.interview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

public class LabelWithIconView extends LinearLayout {

  public TextView titleText;

  public AppCompatImageView iconView;

  public LabelWithIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
  }

  public void setContent(String title, @DrawableRes int iconId) {
    titleText.setText(title);
    iconView.setImageResource(iconId);
  }
}
