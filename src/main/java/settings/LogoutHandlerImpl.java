/*
 * Manages the logout of a session and the tutorial flags held in app preferences. logout returns a
 * deferred Observable: nothing happens until it is subscribed, then the preferences are wiped
 * while a few first-start flags and one tutorial mark are carried over, and the analytics tracker,
 * crash reporting user, local database and social login are reset in turn. applyFeatureFlags runs
 * at once, outside any Observable.
 */
package settings;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.FlowManager;

import com.facebook.login.LoginManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import app.data.preferences.AppPreferences;
import app.data.query.DataModelColumns;
import app.interview.model.InterviewPromptType;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import rx.Observable;

public class LogoutHandlerImpl implements LogoutHandler {
    public final Context context;
    public final AppPreferences settings;

    /** The same preferences as settings, under the name the settings screen reads them by. */
    public final AppPreferences preferences;

    public LogoutHandlerImpl(Context context, AppPreferences settings) {
        this.context = context;
        this.settings = settings;
        this.preferences = settings;
    }

    /**
     * True forgets every visited tutorial; false marks every interview prompt type as visited,
     * using each type's toString as its stored name.
     */
    public void applyFeatureFlags(boolean enableFeatureFlags) {
        if(enableFeatureFlags) {
            settings.getVisitedTutorials().remove();
        } else {
            // toBlocking().first() collects the names synchronously on the calling thread before
            // they are stored.
            List<String> promptNames = (List<String>) Observable.from(InterviewPromptType.values())
                    .map(Object::toString)
                    .toList()
                    .toBlocking().first();

            settings.getVisitedTutorials().put(new HashSet<>(promptNames));
        }
    }

    public Observable<Boolean> logout() {
        if (!settings.isLoggedIn().get()) {
            // When not logged in, the Observable completes without emitting, so a subscriber's
            // onNext never receives a value.
            return (Observable<Boolean>) (Observable) Observable.empty();
        }

        return Observable.fromCallable((Callable<Boolean>) () -> {
            boolean isJobcodeTutorialVisited = settings.getVisitedTutorials().get().contains(InterviewPromptType.ENTER_JOBCODE_CHAT.toString());
            // These values are read before clear because clear would erase them; they are written
            // back right after.
            boolean isFirstStart = settings.isFirstStart().get();
            boolean isFirstJobcodeHome = settings.isFirstJobcodeHome().get();
            boolean isFirstInitiativeHome = settings.isFirstInitiativeHome().get();

            // Everything else in the preferences, including the login state and other visited
            // tutorials, is dropped here.
            settings.clear();

            // restore the values that survive a logout
            settings.isFirstStart().put(isFirstStart);
            settings.isFirstJobcodeHome().put(isFirstJobcodeHome);
            settings.isFirstInitiativeHome().put(isFirstInitiativeHome);

            // Only the jobcode chat tutorial mark is kept; other tutorial marks are not restored.
            if(isJobcodeTutorialVisited) {
                settings.getVisitedTutorials().put(Collections.singleton(InterviewPromptType.ENTER_JOBCODE_CHAT.toString()));
            }

            // reset the analytics tracker
            MixpanelAPI tracker = MixpanelAPI.getInstance(context, "YOUR_ANALYTICS_TOKEN");
            tracker.reset();

            // clear the crash reporting user
            FirebaseCrashlytics.getInstance().setUserId(null);

            // reset the database: close it and delete its file, then set it up again
            DatabaseDefinition database = FlowManager.getDatabase(DataModelColumns.class);
            database.reset();

            // If any step throws, the exception reaches the subscriber as an error and the
            // remaining steps do not run.
            LoginManager.getInstance()
                    .logOut();

            // True is emitted only after every reset step has finished.
            return true;
        });
    }
}
