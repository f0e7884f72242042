/*
 * Checks the app's start through AppDriver. The running Application is the integration subclass.
 * The first launch shows LaunchFragmentBase with both job-code buttons and records that the first
 * start is over. A second launch in the same test then lands on HomeFragment.
 */
package de.solvitia.talentcube;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.config.MainApplication;
import app.home.ui.HomeFragment;
import app.launch.view.LaunchFragmentBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Android starts the app's Application, the launcher opens the main activity, which shows the first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartShowsTheLaunchChoiceAndALaterStartShowsHome() {
        // Every later step runs against this Application's setup, so the test stops here if the
        // wrong class was started.
        assertTrue(MainApplication.instance instanceof IntegrationTalentCubeApplication);
        Fragment first = AppDriver.screen(AppDriver.launch());
        assertTrue(first instanceof LaunchFragmentBase);
        assertTrue(first.requireView().findViewById(R.id.jobcodeButton).isShown());
        assertTrue(first.requireView().findViewById(R.id.noJobcodeButton).isShown());
        // Showing the first screen has already set isFirstStart to false, so the launch below
        // starts with the flag cleared.
        assertFalse(MainApplication.instance.preferences.isFirstStart().get());
        // Same process and same preferences: this launch sees the cleared flag and ends on
        // HomeFragment instead of the launch choice.
        assertTrue(AppDriver.screen(AppDriver.launch()) instanceof HomeFragment);
    }
}
