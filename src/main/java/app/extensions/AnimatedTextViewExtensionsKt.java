package app.extensions;

import android.widget.TextView;

import app.animation.TextColorAnimation;

/**
 * Extension-style helpers for animated TextViews.
 */
public final class AnimatedTextViewExtensionsKt {
    private AnimatedTextViewExtensionsKt() {
    }

    /**
     * Starts a text colour animation on the view. The returned builder is also a
     * TextColorAnimation.Startable.
     */
    public static TextColorAnimation.Builder animateTextColor(TextView view) {
        return TextColorAnimation.of(view);
    }
}
