package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.screen;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;


import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;

import app.application.dialog.TermsAgreementDialog;
import app.application.ui.ApplicationHomeFragment2;
import app.application.ui.ApplicationOptionsFragment;
import app.application.ui.VideoPlayerFragment;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** The way to a job code's application that the answer and upload tests share, and the dialogs they wait for. */
final class JobCodeSteps {

    private JobCodeSteps() {
    }

    /**
     * A user who signed up before enters the job code on the launch screen, logs in by e-mail code, agrees to the
     * terms and watches the application home's first-visit video.
     */
    static MainActivityImpl openApplicationHome(String email, String firstName, String lastName, String jobCode) {
        StandInServer.state().addUser(email, firstName, lastName);
        MainActivityImpl main = AppDriver.launch();
        tap(screen(main), R.id.jobcodeButton);
        Fragment code = awaitScreen(main, ApplicationOptionsFragment.class);
        type(code, R.id.jobCode, jobCode);
        tap(code, R.id.jobCodeStartApplicationButton);
        AppDriver.enterMailedCode(main, email);
        tap(awaitDialog(main, TermsAgreementDialog.class).negativeButton);
        awaitScreen(main, ApplicationHomeFragment2.class);
        waitUntil(() -> !StandInServer.state().applicationsOf(email).isEmpty(), "the application on the server");
        // On the first visit the how-to video opens after a second; the user watches it and comes back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        awaitScreen(main, VideoPlayerFragment.class);
        main.onBackPressed();
        awaitScreen(main, ApplicationHomeFragment2.class);
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T> T awaitDialog(MainActivityImpl main, Class<T> type) {
        waitUntil(() -> findDialog(main, type) != null, "dialog " + type.getSimpleName());
        return (T) findDialog(main, type);
    }

    static Object findDialog(MainActivityImpl main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f instanceof DialogFragment && f.isAdded() && f.getView() != null
                    && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return f;
            }
        }
        return null;
    }
}
