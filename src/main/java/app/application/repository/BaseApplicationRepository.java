/*
 * Shared base for application repositories. It syncs server application lists into the local
 * store, keeps a running total in preferences, and answers local reads and writes. Network lists
 * flow from apiClient through mapper into localStore, which replaces the whole table. Reads can
 * re-run on every stored-application change through applyTransformer. Every write uses the same
 * batching sequence on localStore.database around one database transaction.
 */
package app.application.repository;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel_Table;
import de.solvitia.talentcube.database.model.BaseDataModel;
import de.solvitia.talentcube.database.model.JobDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel_Table;
import de.solvitia.talentcube.database.model.QuestionDataModel;

import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.query.DataModelColumns;
import org.androidannotations.api.sharedpreferences.AbstractPrefField;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import rx.Completable;
import rx.Observable;

public abstract class BaseApplicationRepository implements ApplicationRepository2 {

    public final ApiClient apiClient;
    public final LocalApplicationStore localStore;
    public final ConverterRegistry mapper;
    public final SchedulerConfig transformer;
    public final AppPreferences progressStore;

    public BaseApplicationRepository(ApiClient apiClient, LocalApplicationStore localStore, ConverterRegistry mapper, SchedulerConfig transformer, AppPreferences progressStore) {
        this.apiClient = apiClient;
        this.localStore = localStore;
        this.mapper = mapper;
        this.transformer = transformer;
        this.progressStore = progressStore;
    }

    /**
     * Emits the first job whose code equals the first five characters of jobCode, ignoring case;
     * for example "ab123-x" matches a job coded "AB123". A jobCode shorter than five characters
     * makes substring throw inside the filter, which ends the stream with an error once any job is
     * tested. An empty job list just completes with no item.
     */
    public static Observable findByJobCode(String jobCode, List<JobDataModel> jobs) {
        return Observable.from(jobs)
                .filter(job -> job.getJobCode().equalsIgnoreCase(jobCode.substring(0, 5)))
                .take(1);
    }

    public Completable fetchApplicationList() {
        return apiClient.v5getApplicationList()
                .map(response -> {
                    // Adds this response's item count to the stored total rather than overwriting
                    // it: a stored 4 plus 3 returned items leaves 7. Both fetch methods add to the
                    // same counter.
                    if (response.getItems() != null) {
                        AbstractPrefField totalApplication = progressStore.getTotalApplication();
                        int i = (int) progressStore.getTotalApplication().get();
                        totalApplication.put(response.getItems().size() + i);
                    }
                    // A null items list is flattened as empty, but toList still emits that empty
                    // list, so replaceApplications then deletes every stored application.
                    return response;
                })
                .flatMapIterable(response -> response.getItems() != null ? response.getItems() : Collections.emptyList())
                .map(mapper::toDataModel)
                .cast(ApplicationDataModel.class)
                .toList()
                .doOnNext(localStore::replaceApplications)
                .toCompletable();
    }

    public Completable fetchDownloadedApplicationList() {
        return apiClient.getDownloadedApplicationList()
                .map(response -> {
                    // Same total update and same null handling as the list fetch, so null items
                    // clear the stored PDF applications.
                    if (response.getItems() != null) {
                        AbstractPrefField totalApplication = progressStore.getTotalApplication();
                        int i = (int) progressStore.getTotalApplication().get();
                        totalApplication.put(response.getItems().size() + i);
                    }
                    return response;
                })
                .flatMapIterable(response -> response.getItems() != null ? response.getItems() : Collections.emptyList())
                .map(mapper::toDataModel)
                .cast(PdfApplicationDataModel.class)
                .toList()
                .doOnNext(localStore::replacePdfApplications)
                .toCompletable();
    }

    public void saveQuestion(QuestionDataModel model) {
        // Notifications are paused and batched on the observer before the transaction and released
        // after it, so change listeners see one batch per save. If the save throws, the release
        // and re-enable steps never run.
        localStore.database.setNotifyAllUris(false);
        localStore.database.beginTransaction();
        FlowManager.getDatabase(DataModelColumns.class).executeTransaction(wrapper -> localStore.saveQuestionWithProfile(model, wrapper));
        localStore.database.endTransactionAndNotify();
        localStore.database.setNotifyAllUris(true);
    }

    public void savePdfApplication(PdfApplicationDataModel progress) {
        localStore.database.setNotifyAllUris(false);
        localStore.database.beginTransaction();
        FlowManager.getDatabase(DataModelColumns.class).executeTransaction(progress::save);
        localStore.database.endTransactionAndNotify();
        localStore.database.setNotifyAllUris(true);
    }

    public void deletePdfApplication(long id) {
        // requireNonNull throws NullPointerException when no PDF application has this id, before
        // anything is deleted.
        localStore.deleteModel(Objects.requireNonNull(localStore.dataQuery.findOneWhere(PdfApplicationDataModel.class, PdfApplicationDataModel_Table.id, Long.valueOf(id))));
    }

    /**
     * Reads the row on the io scheduler, then reads it again after stored-application changes, so
     * subscribers keep receiving the current row.
     */
    public Observable<ApplicationDataModel> getApplicationById(long id) {
        return Observable
                .fromCallable((Callable<ApplicationDataModel>) () -> localStore.dataQuery.findOneWhere(ApplicationDataModel.class, ApplicationDataModel_Table.id, Long.valueOf(id)))
                .compose(this::applyTransformer);
    }

    /**
     * The cast throws ClassCastException unless transformer is a DefaultSchedulerConfig.
     * repeatWhen zips each completion of the command with an event from localStore.changes, and
     * each such pair resubscribes the command once, giving one fresh read.
     */
    public Observable applyTransformer(Observable<?> command) {
        return command
                .subscribeOn(((DefaultSchedulerConfig) transformer).ioScheduler)
                .repeatWhen(call -> call.zipWith(localStore.changes, IgnoreSecondCombiner.INSTANCE));
    }

    /** The stored questions, read when subscribed. */
    public Observable<List<QuestionDataModel>> loadQuestions() {
        // Unlike getApplicationById, this sets no scheduler and does not repeat on changes, so it
        // runs on the subscribing thread and emits once.
        return Observable.fromCallable(localStore::loadQuestions);
    }

    /** Null when no row of the table has this value in the column. */
    public <T extends BaseDataModel> T findModel(Class<T> table, Property<Long> column, Long value) {
        return localStore.dataQuery.findOneWhere(table, column, value);
    }

    public void deleteModel(BaseDataModel model) {
        localStore.deleteModel(model);
    }
}
