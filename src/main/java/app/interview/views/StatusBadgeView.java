/*
 * A vertical badge that shows either a tinted circular text label or a tinted icon, each with a
 * subtitle. setBadge and setIcon switch which of the two is visible. Both use black when
 * isPublished is true and otherwise parse backgroundHexValue. The view fields are not assigned
 * here and must be set before either call.
 */
package app.interview.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import de.solvitia.talentcube.R;

public class StatusBadgeView extends LinearLayout {

  public ImageView iconView;

  public TextView labelView;

  public TextView subtitleText;

  public StatusBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
  }

  public StatusBadgeView(Context context) {
    super(context);
  }

  public void setBadge(String text, String subTitleText, String backgroundHexValue, boolean isPublished) {

    // mutate gives this badge its own drawable state, so the tint below does not reach other users
    // of the same resource.
    Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.circle_custom_bg_round).mutate());
    if(isPublished){
      drawable.setTint(Color.parseColor("#000000"));
    }else{
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
      drawable.setTint(Color.parseColor(backgroundHexValue));
    }

    labelView.setBackground(drawable);
    labelView.setVisibility(VISIBLE);
    labelView.setText(text);
    subtitleText.setText(subTitleText);
    iconView.setVisibility(GONE);
  }

  public void setIcon(boolean isUnlimited, String subTitleText, String backgroundHexValue, boolean isPublished) {
    labelView.setVisibility(GONE);
    iconView.setVisibility(VISIBLE);
    // The unlimited case shows the infinity icon; any other case shows the three icon.
    iconView.setImageResource(isUnlimited ? R.drawable.ic_interview_infinity_dark : R.drawable.ic_interview_three_dark);
    if(isPublished){
      iconView.setColorFilter(Color.parseColor("#000000"));
    }else{
      iconView.setColorFilter(Color.parseColor(backgroundHexValue));
    }
    iconView.invalidate();
    subtitleText.setText(subTitleText);
  }
}
