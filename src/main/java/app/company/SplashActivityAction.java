/*
 * Rx action that casts each received value to CompanyDraft and stores it in the splash activity's
 * deepLink field. A value of another type throws ClassCastException, and each call overwrites the
 * previous value.
 */
package app.company;

import de.solvitia.talentcube.splash.SplashActivity;

import app.company.draft.CompanyDraft;

import rx.functions.Action1;

public final class SplashActivityAction implements Action1 {
    private final SplashActivity splashActivity;

    @Override
    public final void call(Object value) {
        splashActivity.deepLink = (CompanyDraft) value;
    }

    public SplashActivityAction(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
