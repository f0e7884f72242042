package settings;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.FlowManager;

import d.f.f.J;
import d.l.a.b.I;
import d.l.a.b.a_2;
import d.n.a.a.b.c_2;

import app.data.preferences.AppPreferences;
import app.data.query.DataModelColumns;
import app.interview.model.InterviewPromptType;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import r.v;

public class LogoutHandlerImpl implements LogoutHandler {
    public final Context context;
    public final AppPreferences settings;

    public LogoutHandlerImpl(Context context, AppPreferences settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * With flags off, the name of every prompt type is stored as a visited tutorial.
     */
    public void applyFeatureFlags(boolean enableFeatureFlags) {
        if(enableFeatureFlags) {
            settings.getVisitedTutorials().c();
        } else {
            List<String> promptNames = (List<String>) v.a(InterviewPromptType.values())
                    .e(Object::toString)
                    .i()
                    .g().a();

            settings.getVisitedTutorials().c(new HashSet<>(promptNames));
        }
    }

    public v<Boolean> logout() {
        // When no one is logged in, a prebuilt result is returned and no data is touched.
        if (!settings.isLoggedIn().b()) {
            return (v<Boolean>) (v) r.c.a.b_2.b;
        }

        return v.a((Callable<Boolean>) () -> {
            // These values must be read before clear() erases them.
            boolean isJobcodeTutorialVisited = settings.getVisitedTutorials().b().contains(InterviewPromptType.ENTER_JOBCODE_CHAT.toString());
            boolean isFirstStart = settings.isFirstStart().b();
            boolean isFirstJobcodeHome = settings.isFirstJobcodeHome().b();
            boolean isFirstInitiativeHome = settings.isFirstInitiativeHome().b();

            settings.clear();

            // restore the values that survive a logout
            settings.isFirstStart().b(isFirstStart);
            settings.isFirstJobcodeHome().b(isFirstJobcodeHome);
            settings.isFirstInitiativeHome().b(isFirstInitiativeHome);

            // Of all tutorial marks, only the jobcode chat one outlives a logout.
            if(isJobcodeTutorialVisited) {
                settings.getVisitedTutorials().b(Collections.singleton(InterviewPromptType.ENTER_JOBCODE_CHAT.toString()));
            }

            // reset the analytics tracker
            I tracker = I.a(context, "YOUR_ANALYTICS_TOKEN");
            tracker.k.a();
            tracker.c().a(new a_2.d_2(tracker.h));
            tracker.a(tracker.e(), false);
            d.l.a.b.e_2 integrations = tracker.n;
            integrations.c = null;
            integrations.d_4 = 0;
            tracker.j.b(new JSONArray());
            tracker.j.b();
            tracker.a();

            // clear the crash reporting user
            FirebaseCrashlytics.getInstance().setUserId(null);

            // reset the database: close it and delete its file, then set it up again
            c_2 database = FlowManager.a(DataModelColumns.class);
            d.n.a.a.b.b_2 helperListener = database.i;
            boolean resetting = database.g;
            if (!resetting) {
                if (!resetting) {
                    // The flag stays set while statements close and the file is deleted, and is
                    // cleared once that is done.
                    database.g = true;
                    ((d.n.a.a.g.b.a.b_2) database.h.a).c();
                    // Every adapter's statements are closed before the database file is deleted.
                    for (d.n.a.a.g.g_2 adapter : database.b.values()) {
                        adapter.closeInsertStatement();
                        adapter.closeCompiledStatement();
                        adapter.closeDeleteStatement();
                        adapter.closeUpdateStatement();
                    }
                    database.f().b();
                    FlowManager.c().deleteDatabase(database.d());
                    database.f = null;
                    database.g = false;
                }
                // The database is set up again under the same helper listener it had before the
                // reset.
                database.a(helperListener);
                database.f().c();
            }

            J.a()
                    .b();

            return true;
        });
    }
}
