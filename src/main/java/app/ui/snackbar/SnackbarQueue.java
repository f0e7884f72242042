/*
 * Keeps snackbars in arrival order and shows only the head. Enqueueing a new one dismisses a
 * visible head, and the dismiss callback removes that head and shows the next.
 */
package app.ui.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedList;
import java.util.Queue;

public final class SnackbarQueue extends BaseTransientBottomBar.BaseCallback {
    public final Queue<Snackbar> pending = new LinkedList<>();

    @Override
    public void onDismissed(Object transientBottomBar, int event) {
        Snackbar snackBar = (Snackbar) transientBottomBar;
        // Example: with A shown, enqueue(B) gives [A, B] and dismisses A; this callback then polls
        // A and shows B.
        pending.poll();
        if (!pending.isEmpty()) {
            showNext();
        }
    }

    public void enqueue(Snackbar snackBar) {
        snackBar.addCallback(this);

        pending.add(snackBar);
        showNext();
    }

    // Dismisses the head snackbar if it is already visible, otherwise shows it
    public final void showNext() {
        Snackbar snackbar = pending.peek();
        if (snackbar.isShown()) {
            snackbar.dismiss();
        } else {
            snackbar.show();
        }
    }
}
