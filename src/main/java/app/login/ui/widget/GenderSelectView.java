package app.login.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.solvitia.talentcube.R;

import java.util.ArrayList;
import java.util.List;

/** Displays the possible values of Gender to select one */
public class GenderSelectView extends LinearLayout {
  /**
   * Colour resources in a fixed order, filled once when the class loads.
   */
  private static final List<Integer> GENDER_COLORS = new ArrayList<>();


  static {
    GENDER_COLORS.add(R.color.dodger_blue);
    GENDER_COLORS.add(R.color.cornflower_blue);
  }





  public void setGenderViewClickListener(OnGenderViewClickListener listener) {
    this.genderViewClickListener = listener;

  }

  public void reset() {



  }

  public interface OnGenderViewClickListener {
    void onGenderViewClick(GenderSelectView view);
  }

  private RelativeLayout container;

  private OnGenderViewClickListener genderViewClickListener;

  /** A click on the view, reported to the listener set last; dropped when none is set. */
  public void onGenderClick() {
    if (genderViewClickListener != null) {
      genderViewClickListener.onGenderViewClick(this);
    }
  }




  /**
   * Children are stacked vertically and centred.
   */
  public GenderSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.CENTER);



  }


}
