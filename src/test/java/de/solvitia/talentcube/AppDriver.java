package de.solvitia.talentcube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.login.ui.EnterEmailFragment;
import app.login.ui.EnterVerificationCodeFragment;

import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;
import de.solvitia.talentcube.splash.SplashActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app in the job tests as a user does: starts it from the launcher, finds the screen shown, taps views,
 * types text, and waits while the app talks to the stand-in server on its background threads.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the stand-in server and points the app at it; call from @BeforeClass, before the app is created. */
    public static String startServer() throws Exception {
        String url = StandInServer.start(0);
        System.setProperty("talentcube.server", url);
        return url;
    }

    public static void stopServer() {
        StandInServer.stop();
        System.clearProperty("talentcube.server");
    }

    /** The launcher activity opens the main activity, as on a device; returns the main activity, its first screen shown. */
    public static MainActivityImpl launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityImpl.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra(SplashActivity.EXTRA_IS_FROM_DEEP_LINK, true));
        MainActivityImpl main = Robolectric.buildActivity(MainActivityImpl.class, next).setup().visible().get();
        idle();
        return main;
    }

    /** The screen in the main activity's content frame. */
    public static Fragment screen(MainActivityImpl main) {
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Waits until the given screen class is shown, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T> T awaitScreen(MainActivityImpl main, Class<T> type) {
        waitUntil(() -> type.isInstance(screen(main)), "screen " + type.getSimpleName()
                + " (shown: " + (screen(main) == null ? null : screen(main).getClass().getName()) + ")");
        return (T) screen(main);
    }

    public static void tap(View view) {
        if (!view.isShown()) {
            fail("not shown: " + view.getResources().getResourceEntryName(view.getId()));
        }
        view.performClick();
        idle();
    }

    public static void tap(Fragment screen, int id) {
        tap(screen.requireView().findViewById(id));
    }

    public static void type(Fragment screen, int id, String text) {
        ((TextView) screen.requireView().findViewById(id)).setText(text);
        idle();
    }

    /** On the e-mail screen: enters the address, then the code the stand-in server mailed, box by box (the last sends it). */
    public static void enterMailedCode(MainActivityImpl main, String email) {
        Fragment mail = awaitScreen(main, EnterEmailFragment.class);
        type(mail, R.id.email, email);
        tap(mail, R.id.continueButton);
        Fragment pin = awaitScreen(main, EnterVerificationCodeFragment.class);
        waitUntil(() -> StandInServer.state().lastLoginCode(email) != null, "login code");
        String code = StandInServer.state().lastLoginCode(email);
        ViewGroup boxes = pin.requireView().findViewById(R.id.verificationCode);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        idle();
    }

    /** Runs what the main thread has queued, and what the app's background threads post to it, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
