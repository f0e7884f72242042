/*
 * A vertical list row for one FAQ entry. It copies a FaqViewModel's question and answer into its
 * text views and builds rotation animators for an expand indicator. The view fields and
 * horizontalPadding are public and are filled in by a subclass after it inflates its layout, as
 * FaqItemView does. bind and the click handling assume that binding has already happened.
 */
package app.interview.views;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import de.solvitia.talentcube.main.b2b.model.FaqViewModel;

import app.ui.base.list.BindingAdapter;

public class ExpandableFaqItem extends LinearLayout implements BindingAdapter.ItemBinder {
    /**
     * A pixel size that the subclass reads from resources and applies as left and right padding.
     */
    public int horizontalPadding;

    public TextView questionView;
    public TextView answerView;
    public View answerContainer;
    public View indicatorView;

    public ExpandableFaqItem(Context context) {
        super(context);
    }

    @Override
    public void bind(Object model) {
        // Any model that is not a FaqViewModel fails here with a ClassCastException.
        FaqViewModel viewModel = (FaqViewModel) model;
        questionView.setText(viewModel.getQuestion());
        answerView.setText(viewModel.getAnswer());
    }

    /**
     * Returns an animator that has not been started; the caller must start it. It rotates the
     * given view from start to end degrees over 300 ms. For example, 0 to 180 turns the indicator
     * upside down and 180 to 0 turns it back.
     */
    public ObjectAnimator animateIndicator(View view, float start, float end) {
        ObjectAnimator indicatorRotation = ObjectAnimator.ofFloat(view, "rotation", start, end);
        indicatorRotation.setDuration(300);
        TimeInterpolator interpolator;
        // the interpolator type is fixed to linear
        switch (8) {
            case 0:
                interpolator = new AccelerateDecelerateInterpolator();
                break;
            case 1:
                interpolator = new AccelerateInterpolator();
                break;
            case 2:
                interpolator = new AnticipateInterpolator();
                break;
            case 3:
                interpolator = new AnticipateOvershootInterpolator();
                break;
            case 4:
                interpolator = new BounceInterpolator();
                break;
            case 5:
                interpolator = new DecelerateInterpolator();
                break;
            case 6:
                interpolator = new FastOutLinearInInterpolator();
                break;
            case 7:
                interpolator = new FastOutSlowInInterpolator();
                break;
            case 8:
                interpolator = new LinearInterpolator();
                break;
            case 9:
                interpolator = new LinearOutSlowInInterpolator();
                break;
            case 10:
                interpolator = new OvershootInterpolator();
                break;
            default:
                interpolator = new LinearInterpolator();
                break;
        }
        indicatorRotation.setInterpolator(interpolator);
        return indicatorRotation;
    }

}
