/*
 * Concrete repository built on the shared base. Sanitizing and preparing an application both run
 * trimDocuments, which caps the document list and wraps the same model in a one-item Observable.
 */
package app.application.repository;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ApplicationDocumentDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;

import java.util.List;

import rx.Observable;

public class DefaultApplicationRepository extends BaseApplicationRepository {

    public DefaultApplicationRepository(ApiClient apiClient, LocalApplicationStore localStore, ConverterRegistry mapper, SchedulerConfig transformer, AppPreferences progressStore) {
        super(apiClient, localStore, mapper, transformer, progressStore);
    }

    @Override
    public Observable<ApplicationDataModel> prepareApplication(ApplicationDataModel application) {
        return trimDocuments(application);
    }

    @Override
    public Observable<ApplicationDataModel> sanitizeApplication(ApplicationDataModel application) {
        return trimDocuments(application);
    }

    /**
     * Removes at most one document, at index 0, and only when there are more than three: five
     * become four, four become three, three stay three. The list is changed in place and set back
     * on the model, so the caller's objects are modified. A null document list throws
     * NullPointerException.
     */
    public final Observable<ApplicationDataModel> trimDocuments(ApplicationDataModel model) {
        final List<ApplicationDocumentDataModel> documents = model.getDocuments();
        final int MAX_DOCUMENT_COUNT = 3;
        if (MAX_DOCUMENT_COUNT < documents.size()) {
            documents.remove(0);
        }
        model.setDocuments(documents);
        // The trimming already happened when the method was called, not on subscription;
        // subscribing only emits the model.
        return Observable.just(model);
    }

    @Override
    public Observable<ApplicationDataModel> updateApplication(ApplicationDataModel application, ApplicationViewModel viewModel) {
        return null;
    }

    @Override
    public Observable<ApplicationDataModel> submitApplication(ApplicationDataModel application, ApplicationViewModel viewModel) {
        return null;
    }

    @Override
    public Observable<Boolean> removeQuestion(QuestionDataModel question) {
        return null;
    }

    @Override
    public Observable<ApplicationDataModel> loadApplication(String id) {
        return null;
    }

}
