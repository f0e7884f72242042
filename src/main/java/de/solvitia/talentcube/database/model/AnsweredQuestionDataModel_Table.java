/*
 * Maps AnsweredQuestionDataModel objects to and from the `AnsweredQuestionDataModel` SQLite table
 * through DBFlow's ModelAdapter. Writes go from the model through the bindTo methods into the
 * positional ? slots of the INSERT, UPDATE and DELETE strings at the bottom. Reads go from a
 * cursor into an object from newInstance via loadFromCursor. The column order id, videoUrl,
 * videoPath, videoSize, videoLength, selected is shared by ALL_COLUMN_PROPERTIES, the bind indices
 * and the SQL strings, so a column change must touch all of them together. The id column is the
 * only key used by exists, delete and the update WHERE.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AnsweredQuestionDataModel_Table extends ModelAdapter<AnsweredQuestionDataModel> {

    /**
     * Typed column handles for building queries; getProperty resolves column names back to these
     * same instances.
     */
    public static final Property<Long> id;

    public static final Property<String> videoUrl;

    public static final Property<String> videoPath;

    public static final Property<Long> videoSize;

    public static final Property<Long> videoLength;

    /**
     * Boolean on the model but stored as INTEGER 1 or 0; see the bind methods and loadFromCursor.
     */
    public static final Property<Boolean> selected;

    static {
        // Static initializers run in textual order, so these assignments must stay above
        // ALL_COLUMN_PROPERTIES; placed below it, the array would capture null entries.
        id = new Property<>(AnsweredQuestionDataModel.class, "id");

        videoUrl = new Property<>(AnsweredQuestionDataModel.class, "videoUrl");

        videoPath = new Property<>(AnsweredQuestionDataModel.class, "videoPath");

        videoSize = new Property<>(AnsweredQuestionDataModel.class, "videoSize");

        videoLength = new Property<>(AnsweredQuestionDataModel.class, "videoLength");

        selected = new Property<>(AnsweredQuestionDataModel.class, "selected");

    }

    /**
     * Kept in the same column order as the INSERT query and the insert bind offsets.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, videoUrl, videoPath, videoSize, videoLength, selected};

    public AnsweredQuestionDataModel_Table(DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<AnsweredQuestionDataModel> getModelClass() {
        return AnsweredQuestionDataModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so both id and `id` reach case `id`. The
        // switch is case-sensitive, so a name such as ID or an unknown column falls to default and
        // throws IllegalArgumentException.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`id`":
                return id;
            case "`videoUrl`":
                return videoUrl;
            case "`videoPath`":
                return videoPath;
            case "`videoSize`":
                return videoSize;
            case "`videoLength`":
                return videoLength;
            case "`selected`":
                return selected;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        // The backticks match those used in every SQL string below.
        return "`AnsweredQuestionDataModel`";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AnsweredQuestionDataModel model) {
        // Slot 1 is the only ? in getDeleteStatementQuery, WHERE `id`=?.
        statement.bindLong(1, model.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AnsweredQuestionDataModel model, int start) {
        // start shifts every index so these six values can follow earlier parameters; with start 0
        // they fill slots 1 through 6 in getCompiledStatementQuery's column order.
        statement.bindLong(start + 1, model.id);
        statement.bindStringOrNull(start + 2, model.getVideoUrl());
        statement.bindStringOrNull(start + 3, model.getVideoPath());
        statement.bindNumberOrNull(start + 4, model.getVideoSize());
        statement.bindNumberOrNull(start + 5, model.getVideoLength());
        // The INTEGER column receives 1 for true and 0 for false.
        statement.bindLong(start + 6, model.isSelected() ? 1L : 0L);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AnsweredQuestionDataModel model) {
        // Keys carry the same backticks as the table's column names.
        values.put("`id`", model.id);
        values.put("`videoUrl`", model.getVideoUrl());
        values.put("`videoPath`", model.getVideoPath());
        values.put("`videoSize`", model.getVideoSize());
        values.put("`videoLength`", model.getVideoLength());
        values.put("`selected`", model.isSelected() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AnsweredQuestionDataModel model) {
        // Slots 1 to 6 are the SET values and slot 7 is the WHERE `id`=?, both taking the same id,
        // so the row is rewritten in place; for example, id 42 gives SET `id`=42 ... WHERE
        // `id`=42.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.getVideoUrl());
        statement.bindStringOrNull(3, model.getVideoPath());
        statement.bindNumberOrNull(4, model.getVideoSize());
        statement.bindNumberOrNull(5, model.getVideoLength());
        statement.bindLong(6, model.isSelected() ? 1L : 0L);
        statement.bindLong(7, model.id);
    }

    @Override
    public final boolean exists(AnsweredQuestionDataModel model, DatabaseWrapper wrapper) {
        // Runs a count query restricted by the primary-key clause for this model's id and reports
        // whether it returns data through the given wrapper.
        return new Where<AnsweredQuestionDataModel>(new From<AnsweredQuestionDataModel>(SQLite.selectCountOf(), AnsweredQuestionDataModel.class), new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AnsweredQuestionDataModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the sole key column, so the clause holds a single equality; Long.valueOf boxes the
        // primitive field for eq.
        clause.and(id.eq(Long.valueOf(model.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AnsweredQuestionDataModel model) {
        model.id = cursor.getLongOrDefault("id");
        model.setVideoUrl(cursor.getStringOrDefault("videoUrl"));
        model.setVideoPath(cursor.getStringOrDefault("videoPath"));
        // Passing a null default keeps a missing or NULL size or length as null instead of turning
        // it into a number.
        model.setVideoSize(cursor.getLongOrDefault("videoSize", (Long) null));
        model.setVideoLength(cursor.getLongOrDefault("videoLength", (Long) null));
        // selected is looked up by index: when the column is absent (index -1) or holds NULL, the
        // model gets false.
        int indexselected = cursor.getColumnIndex("selected");
        if (indexselected != -1 && !cursor.isNull(indexselected)) {
            model.setSelected(cursor.getBoolean(indexselected));
        } else {
            model.setSelected(false);
        }

    }

    @Override
    public final AnsweredQuestionDataModel newInstance() {
        // Returns an empty instance for loadFromCursor to fill.
        return new AnsweredQuestionDataModel();
    }

    @Override
    public final String getCreationQuery() {
        // Declares all six columns with id as the primary key; IF NOT EXISTS leaves an existing
        // table untouched.
        return "CREATE TABLE IF NOT EXISTS `AnsweredQuestionDataModel`(`id` INTEGER, `videoUrl` TEXT, `videoPath` TEXT, `videoSize` INTEGER, `videoLength` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AnsweredQuestionDataModel` SET `id`=?,`videoUrl`=?,`videoPath`=?,`videoSize`=?,`videoLength`=?,`selected`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by id alone; bindToDeleteStatement fills the single slot.
        return "DELETE FROM `AnsweredQuestionDataModel` WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The column list order is the order in which bindToInsertStatement fills slots when start
        // is 0.
        return "INSERT INTO `AnsweredQuestionDataModel`(`id`,`videoUrl`,`videoPath`,`videoSize`,`videoLength`,`selected`) VALUES (?,?,?,?,?,?)";
    }
}
