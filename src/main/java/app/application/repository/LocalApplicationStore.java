/*
 * Caches applications, PDF applications and questions in the local DBFlow database and publishes a
 * change stream for stored applications. Reads build select queries directly. Each replace method
 * deletes every current row of one table and saves the new list inside one database transaction.
 * Writes bracket that transaction with batch calls on the shared FlowContentObserver. The changes
 * stream listens through that same observer, so repeated repository reads react to these writes.
 */
package app.application.repository;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.runtime.FlowContentObserver;
import com.raizlabs.android.dbflow.runtime.OnTableChangedListener;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;

import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel_Table;
import de.solvitia.talentcube.database.model.BaseDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel_Table;

import app.data.query.DataModelColumns;
import app.data.query.DataQuery;
import app.data.query.DataQueryHolder;

import java.util.List;

import rx.Emitter;
import rx.Observable;

/**
 * Store to cache user applications in client.
 */
public class LocalApplicationStore extends DataQueryHolder {
    /**
     * Observes content changes of the stored models.
     */
    public FlowContentObserver database;

    /**
     * Monitor database changes.
     */
    public final Observable<Object> changes;

    public LocalApplicationStore(DataQuery dataQuery, Context context) {
        super(dataQuery);
        this.database = new FlowContentObserver("de.solvitia.talentcube");
        // Each subscription registers the observer for ApplicationDataModel content changes and
        // emits true on every table change; cancelling removes the listener and unregisters. With
        // share(), concurrent subscribers use one registration, made on the first subscribe and
        // undone when the last one unsubscribes. LATEST backpressure keeps only the newest pending
        // event when a consumer lags, which is enough because the value carries no data.
        this.changes = Observable.create(subscriber -> {
            final OnTableChangedListener listener = (model, action) -> subscriber.onNext(true);
            this.database.registerForContentChanges(context, ApplicationDataModel.class);
            this.database.addOnTableChangedListener(listener);
            subscriber.setCancellation(() -> {
                this.database.removeTableChangedListener(listener);
                this.database.unregisterForChanges(context);
            });
        }, Emitter.BackpressureMode.LATEST)
                .share();
    }

    public ApplicationDataModel findApplicationById(long applicationId) {
        return dataQuery.findOneWhere(ApplicationDataModel.class, ApplicationDataModel_Table.id, applicationId);
    }

    public List<ApplicationDataModel> loadApplications() {
        // Sorts by status ascending, then newest creation date first among rows with equal status.
        final Where query = new From(new Select(new IProperty[0]), ApplicationDataModel.class).orderBy(ApplicationDataModel_Table.status, true);
        query.orderBy(ApplicationDataModel_Table.dateCreated, false);
        return query.queryList();
    }

    public List<QuestionDataModel> loadQuestions() {
        // Orders by id ascending; replaceQuestions also uses this to find the rows it deletes.
        final Where query = new From(new Select(new IProperty[0]), QuestionDataModel.class).orderBy(QuestionDataModel_Table.id, true);
        return query.queryList();
    }

    public List<QuestionDataModel> loadQuestionsByCategory(String category) {
        final From from = new From<>(new Select(new IProperty[0]), QuestionDataModel.class);
        final Operator<String> categoryCondition = QuestionDataModel_Table.category.eq(category);
        // Keeps only questions whose category equals the argument exactly, ordered by id
        // ascending.
        final Where query = new Where<>(from, new SQLOperator[]{categoryCondition});
        query.orderBy(QuestionDataModel_Table.id, true);
        return query.queryList();
    }

    public List<PdfApplicationDataModel> loadPdfApplications() {
        // Sets no ordering, so row order is whatever the database returns.
        final From query = new From(new Select(new IProperty[0]), PdfApplicationDataModel.class);
        return query.queryList();
    }

    public void replaceQuestions(final List<QuestionDataModel> questions) {
        // notifyAllUris is turned off and beginTransaction() is called before writing;
        // endTransactionAndNotify() and notifyAllUris = true follow, but are skipped if the write throws.
        this.database.setNotifyAllUris(false);
        this.database.beginTransaction();
        // Old rows are read and deleted and new ones saved on the same transaction wrapper, so a
        // failure part-way leaves the previous questions in place. An empty list simply empties
        // the table.
        FlowManager.getDatabase(DataModelColumns.class).executeTransaction(wrapper -> {
            final List<QuestionDataModel> oldQuestions = loadQuestions();
            for (QuestionDataModel question : oldQuestions) {
                question.delete(wrapper);
            }

            for (QuestionDataModel question : questions) {
                question.save(wrapper);
            }
        });
        this.database.endTransactionAndNotify();
        this.database.setNotifyAllUris(true);
    }

    public void replacePdfApplications(final List<PdfApplicationDataModel> applications) {
        this.database.setNotifyAllUris(false);
        this.database.beginTransaction();
        // Same delete-then-save pattern as replaceQuestions, applied to PDF applications.
        FlowManager.getDatabase(DataModelColumns.class).executeTransaction(wrapper -> {
            final List<PdfApplicationDataModel> oldApplications = loadPdfApplications();
            for (PdfApplicationDataModel application : oldApplications) {
                application.delete(wrapper);
            }

            for (PdfApplicationDataModel application : applications) {
                application.save(wrapper);
            }
        });
        this.database.endTransactionAndNotify();
        this.database.setNotifyAllUris(true);
    }

    public void replaceApplications(final List<ApplicationDataModel> applications) {
        this.database.setNotifyAllUris(false);
        this.database.beginTransaction();
        // Same pattern for applications; the ordering from loadApplications has no effect here
        // because every row is deleted.
        FlowManager.getDatabase(DataModelColumns.class).executeTransaction(wrapper -> {
            final List<ApplicationDataModel> oldApplications = loadApplications();
            for (ApplicationDataModel application : oldApplications) {
                application.delete(wrapper);
            }

            for (ApplicationDataModel application : applications) {
                application.save(wrapper);
            }
        });
        this.database.endTransactionAndNotify();
        this.database.setNotifyAllUris(true);
    }

    public void saveQuestionWithProfile(final QuestionDataModel question, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Attaches whichever profile row findOne returns before saving. The wrapper must come from
        // an open transaction, as saveQuestion provides.
        question.setProfile(this.dataQuery.findOne(ProfileDataModel.class));
        question.save(wrapper);
    }

    public final void deleteModel(BaseDataModel application) {
        // Deletes one model of any table with the same batching, so even a single delete reaches
        // change listeners as one batch.
        this.database.setNotifyAllUris(false);
        this.database.beginTransaction();
        FlowManager.getDatabase(DataModelColumns.class).executeTransaction(application::delete);
        this.database.endTransactionAndNotify();
        this.database.setNotifyAllUris(true);
    }
}
