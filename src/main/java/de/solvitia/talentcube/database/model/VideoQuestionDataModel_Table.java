/*
 * Maps VideoQuestionDataModel objects to and from the `VideoQuestionDataModel` SQLite table
 * through DBFlow's ModelAdapter hooks. The static Property fields name each column for query
 * building, and ALL_COLUMN_PROPERTIES lists them in the same order as the INSERT column list and
 * bind positions 1 to 15. The bind methods write a model's fields into prepared INSERT, UPDATE and
 * DELETE statements or into ContentValues. loadFromCursor reads a row back, turning stored enum
 * names into ItemStatus and QuestionType values and the application_id column into a stub
 * ApplicationDataModel. Rows are identified by the pair id and videoId, so exists,
 * getPrimaryConditionClause, the UPDATE WHERE clause and the DELETE statement all match on both.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;

/**
 * This is generated code. Please do not modify
 */
public final class VideoQuestionDataModel_Table extends ModelAdapter<VideoQuestionDataModel> {

    /**
     * Primary Key
     */
    public final static Property<Long> id = new Property<>(VideoQuestionDataModel.class, "id");
    /**
     * Together with id this forms the composite primary key, so a row is only addressed when both
     * values match.
     */
    public final static Property<Long> videoId = new Property<>(VideoQuestionDataModel.class, "videoId");
    public final static Property<Long> videoSize = new Property<>(VideoQuestionDataModel.class, "videoSize");
    public final static Property<Long> videoLength = new Property<>(VideoQuestionDataModel.class, "videoLength");
    public final static Property<Integer> duration = new Property<>(VideoQuestionDataModel.class, "duration");
    public final static Property<Boolean> rerecordable = new Property<>(VideoQuestionDataModel.class, "rerecordable");
    public final static Property<Integer> ranking = new Property<>(VideoQuestionDataModel.class, "ranking");
    public final static Property<String> questionDe = new Property<>(VideoQuestionDataModel.class, "questionDe");
    public final static Property<String> questionEn = new Property<>(VideoQuestionDataModel.class, "questionEn");
    public final static Property<String> videoPath = new Property<>(VideoQuestionDataModel.class, "videoPath");
    public final static Property<String> videoUrl = new Property<>(VideoQuestionDataModel.class, "videoUrl");
    public final static Property<String> recruiterUrl = new Property<>(VideoQuestionDataModel.class, "recruiterUrl");
    /**
     * The model holds the enum and the column holds its name() text; loadFromCursor turns text
     * that names no ItemStatus constant into null.
     */
    public final static WrapperProperty<String, ItemStatus> status = new WrapperProperty<>(VideoQuestionDataModel.class, "status");

    /**
     * Stored the same way as status, by constant name, and read back through QuestionType.valueOf
     * with the same null fallback.
     */
    public final static WrapperProperty<String, QuestionType> category = new WrapperProperty<>(VideoQuestionDataModel.class,
            "category");

    /**
     * Foreign-key column that is filled from getApplication().id when binding, or set to NULL when
     * the model has no application.
     */
    public final static Property<Long> application_id = new Property<>(VideoQuestionDataModel.class, "application_id");

    /**
     * Kept in the same order as the INSERT column list and bind indexes 1 to 15. Adding a column
     * means changing this array, the SQL strings, every bind method, loadFromCursor and
     * getProperty together.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, videoId, videoSize, videoLength, duration, rerecordable, ranking, questionDe, questionEn, videoPath, videoUrl, recruiterUrl, status, category, application_id};

    public VideoQuestionDataModel_Table(DatabaseDefinition holder) {
        super(holder);
    }

    @Override
    public final Class<VideoQuestionDataModel> getModelClass() {
        return VideoQuestionDataModel.class;
    }

    @Override
    public final String getTableName() {
        // The backtick quoting matches the quoted names used in the SQL strings and in
        // getProperty's cases.
        return "`VideoQuestionDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets all 15 columns, the key columns included, then finds the row by key.
        // bindToUpdateStatement fills placeholders 16 and 17 with the same id and videoId it
        // writes into the SET list, so the key itself never changes through this statement.
        return "UPDATE `VideoQuestionDataModel` SET `id`=?,`videoId`=?,`videoSize`=?,`videoLength`=?,`duration`=?,`rerecordable`=?,`ranking`=?,`questionDe`=?,`questionEn`=?,`videoPath`=?,`videoUrl`=?,`recruiterUrl`=?,`status`=?,`category`=?,`application_id`=? WHERE `id`=? AND `videoId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Both key parts are required; bindToDeleteStatement puts id in placeholder 1 and videoId
        // in placeholder 2.
        return "DELETE FROM `VideoQuestionDataModel` WHERE `id`=? AND `videoId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already there, so column edits here
        // do not alter an installed database. The referenced application table name is resolved
        // through FlowManager when the string is built.
        return "CREATE TABLE IF NOT EXISTS `VideoQuestionDataModel`" +
                "(`id` INTEGER, " +
                "`videoId` INTEGER, " +
                "`videoSize` INTEGER, " +
                "`videoLength` INTEGER, " +
                "`duration` INTEGER, " +
                "`rerecordable` INTEGER, " +
                "`ranking` INTEGER," +
                " `questionDe` TEXT, " +
                "`questionEn` TEXT, " +
                "`videoPath` TEXT, " +
                "`videoUrl` TEXT, " +
                "`recruiterUrl` TEXT, " +
                "`status` TEXT, " +
                "`category` TEXT, " +
                "`application_id` INTEGER, " +
                "PRIMARY KEY(`id`, `videoId`), " +
                "FOREIGN KEY(`application_id`) REFERENCES " + FlowManager.getTableName(ApplicationDataModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This column order fixes the meaning of placeholders 1 to 15 that bindToInsertStatement
        // fills.
        return "INSERT INTO `VideoQuestionDataModel`(`id`,`videoId`,`videoSize`,`videoLength`,`duration`,`rerecordable`,`ranking`,`questionDe`,`questionEn`,`videoPath`,`videoUrl`,`recruiterUrl`,`status`,`category`,`application_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
                                            VideoQuestionDataModel model, int start) {
        // Each placeholder index is the column position plus start, so with start 0 id lands on 1
        // and application_id on 15. videoSize, videoLength and ranking go through
        // bindNumberOrNull, so a null on the model stays NULL in the row.
        sqLiteStatement.bindLong(1 + start, model.id); //id为主键
        sqLiteStatement.bindLong(2 + start, model.videoId);//id为主键
        sqLiteStatement.bindNumberOrNull(3 + start, model.videoSize);
        sqLiteStatement.bindNumberOrNull(4 + start, model.videoLength);
        sqLiteStatement.bindLong(5 + start, model.duration);
        // The boolean is stored as INTEGER 1 or 0, which loadFromCursor reads back with
        // getBoolean.
        sqLiteStatement.bindLong(6 + start, model.rerecordable ? 1L : 0L);
        sqLiteStatement.bindNumberOrNull(7 + start, model.ranking);
        sqLiteStatement.bindStringOrNull(8 + start, model.questionDe);
        sqLiteStatement.bindStringOrNull(9 + start, model.questionEn);
        sqLiteStatement.bindStringOrNull(10 + start, model.videoPath);
        sqLiteStatement.bindStringOrNull(11 + start, model.videoUrl);
        sqLiteStatement.bindStringOrNull(12 + start, model.recruiterUrl);
        // Enums are saved by name(). If a stored name later matches no constant, loadFromCursor
        // yields null for that field.
        sqLiteStatement.bindStringOrNull(13 + start, model.status != null ? model.status.name() : null);
        sqLiteStatement.bindStringOrNull(14 + start, model.category != null ? model.category.name() : null);
        // Only the application's id is persisted; no application means application_id is bound as
        // NULL.
        if (model.getApplication() != null) {
            sqLiteStatement.bindLong(15 + start, model.getApplication().id);
        } else {
            sqLiteStatement.bindNull(15 + start);
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, VideoQuestionDataModel model) {
        // There is no start offset here, so indexes 1 to 15 line up exactly with the SET list in
        // getUpdateStatementQuery.
        sqLiteStatement.bindLong(1, model.id);
        sqLiteStatement.bindLong(2, model.videoId);
        sqLiteStatement.bindNumberOrNull(3, model.videoSize);
        sqLiteStatement.bindNumberOrNull(4, model.videoLength);
        sqLiteStatement.bindLong(5, model.duration);
        sqLiteStatement.bindLong(6, model.rerecordable ? 1L : 0L);
        sqLiteStatement.bindNumberOrNull(7, model.ranking);
        sqLiteStatement.bindStringOrNull(8, model.questionDe);
        sqLiteStatement.bindStringOrNull(9, model.questionEn);
        sqLiteStatement.bindStringOrNull(10, model.videoPath);
        sqLiteStatement.bindStringOrNull(11, model.videoUrl);
        sqLiteStatement.bindStringOrNull(12, model.recruiterUrl);
        sqLiteStatement.bindStringOrNull(13, model.status != null ? model.status.name() : null);
        sqLiteStatement.bindStringOrNull(14, model.category != null ? model.category.name() : null);
        if (model.getApplication() != null) {
            sqLiteStatement.bindLong(15, model.getApplication().id);
        } else {
            sqLiteStatement.bindNull(15);
        }
        // Placeholders 16 and 17 fill the WHERE clause, and both take the model's current key
        // values.
        sqLiteStatement.bindLong(16, model.id); //id为主键
        sqLiteStatement.bindLong(17, model.videoId); //id为主键
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, VideoQuestionDataModel model) {
        // The binding order must match `id`=? AND `videoId`=? in getDeleteStatementQuery.
        sqLiteStatement.bindLong(1, model.id); //id为主键
        sqLiteStatement.bindLong(2, model.videoId); //id为主键
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, VideoQuestionDataModel model) {
        // The keys carry backticks to match the quoted column names. The values mirror
        // bindToInsertStatement, with rerecordable as 1 or 0 and the enums stored by name.
        contentValues.put("`id`", model.id); //id为主键
        contentValues.put("`videoId`", model.videoId);
        contentValues.put("`videoSize`", model.videoSize);
        contentValues.put("`videoLength`", model.videoLength);
        contentValues.put("`duration`", model.duration);
        contentValues.put("`rerecordable`", model.rerecordable ? 1 : 0);
        contentValues.put("`ranking`", model.ranking);
        contentValues.put("`questionDe`", model.questionDe);
        contentValues.put("`questionEn`", model.questionEn);
        contentValues.put("`videoPath`", model.videoPath);
        contentValues.put("`videoUrl`", model.videoUrl);
        contentValues.put("`recruiterUrl`", model.recruiterUrl);
        contentValues.put("`status`", model.status != null ? model.status.name() : null);
        contentValues.put("`category`", model.category != null ? model.category.name() : null);
        if (model.getApplication() != null) {
            contentValues.put("`application_id`", model.getApplication().id);
        } else {
            contentValues.putNull("`application_id`");
        }
    }

    @Override
    public final boolean exists(VideoQuestionDataModel model, DatabaseWrapper wrapper) {
        // Counts the rows that match both key parts and reports whether any exist. A row that
        // shares only the id but has a different videoId does not count.
        return SQLite.selectCountOf()
                .from(VideoQuestionDataModel.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(VideoQuestionDataModel model) {
        // Both conditions are joined with AND, so the clause matches one composite key.
        OperatorGroup conditionGroup = OperatorGroup.clause();
        conditionGroup.and(id.eq(model.id)); //id为主键
        conditionGroup.and(videoId.eq(model.videoId)); //id为主键
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, VideoQuestionDataModel model) {
        // Columns are looked up by name, so their order in the cursor does not matter. The
        // explicit (Long) null and (Integer) null defaults make a missing or NULL videoSize,
        // videoLength or ranking come back as null.
        model.id = cursor.getLongOrDefault("id");
        model.videoId = cursor.getLongOrDefault("videoId");
        model.videoSize = cursor.getLongOrDefault("videoSize", (Long) null);
        model.videoLength = cursor.getLongOrDefault("videoLength", (Long) null);
        model.duration = cursor.getIntOrDefault("duration");
        // If the column is missing or holds SQL NULL, rerecordable is set to false rather than
        // read.
        int i = cursor.getColumnIndex("rerecordable");
        if (i != -1 && !cursor.isNull(i)) {
            model.rerecordable = cursor.getBoolean(i);
        } else {
            model.rerecordable = false;
        }
        model.ranking = cursor.getIntOrDefault("ranking", (Integer) null);
        model.questionDe = cursor.getStringOrDefault("questionDe");
        model.questionEn = cursor.getStringOrDefault("questionEn");
        model.videoPath = cursor.getStringOrDefault("videoPath");
        model.videoUrl = cursor.getStringOrDefault("videoUrl");
        model.recruiterUrl = cursor.getStringOrDefault("recruiterUrl");
        // valueOf throws IllegalArgumentException for text that names no constant. Catching it
        // loads such a value as null instead of aborting the whole row, so a status column holding
        // unmatched text gives status null.
        int iStatus = cursor.getColumnIndex("status");
        if (iStatus != -1 && !cursor.isNull(iStatus)) {
            try {
                model.status = ItemStatus.valueOf(cursor.getString(iStatus));
            } catch (IllegalArgumentException e) {
                model.status = null;
            }
        } else {
            model.status = null;
        }
        int iCategory = cursor.getColumnIndex("category");
        if (iCategory != -1 && !cursor.isNull(iCategory)) {
            try {
                model.category = QuestionType.valueOf(cursor.getString(iCategory));
            } catch (IllegalArgumentException e) {
                model.category = null;
            }
        } else {
            model.category = null;
        }

        // Only the key is restored here. The new ApplicationDataModel carries just the id from
        // application_id, and none of its other fields are loaded.
        int iApplication = cursor.getColumnIndex("application_id");
        if (iApplication != -1 && !cursor.isNull(iApplication)) {
            model.setApplication(new ApplicationDataModel());
            model.getApplication().id = cursor.getLong(iApplication);
        } else {
            model.setApplication(null);
        }

    }

    @Override
    public final VideoQuestionDataModel newInstance() {
        return new VideoQuestionDataModel();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, not a copy.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded lets callers pass either id or `id` and reach the same case. Any name not
        // in this table falls to the default and throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": {
                return id;
            }
            case "`videoId`": {
                return videoId;
            }
            case "`videoSize`": {
                return videoSize;
            }
            case "`videoLength`": {
                return videoLength;
            }
            case "`duration`": {
                return duration;
            }
            case "`rerecordable`": {
                return rerecordable;
            }
            case "`ranking`": {
                return ranking;
            }
            case "`questionDe`": {
                return questionDe;
            }
            case "`questionEn`": {
                return questionEn;
            }
            case "`videoPath`": {
                return videoPath;
            }
            case "`videoUrl`": {
                return videoUrl;
            }
            case "`recruiterUrl`": {
                return recruiterUrl;
            }
            case "`status`": {
                return status;
            }
            case "`category`": {
                return category;
            }
            case "`application_id`": {
                return application_id;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's" + " column");
            }
        }
    }
}
