/*
 * Interface implemented by ApplicationRepository, per ProviderModule. It covers prompt checks,
 * video file lookup by application id and document index, and RxJava Observables that fetch or
 * save an application and load the profile.
 */
package app.interview.di;

public interface ScreeningItem {

    boolean wasPromptShown(app.interview.model.InterviewPromptType prompt);

    java.io.File getVideoFile(long applicationId, int documentIndex);

    rx.Observable<de.solvitia.talentcube.main.applications.model.ApplicationViewModel> fetchApplication(de.solvitia.talentcube.main.applications.model.ApplicationViewModel application);

    rx.Observable<de.solvitia.talentcube.main.applications.model.ApplicationViewModel> saveApplication(de.solvitia.talentcube.main.applications.model.ApplicationViewModel application);

    rx.Observable<de.solvitia.talentcube.main.profile.model.ProfileViewModel> getProfile();
}
