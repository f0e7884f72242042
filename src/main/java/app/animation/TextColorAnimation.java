package app.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Animates the text colour of a TextView from its current colour to a target colour. A builder
 * collects the target and the duration; startAnimation runs it once.
 */
public final class TextColorAnimation {
    public static final long DEFAULT_DURATION = 300L;

    private TextColorAnimation() {
    }

    public static Builder of(TextView view) {
        return new ColorAnimationBuilder(view);
    }

    public interface Builder {
        Builder to(int color);

        Builder duration(long millis);
    }

    public interface Startable {
        void startAnimation();
    }

    static final class ColorAnimationBuilder implements Builder, Startable {
        final TextView view;
        int targetColor;
        boolean hasTarget;
        long durationMillis = DEFAULT_DURATION;

        ColorAnimationBuilder(TextView view) {
            this.view = view;
        }

        @Override
        public Builder to(int color) {
            this.targetColor = color;
            this.hasTarget = true;
            return this;
        }

        @Override
        public Builder duration(long millis) {
            this.durationMillis = millis;
            return this;
        }

        @Override
        public void startAnimation() {
            // Without a target colour there is nothing to animate to.
            if (view == null || !hasTarget) {
                return;
            }
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), view.getCurrentTextColor(), targetColor);
            animator.setDuration(durationMillis);
            animator.addUpdateListener(animation -> view.setTextColor((Integer) animation.getAnimatedValue()));
            animator.start();
        }
    }
}
