package app.application.repository;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.n.a.a.e.f_2;
import d.n.a.a.e.i_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.g_2;
import d.n.a.a.f.a.o_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;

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

import r.t_2;
import r.v;

/**
 * Store to cache user applications in client.
 */
public class LocalApplicationStore extends DataQueryHolder {
    /**
     * Observes content changes of the stored models.
     */
    public f_2 database;

    /**
     * Monitor database changes.
     */
    public final v<Object> changes;

    /**
     * The listener is registered only when something subscribes, and database.a(context, ...) runs
     * at that point too.
     */
    public LocalApplicationStore(DataQuery dataQuery, Context context) {
        super(dataQuery);
        this.database = new f_2("de.solvitia.talentcube");
        this.changes = v.a(subscriber -> {
            // Every change emits true; the model and the action are ignored.
            final i_2 listener = (model, action) -> subscriber.onNext(true);
            this.database.a(context, ApplicationDataModel.class);
            this.database.e.add(listener);
            ((r.c.a.i_2.a_2) subscriber).a(() -> {
                this.database.e.remove(listener);
                this.database.a(context);
            });
        }, t_2.a_2.LATEST)
                .d();
    }

    public ApplicationDataModel findApplicationById(long applicationId) {
        return dataQuery.findOneWhere(ApplicationDataModel.class, ApplicationDataModel_Table.id, applicationId);
    }

    public List<ApplicationDataModel> loadApplications() {
        // Orders first by status, then by dateCreated; the two flags differ, so the orders run in
        // opposite directions.
        final u query = new g_2(new s_2(new a_2[0]), ApplicationDataModel.class).a(ApplicationDataModel_Table.status, true);
        query.a(ApplicationDataModel_Table.dateCreated, false);
        return query.g();
    }

    public List<QuestionDataModel> loadQuestions() {
        final u query = new g_2(new s_2(new a_2[0]), QuestionDataModel.class).a(QuestionDataModel_Table.id, true);
        return query.g();
    }

    /**
     * Same id ordering as loadQuestions, limited to the given category.
     */
    public List<QuestionDataModel> loadQuestionsByCategory(String category) {
        final g_2 from = new g_2<>(new s_2(new a_2[0]), QuestionDataModel.class);
        final o_2<String> categoryCondition = QuestionDataModel_Table.category.c();
        ((o_2) categoryCondition).a((Object) category);
        final u query = new u<>(from, new r_2[]{categoryCondition});
        query.a(QuestionDataModel_Table.id, true);
        return query.g();
    }

    public List<PdfApplicationDataModel> loadPdfApplications() {
        final u query = new g_2(new s_2(new a_2[0]), PdfApplicationDataModel.class);
        return query.g();
    }

    /**
     * Deletes every stored question before saving the new list, so a question in both is written
     * afresh; an empty list leaves no questions.
     */
    public void replaceQuestions(final List<QuestionDataModel> questions) {
        // j is turned off and a() is called before writing; b() and j = true follow, but are
        // skipped if the write throws.
        this.database.j = false;
        this.database.a();
        FlowManager.a(DataModelColumns.class).b(wrapper -> {
            final List<QuestionDataModel> oldQuestions = loadQuestions();
            for (QuestionDataModel question : oldQuestions) {
                question.delete(wrapper);
            }

            for (QuestionDataModel question : questions) {
                question.save(wrapper);
            }
        });
        this.database.b();
        this.database.j = true;
    }

    public void replacePdfApplications(final List<PdfApplicationDataModel> applications) {
        this.database.j = false;
        this.database.a();
        FlowManager.a(DataModelColumns.class).b(wrapper -> {
            final List<PdfApplicationDataModel> oldApplications = loadPdfApplications();
            for (PdfApplicationDataModel application : oldApplications) {
                application.delete(wrapper);
            }

            for (PdfApplicationDataModel application : applications) {
                application.save(wrapper);
            }
        });
        this.database.b();
        this.database.j = true;
    }

    /**
     * Deletes exactly what loadApplications returns, then saves the new list.
     */
    public void replaceApplications(final List<ApplicationDataModel> applications) {
        this.database.j = false;
        this.database.a();
        FlowManager.a(DataModelColumns.class).b(wrapper -> {
            final List<ApplicationDataModel> oldApplications = loadApplications();
            for (ApplicationDataModel application : oldApplications) {
                application.delete(wrapper);
            }

            for (ApplicationDataModel application : applications) {
                application.save(wrapper);
            }
        });
        this.database.b();
        this.database.j = true;
    }

    /**
     * Attaches whichever profile findOne returns before saving; the caller supplies the wrapper to
     * write with.
     */
    public void saveQuestionWithProfile(final QuestionDataModel question, d.n.a.a.g.b.g_2 wrapper) {
        question.setProfile(this.dataQuery.findOne(ProfileDataModel.class));
        question.save(wrapper);
    }

    /**
     * The same flag bracket as the replace methods, around a single delete.
     */
    public final void deleteModel(BaseDataModel application) {
        this.database.j = false;
        this.database.a();
        FlowManager.a(DataModelColumns.class).b(application::delete);
        this.database.b();
        this.database.j = true;
    }
}
