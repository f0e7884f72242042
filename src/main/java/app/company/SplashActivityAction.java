package app.company;

import de.solvitia.talentcube.splash.SplashActivity;

import app.company.draft.CompanyDraft;

import r.b.b_2;

/**
 * Stores the emitted value as the activity's deep link; any value that is not a CompanyDraft
 * throws ClassCastException.
 */
public final class SplashActivityAction implements b_2 {
    private final SplashActivity splashActivity;

    @Override
    public final void call(Object value) {
        splashActivity.deepLink = (CompanyDraft) value;
    }

    public SplashActivityAction(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
