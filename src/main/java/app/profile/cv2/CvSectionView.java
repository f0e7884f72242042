/*
 * Base for a CV section: a vertical layout with a title, a list and an icon button. Each subclass
 * supplies the title string and the view model that is handed to its SectionListener. None of the
 * view fields are assigned in this class, so setupTitle and setButtonColorTint depend on them
 * being set beforehand.
 */
package app.profile.cv2;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

import app.common.model.ApiModelBase;
import app.common.util.ColorTextUtils;

public abstract class CvSectionView extends LinearLayout {

  public TextView titleView;
  public RecyclerView recyclerView;
  public SectionListener listener;
  public ImageButton iconButton;

  public CvSectionView(Context context) {
    super(context);
  }

  public CvSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract int getStringResId();

  /**
   * Sends getViewModel() to the listener; does nothing until setCvSectionViewListener has been
   * called.
   */
  public void notifyListener() {
    if (listener != null) {
      listener.onItemSelected(getViewModel());
    }
  }

  public abstract ApiModelBase getViewModel();

  public void setupTitle() {
    setOrientation(LinearLayout.VERTICAL);
    titleView.setText(getStringResId());
  }

  /**
   * Tints the title's leading indicator and the icon button with the given colour string, and does
   * nothing when titleView is null. Color.parseColor throws on a malformed string; that or any
   * other exception is only logged, possibly after the indicator has already been tinted.
   */
  public void setButtonColorTint(String color) {
    try {
      if (titleView != null) {
        TextView view = titleView;
        int colorInt = ColorTextUtils.parseColorOrDefault(color);
        Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.indicator_blue));

        drawable.setTint(colorInt);
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        iconButton.setColorFilter(Color.parseColor(color));
      }
    } catch (Exception e) {
      timber.log.Timber.d(e);
    }
  }

  public void setCvSectionViewListener(SectionListener listener) {
    this.listener = listener;
  }

  public interface SectionListener {
    void onItemSelected(ApiModelBase viewModel);
  }
}
