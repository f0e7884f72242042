/*
 * Launches the app with the server running and lays out the main activity's decor view at exactly
 * 1080 by 1920 pixels. It draws that view into a bitmap, saves the bitmap as a PNG and walks the
 * view tree to print the visible texts. The server is stopped in finally, even when launching or
 * drawing throws. With GraphicsMode NATIVE, Robolectric draws real pixels instead of a blank
 * canvas.
 */
package de.solvitia.talentcube;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.main.MainActivityImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the stand-in server, starts the app as Android
 * does (its Application, the launcher activity, then the main activity), writes the first screen to
 * target/start-screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        try {
            MainActivityImpl main = AppDriver.launch();
            View screen = main.getWindow().getDecorView();
            // EXACTLY specs force the decor view to 1080 by 1920 whatever its content asks for.
            // Measure and layout must both run before draw, or the view has no size and nothing is
            // painted.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            // The bitmap matches the laid-out size, so the whole screen fits with no cropping or
            // empty margin.
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, so the target folder must
            // already exist there, as in a Maven build, or FileOutputStream throws.
            File file = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The app started: " + main.getClass().getName() + "; its screen is in " + file.getAbsolutePath());
            printTexts(screen);
        } finally {
            AppDriver.stopServer();
        }
    }

    /**
     * Walks the tree depth first. Any view that is not VISIBLE cuts off its whole subtree, so
     * children of a hidden group are never printed. Empty texts are skipped, and buttons print
     * their labels because Button is a TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
