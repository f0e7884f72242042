package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import common.util.text.helper.ResourceHelper;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.d_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.g_2;

public final class AnswerDataModel_Table extends g_2<AnswerDataModel> {
    public static final b_2<java.lang.Long> id = new b_2<java.lang.Long>((Class<?>) AnswerDataModel.class, "id");
    public static final b_2<java.lang.Long> answerpk = new b_2<java.lang.Long>((Class<?>) AnswerDataModel.class, "answerpk");
    public static final b_2<java.lang.String> answerDe = new b_2<java.lang.String>((Class<?>) AnswerDataModel.class, "answerDe");
    public static final b_2<java.lang.String> answerEn = new b_2<java.lang.String>((Class<?>) AnswerDataModel.class, "answerEn");
    public static final b_2<java.lang.Boolean> isSelected = new b_2<java.lang.Boolean>((Class<?>) AnswerDataModel.class, "isSelected");
    public static final b_2<java.lang.Long> mcq_id = new b_2<java.lang.Long>((Class<?>) AnswerDataModel.class, "mcq_id");
    public static final b_2<java.lang.Long> mcq_mcqApiKey = new b_2<java.lang.Long>((Class<?>) AnswerDataModel.class, "mcq_mcqApiKey");
    /**
     * This order matches the seven insert placeholders and the update SET order.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {id, answerpk, answerDe, answerEn, isSelected, mcq_id, mcq_mcqApiKey};

    public AnswerDataModel_Table(c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<AnswerDataModel> getModelClass() {
        return AnswerDataModel.class;
    }

    public final String getTableName() {
        return "`AnswerDataModel`";
    }

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final b_2 getProperty(String columnName) {
        switch (e_2.a(columnName)) {
            case "`id`":
                return id;
            case "`answerpk`":
                return answerpk;
            case "`answerDe`":
                return answerDe;
            case "`answerEn`":
                return answerEn;
            case "`isSelected`":
                return isSelected;
            case "`mcq_id`":
                return mcq_id;
            case "`mcq_mcqApiKey`":
                return mcq_mcqApiKey;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final void bindToDeleteStatement(f_2 statement, AnswerDataModel model) {
        statement.a(1, model.id);
    }

    public final void bindToInsertValues(ContentValues values, AnswerDataModel model) {
        values.put("`id`", Long.valueOf(model.id));
        values.put("`answerpk`", Long.valueOf(model.answerpk));
        values.put("`answerDe`", model.answerDe);
        values.put("`answerEn`", model.answerEn);
        // Booleans are written as 1 or 0.
        values.put("`isSelected`", Integer.valueOf(model.isSelected ? 1 : 0));
        // The composite foreign key comes from mcq. Without a question, both columns are written
        // as NULL.
        if (model.mcq != null) {
            values.put("`mcq_id`", Long.valueOf(model.mcq.id));
            values.put("`mcq_mcqApiKey`", Long.valueOf(model.mcq.mcqApiKey));
            return;
        }
        values.putNull("`mcq_id`");
        values.putNull("`mcq_mcqApiKey`");
    }

    public final void bindToInsertStatement(f_2 statement, AnswerDataModel model, int start) {
        // Indices are offset by start, so these seven values can fill placeholders that begin
        // later in a statement.
        statement.a(start + 1, model.id);
        statement.a(start + 2, model.answerpk);
        d_2 baseStatement = (d_2) statement;
        baseStatement.b(start + 3, model.answerDe);
        baseStatement.b(start + 4, model.answerEn);
        statement.a(start + 5, model.isSelected ? 1L : 0L);
        if (model.mcq != null) {
            statement.a(start + 6, model.mcq.id);
            statement.a(start + 7, model.mcq.mcqApiKey);
            return;
        }
        statement.c(start + 6);
        statement.c(start + 7);
    }

    public final void bindToUpdateStatement(f_2 statement, AnswerDataModel model) {
        statement.a(1, model.id);
        statement.a(2, model.answerpk);
        d_2 baseStatement = (d_2) statement;
        baseStatement.b(3, model.answerDe);
        baseStatement.b(4, model.answerEn);
        statement.a(5, model.isSelected ? 1L : 0L);
        if (model.mcq != null) {
            statement.a(6, model.mcq.id);
            statement.a(7, model.mcq.mcqApiKey);
        } else {
            statement.c(6);
            statement.c(7);
        }
        // Index 8 is the WHERE id. The SET clause rewrites id with the same value.
        statement.a(8, model.id);
    }

    public final boolean exists(AnswerDataModel model, d.n.a.a.g.b.g_2 wrapper) {
        s_2 select = O.a(new a_2[0]);
        d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, AnswerDataModel.class);
        r_2[] conditions = {getPrimaryConditionClause(model)};
        return new u<>(from, conditions).a(wrapper);
    }

    public final p_2 getPrimaryConditionClause(AnswerDataModel model) {
        p_2 clause = new p_2();
        // Only id identifies a row, so exists, update and delete ignore answerpk.
        clause.a((String) "AND", id.a(Long.valueOf(model.id)));
        return clause;
    }

    public final void loadFromCursor(h_2 cursor, AnswerDataModel model) {
        model.id = cursor.b("id");
        model.answerpk = cursor.b("answerpk");
        model.answerDe = cursor.c("answerDe");
        model.answerEn = cursor.c("answerEn");
        int index_isSelected = cursor.getColumnIndex("isSelected");
        // A missing or NULL column reads as false.
        if (index_isSelected == -1 || cursor.isNull(index_isSelected)) {
            model.isSelected = false;
        } else {
            model.isSelected = cursor.a(index_isSelected);
        }
        int index_mcq_id = cursor.getColumnIndex("mcq_id");
        int index_mcq_mcqApiKey = cursor.getColumnIndex("mcq_mcqApiKey");
        // mcq is restored only if both key columns are present and non-null. The new instance has
        // only id and mcqApiKey set, and its other fields keep their defaults.
        if (index_mcq_id == -1 || cursor.isNull(index_mcq_id) || index_mcq_mcqApiKey == -1 || cursor.isNull(index_mcq_mcqApiKey)) {
            model.mcq = null;
            return;
        }
        model.mcq = new McqQuestionDataModel();
        model.mcq.id = cursor.getLong(index_mcq_id);
        model.mcq.mcqApiKey = cursor.getLong(index_mcq_mcqApiKey);
    }

    public final AnswerDataModel newInstance() {
        return new AnswerDataModel();
    }

    public final String getCreationQuery() {
        // The question's table name is placed between the two halves. The foreign key is the
        // composite (id, mcqApiKey), with NO ACTION on update and delete, so question changes
        // never cascade to answers.
        return ResourceHelper.appendTableName(McqQuestionDataModel.class,
                ResourceHelper.newBuilder("CREATE TABLE IF NOT EXISTS `AnswerDataModel`(`id` INTEGER, `answerpk` INTEGER, `answerDe` TEXT, `answerEn` TEXT, `isSelected` INTEGER, `mcq_id` INTEGER ," + "`mcq_mcqApiKey` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`mcq_id`, `mcq_mcqApiKey`) REFERENCES "),
                "(`id`, `mcqApiKey`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AnswerDataModel`(`id`,`answerpk`,`answerDe`,`answerEn`,`isSelected`,`mcq_id`,`mcq_mcqApiKey`) VALUES (?,?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `AnswerDataModel` SET `id`=?,`answerpk`=?,`answerDe`=?,`answerEn`=?,`isSelected`=?,`mcq_id`=?,`mcq_mcqApiKey`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AnswerDataModel` WHERE `id`=?";
    }
}
