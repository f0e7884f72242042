package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.a.d_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.g_2;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

/**
 * Maps TextQuestionDataModel to its table. The properties array, binders, cursor loader and SQL
 * strings must all keep these nine columns in the same order.
 */
public final class TextQuestionDataModel_Table extends g_2<TextQuestionDataModel> {


    public static final b_2<Long> id =
            new b_2<>(TextQuestionDataModel.class, "id");

    public static final b_2<Long> textQuestionId =
            new b_2<>(TextQuestionDataModel.class, "textQuestionId");

    public static final b_2<String> questionDe =
            new b_2<>(TextQuestionDataModel.class, "questionDe");

    public static final b_2<String> answer =
            new b_2<>(TextQuestionDataModel.class, "answer");

    public static final b_2<String> questionEn =
            new b_2<>(TextQuestionDataModel.class, "questionEn");

    public static final b_2<Integer> ranking =
            new b_2<>(TextQuestionDataModel.class, "ranking");

    public static final d_2<String, ItemStatus> status =
            new d_2<>(TextQuestionDataModel.class, "status");

    public static final d_2<String, QuestionType> category =
            new d_2<>(TextQuestionDataModel.class, "category");

    /**
     * Only the linked application's id is stored, and the foreign key points at
     * ApplicationDataModel's `id`.
     */
    public static final b_2<Long> application_id =
            new b_2<Long>(TextQuestionDataModel.class, "application_id");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, textQuestionId, questionDe, answer, questionEn, ranking, status, category, application_id};

    public TextQuestionDataModel_Table(c_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<TextQuestionDataModel> getModelClass() {
        return TextQuestionDataModel.class;
    }

    @Override
    public final p_2 getPrimaryConditionClause(TextQuestionDataModel model) {
        // Rows are keyed by both id and textQuestionId. Matching on either one alone could hit
        // several rows.
        p_2 clause = new p_2();
        clause.a("AND", id.a(Long.valueOf(model.id)));
        clause.a("AND", textQuestionId.a(Long.valueOf(model.getTextQuestionId())));
        return clause;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // Cases use backtick-quoted names. An unknown column throws instead of returning null.
        switch (e_2.a(columnName)) {
            case "`id`":
                return id;
            case "`textQuestionId`":
                return textQuestionId;
            case "`questionDe`":
                return questionDe;
            case "`answer`":
                return answer;
            case "`questionEn`":
                return questionEn;
            case "`ranking`":
                return ranking;
            case "`status`":
                return status;
            case "`category`":
                return category;
            case "`application_id`":
                return application_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`TextQuestionDataModel`";
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, TextQuestionDataModel model, int start) {
        statement.a(start + 1, model.id);
        statement.a(start + 2, model.getTextQuestionId());
        d.n.a.a.g.b.d_2 databaseStatement = (d.n.a.a.g.b.d_2) statement;
        databaseStatement.b(start + 3, model.getQuestionDe());
        databaseStatement.b(start + 4, model.getAnswer());
        databaseStatement.b(start + 5, model.getQuestionEn());
        databaseStatement.a(start + 6, model.getRanking());
        // Enums are stored by constant name. Renaming a constant makes existing rows load back
        // with a null status or category.
        databaseStatement.b(start + 7, model.status != null ? model.status.name() : null);
        databaseStatement.b(start + 8, model.category != null ? model.category.name() : null);

        if (model.getApplication() != null) {
            statement.a(start + 9, model.getApplication().id);
        } else {
            statement.c(start + 9);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TextQuestionDataModel model) {
        values.put("`id`", model.id);
        values.put("`textQuestionId`", model.getTextQuestionId());
        values.put("`questionDe`", model.getQuestionDe());
        values.put("`answer`", model.getAnswer());
        values.put("`questionEn`", model.getQuestionEn());
        values.put("`ranking`", model.getRanking());
        values.put("`status`", model.status != null ? model.status.name() : null);
        values.put("`category`", model.category != null ? model.category.name() : null);

        // Without an application, application_id stays NULL rather than holding an id.
        if (model.getApplication() != null) {
            values.put("`application_id`", model.getApplication().id);
        } else {
            values.putNull("`application_id`");
        }

    }

    @Override
    public final void bindToUpdateStatement(f_2 statement, TextQuestionDataModel model) {
        // Parameters 1 to 9 fill the SET list, and 10 and 11 fill the WHERE clause from the same
        // model. The row is therefore found by the model's current key. Changing id or
        // textQuestionId first targets the new key, not the stored row.
        statement.a(1, model.id);
        statement.a(2, model.getTextQuestionId());
        d.n.a.a.g.b.d_2 databaseStatement = (d.n.a.a.g.b.d_2) statement;
        databaseStatement.b(3, model.getQuestionDe());
        databaseStatement.b(4, model.getAnswer());
        databaseStatement.b(5, model.getQuestionEn());
        databaseStatement.a(6, model.getRanking());
        databaseStatement.b(7, model.status != null ? model.status.name() : null);
        databaseStatement.b(8, model.category != null ? model.category.name() : null);

        if (model.getApplication() != null) {
            statement.a(9, model.getApplication().id);
        } else {
            statement.c(9);
        }

        statement.a(10, model.id);
        statement.a(11, model.getTextQuestionId());
    }

    @Override
    public final void bindToDeleteStatement(f_2 statement, TextQuestionDataModel model) {
        statement.a(1, model.id);
        statement.a(2, model.getTextQuestionId());
    }

    @Override
    public final boolean exists(TextQuestionDataModel model, d.n.a.a.g.b.g_2 wrapper) {
        // Existence uses the same composite-key condition as update and delete.
        s_2 select = O.a(new a_2[0]);
        d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, TextQuestionDataModel.class);
        r_2[] conditions = {getPrimaryConditionClause(model)};
        return new u<>(from, conditions).a(wrapper);
    }

    @Override
    public final void loadFromCursor(h_2 cursor, TextQuestionDataModel model) {
        model.id = cursor.b("id");
        model.setTextQuestionId(cursor.b("textQuestionId"));
        model.setQuestionDe(cursor.c("questionDe"));
        model.setAnswer(cursor.c("answer"));
        model.setQuestionEn(cursor.c("questionEn"));
        model.setRanking(cursor.a("ranking", (Integer) null));
        int index_status = cursor.getColumnIndex("status");
        // A column missing from the cursor (index -1) or holding SQL NULL leaves status null.
        if (index_status != -1 && !cursor.isNull(index_status)) {
            try {
                model.status = ItemStatus.valueOf(cursor.getString(index_status));
            } catch (IllegalArgumentException e) {
                model.status = null;
            }
        } else {
            model.status = null;
        }

        int index_category = cursor.getColumnIndex("category");
        if (index_category != -1 && !cursor.isNull(index_category)) {
            try {
                model.category = QuestionType.valueOf(cursor.getString(index_category));
            } catch (IllegalArgumentException e) {
                model.category = null;
            }
        } else {
            model.category = null;
        }


        int index_application_id = cursor.getColumnIndex("application_id");
        if (index_application_id != -1 && !cursor.isNull(index_application_id)) {
            // Only the application's id is filled in. Its other fields keep their defaults until
            // loaded separately.
            model.setApplication(new ApplicationDataModel());
            model.getApplication().id = cursor.getLong(index_application_id);
        } else {
            model.setApplication(null);
        }

    }

    @Override
    public final TextQuestionDataModel newInstance() {
        return new TextQuestionDataModel();
    }

    @Override
    public final String getCreationQuery() {
        // The REFERENCES target comes from ApplicationDataModel, placed between the two fragments.
        // NO ACTION means no cascade: these rows are not deleted or re-keyed along with their
        // application.
        return d.c.b.a.a_2.a(ApplicationDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `TextQuestionDataModel`(`id` INTEGER, `textQuestionId` INTEGER, `questionDe` TEXT, `answer` TEXT, `questionEn` TEXT, `ranking` INTEGER, `status` TEXT, `category` TEXT, `application_id` INTEGER, PRIMARY KEY(`id`, `textQuestionId`), FOREIGN KEY(`application_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE clause matches the composite key, bound at positions 10 and 11.
        return "UPDATE `TextQuestionDataModel` SET `id`=?,`textQuestionId`=?,`questionDe`=?,`answer`=?,`questionEn`=?,`ranking`=?,`status`=?,`category`=?,`application_id`=? WHERE `id`=? AND `textQuestionId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TextQuestionDataModel`(`id`,`textQuestionId`,`questionDe`,`answer`,`questionEn`,`ranking`,`status`,`category`,`application_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TextQuestionDataModel` WHERE `id`=? AND `textQuestionId`=?";
    }

}
