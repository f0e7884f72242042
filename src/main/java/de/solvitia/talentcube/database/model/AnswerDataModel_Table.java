/*
 * DBFlow ModelAdapter that maps AnswerDataModel to the `AnswerDataModel` table, keyed by id.
 * isSelected is stored as an INTEGER 0 or 1. The mcq reference is flattened into two columns that
 * together form a foreign key to the question's (id, mcqApiKey) pair. The binding methods write
 * fields in the column order of the SQL strings below. loadFromCursor reverses this and rebuilds
 * mcq as a new McqQuestionDataModel that holds only those two key values.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;


import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class AnswerDataModel_Table extends ModelAdapter<AnswerDataModel> {
    /**
     * id is the sole primary key used by delete, the update WHERE clause and exists.
     */
    public static final Property<java.lang.Long> id = new Property<java.lang.Long>((Class<?>) AnswerDataModel.class, "id");
    public static final Property<java.lang.Long> answerpk = new Property<java.lang.Long>((Class<?>) AnswerDataModel.class, "answerpk");
    public static final Property<java.lang.String> answerDe = new Property<java.lang.String>((Class<?>) AnswerDataModel.class, "answerDe");
    public static final Property<java.lang.String> answerEn = new Property<java.lang.String>((Class<?>) AnswerDataModel.class, "answerEn");
    public static final Property<java.lang.Boolean> isSelected = new Property<java.lang.Boolean>((Class<?>) AnswerDataModel.class, "isSelected");
    /**
     * mcq_id and mcq_mcqApiKey are always written and read as a pair, because the foreign key in
     * the creation query spans both columns.
     */
    public static final Property<java.lang.Long> mcq_id = new Property<java.lang.Long>((Class<?>) AnswerDataModel.class, "mcq_id");
    public static final Property<java.lang.Long> mcq_mcqApiKey = new Property<java.lang.Long>((Class<?>) AnswerDataModel.class, "mcq_mcqApiKey");
    /**
     * The order matches the insert column list and bind positions 1 to 7.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, answerpk, answerDe, answerEn, isSelected, mcq_id, mcq_mcqApiKey};

    public AnswerDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<AnswerDataModel> getModelClass() {
        return AnswerDataModel.class;
    }

    public final String getTableName() {
        return "`AnswerDataModel`";
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final Property getProperty(String columnName) {
        // Column names are quoted before matching, so an unquoted name also finds its column; any
        // other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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

    public final void bindToDeleteStatement(DatabaseStatement statement, AnswerDataModel model) {
        statement.bindLong(1, model.id);
    }

    public final void bindToInsertValues(ContentValues values, AnswerDataModel model) {
        values.put("`id`", Long.valueOf(model.id));
        values.put("`answerpk`", Long.valueOf(model.answerpk));
        values.put("`answerDe`", model.answerDe);
        values.put("`answerEn`", model.answerEn);
        // The boolean is stored as 1 for true and 0 for false.
        values.put("`isSelected`", Integer.valueOf(model.isSelected ? 1 : 0));
        // When a question is attached, both key columns are filled and the early return skips the
        // null branch. Otherwise both columns are written as NULL so no half-set foreign key is
        // stored.
        if (model.mcq != null) {
            values.put("`mcq_id`", Long.valueOf(model.mcq.id));
            values.put("`mcq_mcqApiKey`", Long.valueOf(model.mcq.mcqApiKey));
            return;
        }
        values.putNull("`mcq_id`");
        values.putNull("`mcq_mcqApiKey`");
    }

    public final void bindToInsertStatement(DatabaseStatement statement, AnswerDataModel model, int start) {
        // start offsets every position. For example, with start 0, id lands at 1, isSelected at 5
        // and the two mcq keys at 6 and 7.
        statement.bindLong(start + 1, model.id);
        statement.bindLong(start + 2, model.answerpk);
        BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
        baseStatement.bindStringOrNull(start + 3, model.answerDe);
        baseStatement.bindStringOrNull(start + 4, model.answerEn);
        statement.bindLong(start + 5, model.isSelected ? 1L : 0L);
        if (model.mcq != null) {
            statement.bindLong(start + 6, model.mcq.id);
            statement.bindLong(start + 7, model.mcq.mcqApiKey);
            return;
        }
        // Without a question both foreign-key positions are bound to NULL, mirroring
        // bindToInsertValues.
        statement.bindNull(start + 6);
        statement.bindNull(start + 7);
    }

    public final void bindToUpdateStatement(DatabaseStatement statement, AnswerDataModel model) {
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.answerpk);
        BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
        baseStatement.bindStringOrNull(3, model.answerDe);
        baseStatement.bindStringOrNull(4, model.answerEn);
        statement.bindLong(5, model.isSelected ? 1L : 0L);
        if (model.mcq != null) {
            statement.bindLong(6, model.mcq.id);
            statement.bindLong(7, model.mcq.mcqApiKey);
        } else {
            statement.bindNull(6);
            statement.bindNull(7);
        }
        // Position 8 is the WHERE `id`=? placeholder, and it is bound to the same id as position
        // 1.
        statement.bindLong(8, model.id);
    }

    public final boolean exists(AnswerDataModel model, DatabaseWrapper wrapper) {
        Select select = O.a(new IProperty[0]);
        From from = new From<>(select, AnswerDataModel.class);
        SQLOperator[] conditions = {getPrimaryConditionClause(model)};
        return new Where<>(from, conditions).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(AnswerDataModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(model.id)));
        return clause;
    }

    public final void loadFromCursor(FlowCursor cursor, AnswerDataModel model) {
        model.id = cursor.getLongOrDefault("id");
        model.answerpk = cursor.getLongOrDefault("answerpk");
        model.answerDe = cursor.getStringOrDefault("answerDe");
        model.answerEn = cursor.getStringOrDefault("answerEn");
        int index_isSelected = cursor.getColumnIndex("isSelected");
        // A missing column or a NULL value both read as false instead of failing.
        if (index_isSelected == -1 || cursor.isNull(index_isSelected)) {
            model.isSelected = false;
        } else {
            model.isSelected = cursor.getBoolean(index_isSelected);
        }
        int index_mcq_id = cursor.getColumnIndex("mcq_id");
        int index_mcq_mcqApiKey = cursor.getColumnIndex("mcq_mcqApiKey");
        // mcq is rebuilt only when both key columns exist and are non-null. If either is missing
        // or NULL, the reference is dropped entirely rather than left half-filled.
        if (index_mcq_id == -1 || cursor.isNull(index_mcq_id) || index_mcq_mcqApiKey == -1 || cursor.isNull(index_mcq_mcqApiKey)) {
            model.mcq = null;
            return;
        }
        // The question object is new and holds only id and mcqApiKey. Its other fields are not
        // loaded from the question table here.
        model.mcq = new McqQuestionDataModel();
        model.mcq.id = cursor.getLong(index_mcq_id);
        model.mcq.mcqApiKey = cursor.getLong(index_mcq_mcqApiKey);
    }

    public final AnswerDataModel newInstance() {
        return new AnswerDataModel();
    }

    public final String getCreationQuery() {
        // The foreign key covers (`mcq_id`, `mcq_mcqApiKey`) with NO ACTION on update and delete,
        // so changing or removing a question does not cascade to its answer rows.
        return d.c.b.a.a_2.a(McqQuestionDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `AnswerDataModel`(`id` INTEGER, `answerpk` INTEGER, `answerDe` TEXT, `answerEn` TEXT, `isSelected` INTEGER, `mcq_id` INTEGER ," + "`mcq_mcqApiKey` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`mcq_id`, `mcq_mcqApiKey`) REFERENCES "),
                "(`id`, `mcqApiKey`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AnswerDataModel`(`id`,`answerpk`,`answerDe`,`answerEn`,`isSelected`,`mcq_id`,`mcq_mcqApiKey`) VALUES (?,?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        // SET rewrites `id` as well, so the update relies on the same id being bound both at
        // position 1 and in the WHERE clause.
        return "UPDATE `AnswerDataModel` SET `id`=?,`answerpk`=?,`answerDe`=?,`answerEn`=?,`isSelected`=?,`mcq_id`=?,`mcq_mcqApiKey`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AnswerDataModel` WHERE `id`=?";
    }
}
