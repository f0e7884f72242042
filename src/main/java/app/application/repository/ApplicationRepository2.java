/*
 * Declares the application repository contract that callers use instead of a concrete class. It
 * offers Rx streams for loading, sanitizing, preparing, updating and submitting an application and
 * for removing a question, plus direct reads and writes on the local store.
 */
package app.application.repository;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.BaseDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.util.List;

import rx.Observable;

public interface ApplicationRepository2 {

    Observable<ApplicationDataModel> loadApplication(String id);

    Observable<ApplicationDataModel> sanitizeApplication(ApplicationDataModel application);

    Observable<ApplicationDataModel> prepareApplication(ApplicationDataModel application);

    Observable<ApplicationDataModel> updateApplication(ApplicationDataModel application, ApplicationViewModel viewModel);

    Observable<ApplicationDataModel> submitApplication(ApplicationDataModel application, ApplicationViewModel viewModel);

    Observable<Boolean> removeQuestion(QuestionDataModel question);

    /**
     * Looks up by numeric local row id, unlike loadApplication, which takes a string id.
     */
    Observable<ApplicationDataModel> getApplicationById(long id);

    // The local store's reads and writes, as the PDF application uploader calls them.

    Observable<List<QuestionDataModel>> loadQuestions();

    /**
     * Returns nothing, so a caller can learn of a failed write only through a thrown exception.
     */
    void saveQuestion(QuestionDataModel question);

    void savePdfApplication(PdfApplicationDataModel application);

    <T extends BaseDataModel> T findModel(Class<T> table, Property<Long> column, Long value);

    void deleteModel(BaseDataModel model);
}
