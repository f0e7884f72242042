package de.solvitia.talentcube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.config.MainApplication;
import app.home.ui.HomeFragment;
import app.launch.view.LaunchFragmentBase;

import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** J1/J2: Android starts the app's Application, the launcher opens the main activity, which shows the first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartShowsTheLaunchChoiceAndALaterStartShowsHome() {
        assertTrue(MainApplication.instance instanceof IntegrationTalentCubeApplication);
        Fragment first = startFromLauncher();
        assertTrue(first instanceof LaunchFragmentBase);
        assertTrue(first.requireView().findViewById(R.id.jobcodeButton).isShown());
        assertTrue(first.requireView().findViewById(R.id.noJobcodeButton).isShown());
        assertFalse(MainApplication.instance.preferences.isFirstStart().get());
        assertTrue(startFromLauncher() instanceof HomeFragment);
    }

    private Fragment startFromLauncher() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivityImpl.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra(SplashActivity.EXTRA_IS_FROM_DEEP_LINK, true));
        MainActivityImpl main = Robolectric.buildActivity(MainActivityImpl.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
