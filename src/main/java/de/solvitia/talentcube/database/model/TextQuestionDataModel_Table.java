/*
 * Maps TextQuestionDataModel objects to and from the `TextQuestionDataModel` SQLite table through
 * DBFlow's ModelAdapter. Static Property constants name each column for query building. The
 * binding methods fill the positional placeholders of the SQL strings returned by
 * getCompiledStatementQuery, getUpdateStatementQuery and getDeleteStatementQuery, so each binder's
 * parameter order must match its query's column order. A row is identified by the pair of the
 * inherited id and textQuestionId, and getPrimaryConditionClause, exists, the update WHERE clause
 * and delete all use that pair. Enums are stored as their constant names, and the application link
 * is stored only as its id.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

public final class TextQuestionDataModel_Table extends ModelAdapter<TextQuestionDataModel> {


    /**
     * Column constants are typed by the Java value they compare against and are used to build
     * conditions such as id.eq(...) in getPrimaryConditionClause.
     */
    public static final Property<Long> id =
            new Property<>(TextQuestionDataModel.class, "id");

    public static final Property<Long> textQuestionId =
            new Property<>(TextQuestionDataModel.class, "textQuestionId");

    public static final Property<String> questionDe =
            new Property<>(TextQuestionDataModel.class, "questionDe");

    public static final Property<String> answer =
            new Property<>(TextQuestionDataModel.class, "answer");

    public static final Property<String> questionEn =
            new Property<>(TextQuestionDataModel.class, "questionEn");

    public static final Property<Integer> ranking =
            new Property<>(TextQuestionDataModel.class, "ranking");

    /**
     * Status and category are wrappers over String because each enum value is written as its
     * name() text and read back with valueOf in loadFromCursor.
     */
    public static final WrapperProperty<String, ItemStatus> status =
            new WrapperProperty<>(TextQuestionDataModel.class, "status");

    public static final WrapperProperty<String, QuestionType> category =
            new WrapperProperty<>(TextQuestionDataModel.class, "category");

    /**
     * Holds only the foreign key of the linked ApplicationDataModel, not the object, so the model
     * has no field of this name.
     */
    public static final Property<Long> application_id =
            new Property<Long>(TextQuestionDataModel.class, "application_id");

    /**
     * Listed in the same order as the INSERT column list in getCompiledStatementQuery and the
     * columns in getCreationQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, textQuestionId, questionDe, answer, questionEn, ranking, status, category, application_id};

    public TextQuestionDataModel_Table(DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<TextQuestionDataModel> getModelClass() {
        return TextQuestionDataModel.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TextQuestionDataModel model) {
        // Builds `id` = ? AND `textQuestionId` = ?, matching the composite primary key in
        // getCreationQuery. exists depends on this clause, so it must stay in step with the WHERE
        // clauses of update and delete.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(model.id)));
        clause.and(textQuestionId.eq(Long.valueOf(model.getTextQuestionId())));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both ranking and `ranking` reach the
        // same case. Any name that is not a column of this table, such as application, throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Binds positions start+1 through start+9 in INSERT column order; with start 0, the inherited
     * id goes to placeholder 1 and application_id to placeholder 9.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TextQuestionDataModel model, int start) {
        statement.bindLong(start + 1, model.id);
        statement.bindLong(start + 2, model.getTextQuestionId());
        // The cast requires a BaseDatabaseStatement, which provides the null-aware bind helpers
        // used for the nullable columns.
        BaseDatabaseStatement databaseStatement = (BaseDatabaseStatement) statement;
        databaseStatement.bindStringOrNull(start + 3, model.getQuestionDe());
        databaseStatement.bindStringOrNull(start + 4, model.getAnswer());
        databaseStatement.bindStringOrNull(start + 5, model.getQuestionEn());
        databaseStatement.bindNumberOrNull(start + 6, model.getRanking());
        // A null enum binds SQL NULL; otherwise the constant's name is stored, so renaming an enum
        // constant changes what later loads find.
        databaseStatement.bindStringOrNull(start + 7, model.status != null ? model.status.name() : null);
        databaseStatement.bindStringOrNull(start + 8, model.category != null ? model.category.name() : null);

        // Only the application's id is written, and a null application leaves application_id NULL.
        if (model.getApplication() != null) {
            statement.bindLong(start + 9, model.getApplication().id);
        } else {
            statement.bindNull(start + 9);
        }
    }

    /**
     * Fills ContentValues with the same nine backticked columns as the INSERT statement, using the
     * same null handling for the enums and the application.
     */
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

        if (model.getApplication() != null) {
            values.put("`application_id`", model.getApplication().id);
        } else {
            values.putNull("`application_id`");
        }

    }

    /**
     * Placeholders 1 to 9 are the SET values in the column order of getUpdateStatementQuery, and
     * 10 and 11 fill its WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TextQuestionDataModel model) {
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.getTextQuestionId());
        BaseDatabaseStatement databaseStatement = (BaseDatabaseStatement) statement;
        databaseStatement.bindStringOrNull(3, model.getQuestionDe());
        databaseStatement.bindStringOrNull(4, model.getAnswer());
        databaseStatement.bindStringOrNull(5, model.getQuestionEn());
        databaseStatement.bindNumberOrNull(6, model.getRanking());
        databaseStatement.bindStringOrNull(7, model.status != null ? model.status.name() : null);
        databaseStatement.bindStringOrNull(8, model.category != null ? model.category.name() : null);

        if (model.getApplication() != null) {
            statement.bindLong(9, model.getApplication().id);
        } else {
            statement.bindNull(9);
        }

        // The WHERE keys come from the same model fields as the SET values, so the update finds
        // the row by the model's current key and writes that same key back.
        statement.bindLong(10, model.id);
        statement.bindLong(11, model.getTextQuestionId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TextQuestionDataModel model) {
        // The order matches `id`=? AND `textQuestionId`=? in getDeleteStatementQuery.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.getTextQuestionId());
    }

    @Override
    public final boolean exists(TextQuestionDataModel model, DatabaseWrapper wrapper) {
        // Queries the table with the primary-key clause and reports whether any row matches; an
        // empty property array is passed for the selected columns.
        Select select = O.a(new IProperty[0]);
        From from = new From<>(select, TextQuestionDataModel.class);
        SQLOperator[] conditions = {getPrimaryConditionClause(model)};
        return new Where<>(from, conditions).hasData(wrapper);
    }

    /**
     * Overwrites each mapped field of the passed model from the current cursor row. If the status,
     * category or application_id column is missing or NULL, the matching field is set to null.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TextQuestionDataModel model) {
        model.id = cursor.getLongOrDefault("id");
        model.setTextQuestionId(cursor.getLongOrDefault("textQuestionId"));
        model.setQuestionDe(cursor.getStringOrDefault("questionDe"));
        model.setAnswer(cursor.getStringOrDefault("answer"));
        model.setQuestionEn(cursor.getStringOrDefault("questionEn"));
        // A null Integer is passed as the default, so a missing or NULL ranking stays null instead
        // of becoming 0.
        model.setRanking(cursor.getIntOrDefault("ranking", (Integer) null));
        // getColumnIndex returns -1 when the column is not in the result set, and that case is
        // checked before reading.
        int index_status = cursor.getColumnIndex("status");
        if (index_status != -1 && !cursor.isNull(index_status)) {
            try {
                // A stored name with no matching constant, such as text left over from a renamed
                // constant, makes valueOf throw, and the catch turns it into null so the load does
                // not fail.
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
            // Creates an ApplicationDataModel carrying only the foreign-key id; none of its other
            // fields are loaded here.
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
        // The literal text declares a composite primary key on `id` and `textQuestionId`, and a
        // foreign key from `application_id` to the `id` column of the ApplicationDataModel table
        // with no action on update or delete.
        return d.c.b.a.a_2.a(ApplicationDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `TextQuestionDataModel`(`id` INTEGER, `textQuestionId` INTEGER, `questionDe` TEXT, `answer` TEXT, `questionEn` TEXT, `ranking` INTEGER, `status` TEXT, `category` TEXT, `application_id` INTEGER, PRIMARY KEY(`id`, `textQuestionId`), FOREIGN KEY(`application_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders, the nine SET values followed by the two WHERE keys, which
        // bindToUpdateStatement binds in that order.
        return "UPDATE `TextQuestionDataModel` SET `id`=?,`textQuestionId`=?,`questionDe`=?,`answer`=?,`questionEn`=?,`ranking`=?,`status`=?,`category`=?,`application_id`=? WHERE `id`=? AND `textQuestionId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine placeholders, which bindToInsertStatement binds from start+1 onward.
        return "INSERT INTO `TextQuestionDataModel`(`id`,`textQuestionId`,`questionDe`,`answer`,`questionEn`,`ranking`,`status`,`category`,`application_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TextQuestionDataModel` WHERE `id`=? AND `textQuestionId`=?";
    }

}
