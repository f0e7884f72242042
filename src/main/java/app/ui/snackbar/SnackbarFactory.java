/*
 * Creates snackbars in the app's font, can tint them for errors, and hands them to the shared
 * SnackbarQueue. createSnackbar resolves the text, SnackbarWrapper builds and styles the Snackbar,
 * applyErrorTint recolors it, and enqueue passes it on. The queue shows it at once, dismissing any
 * snackbar already on screen.
 */
package app.ui.snackbar;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import de.solvitia.talentcube.R;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public final class SnackbarFactory {
    public final SnackbarQueue snackbarQueue;

    public SnackbarFactory(SnackbarQueue snackbarQueue) {
        this.snackbarQueue = snackbarQueue;
    }

    public SnackbarWrapper createSnackbar(View parentView, int message) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        String messageString = parentView.getContext().getString(message);

        return new SnackbarWrapper(parentView, messageString, null);
    }

    /**
     * The same as createSnackbar, under the name some screens call it by.
     */
    public SnackbarWrapper a(View parentView, int message) {
        return createSnackbar(parentView, message);
    }

    public final class SnackbarWrapper {
        public Snackbar snackbar;

        public SnackbarWrapper(View parentView, String message, SnackbarOptions options) {
            // Duration 0 is Snackbar.LENGTH_LONG.
            snackbar = Snackbar.make(parentView, message, 0);
            Typeface typeface = TypefaceUtils.load(parentView.getResources().getAssets(), "fonts/avenir_next_regular.ttf");
            // The font is applied to the text view found by R.id.snackbar_text inside the
            // snackbar's own layout.
            TextView snackText = snackbar.getView().findViewById(R.id.snackbar_text);
            snackText.setTypeface(typeface);
        }

        public SnackbarWrapper applyErrorTint() {
            // Any failure while tinting is swallowed and the snackbar keeps its default
            // background; this is returned either way, so calls can chain into enqueue.
            try {
                Drawable background = androidx.core.graphics.drawable.DrawableCompat.wrap(snackbar.getView().getBackground());
                int backgroundColor = androidx.core.content.ContextCompat.getColor(snackbar.getView().getContext(), R.color.red_orange);
                background.setTint(backgroundColor);
            } catch (Exception ignored) {

            }
            return this;
        }

        public void enqueue() {
            snackbarQueue.enqueue(snackbar);
        }

        /**
         * The same as enqueue, under the name some screens call it by.
         */
        public void b() {
            enqueue();
        }
    }
}
