/*
 * Builds a DefaultApplicationRepository by hand from the app's component, with a fresh
 * LocalApplicationStore over a new DataQuery. It then round-trips one PdfApplicationDataModel
 * through it: save, find by id, delete, and find again.
 */
package de.solvitia.talentcube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.application.repository.BaseApplicationRepository;
import app.application.repository.DefaultApplicationRepository;
import app.application.repository.LocalApplicationStore;
import app.config.AppComponent;
import app.config.MainApplication;
import app.data.query.DataQuery;

import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel_Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app keeps its data in its DBFlow tables on Android's SQLite: a row saved, found and deleted through the app's repository. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Test
    public void aPdfApplicationIsSavedFoundAndDeletedThroughTheRepository() {
        // The component supplies every collaborator except the local store, so the repository
        // reads and writes the same database the running app uses.
        AppComponent app = MainApplication.instance.component;
        BaseApplicationRepository repository = new DefaultApplicationRepository(app.apiClient(),
                new LocalApplicationStore(new DataQuery(), app.context()), app.converterRegistry(), app.schedulerConfig(),
                app.getTokenStore());
        PdfApplicationDataModel application = new PdfApplicationDataModel();
        // The id 41 is the key for each later lookup; findModel takes it as a long (41L), while
        // deletePdfApplication takes an int.
        application.id = 41;
        application.name = "Cover letter and CV";
        application.numberOfViews = 3;
        repository.savePdfApplication(application);

        // The lookup goes through the generated DBFlow column PdfApplicationDataModel_Table.id, so
        // name and view count must come back from the stored row.
        PdfApplicationDataModel stored = repository.findModel(PdfApplicationDataModel.class, PdfApplicationDataModel_Table.id, 41L);
        assertEquals("Cover letter and CV", stored.name);
        assertEquals(3, stored.numberOfViews);

        repository.deletePdfApplication(41);
        // After the delete, the same lookup returns null rather than an empty model.
        assertNull(repository.findModel(PdfApplicationDataModel.class, PdfApplicationDataModel_Table.id, 41L));
    }
}
