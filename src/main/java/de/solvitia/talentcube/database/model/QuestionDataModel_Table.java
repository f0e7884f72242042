/*
 * Maps QuestionDataModel objects to the `QuestionDataModel` SQLite table for DBFlow. The ten
 * columns are id, three text columns, two video location columns, two nullable video numbers, a
 * boolean flag and a profile reference. The Property constants and ALL_COLUMN_PROPERTIES list the
 * columns in the order the insert and update queries use, and each binder fills those queries' ?
 * placeholders in that same order. Nullable fields go through the OrNull bind helpers, the flag is
 * stored as 1 or 0, and the profile is persisted only as its id in profile_id.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class QuestionDataModel_Table extends ModelAdapter<QuestionDataModel> {
    public static final Property<Long> id = new Property<>(QuestionDataModel.class, "id");
    public static final Property<String> text = new Property<>(QuestionDataModel.class, "text");
    public static final Property<String> textEnglish = new Property<>(QuestionDataModel.class, "textEnglish");
    public static final Property<String> category = new Property<>(QuestionDataModel.class, "category");
    public static final Property<String> videoUrl = new Property<>(QuestionDataModel.class, "videoUrl");
    public static final Property<String> videoPath = new Property<>(QuestionDataModel.class, "videoPath");
    public static final Property<Long> videoSize = new Property<>(QuestionDataModel.class, "videoSize");
    public static final Property<Long> videoLength = new Property<>(QuestionDataModel.class, "videoLength");
    /**
     * Typed Boolean but kept in an INTEGER column as 1 or 0 by the binders.
     */
    public static final Property<Boolean> selected = new Property<>(QuestionDataModel.class, "selected");
    public static final Property<Long> profile_id = new Property<>(QuestionDataModel.class, "profile_id");
    /**
     * Order matches the INSERT and UPDATE column lists; adding a column means changing this array,
     * both queries and every binder together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, text, textEnglish, category, videoUrl, videoPath, videoSize, videoLength, selected, profile_id};

    public QuestionDataModel_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * `selected` is INTEGER because SQLite has no boolean type; profile_id references the profile
     * table's id without cascading updates or deletes.
     */
    @Override
    public final String getCreationQuery() {
        // the referenced table name of ProfileDataModel is inserted after REFERENCES
        return d.c.b.a.a_2.a(ProfileDataModel.class, d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `QuestionDataModel`(`id` INTEGER, `text` TEXT, `textEnglish` TEXT, `category` TEXT, `videoUrl` TEXT, `videoPath` TEXT, `videoSize` INTEGER, `videoLength` INTEGER, `selected` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<QuestionDataModel> getModelClass() {
        return QuestionDataModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are compared in backtick-quoted form, so "videoUrl" and "`videoUrl`" both match;
        // matching is case-sensitive, and any other name falls through to the exception.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`category`": {
                return category;
            }
            case "`profile_id`": {
                return profile_id;
            }
            case "`videoSize`": {
                return videoSize;
            }
            case "`textEnglish`": {
                return textEnglish;
            }
            case "`selected`": {
                return selected;
            }
            case "`videoPath`": {
                return videoPath;
            }
            case "`videoUrl`": {
                return videoUrl;
            }
            case "`videoLength`": {
                return videoLength;
            }
            case "`text`": {
                return text;
            }
            case "`id`": {
                return id;
            }
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, QuestionDataModel questionDataModel) {
        // Only the id is bound, for the single WHERE placeholder of the delete query.
        statement.bindLong(1, questionDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, QuestionDataModel questionDataModel, int i) {
        // Indexes run from i+1 to i+10 in the column order of getCompiledStatementQuery; with i =
        // 0, text is 2 and profile_id is 10.
        statement.bindLong(i + 1, questionDataModel.id);
        String text = questionDataModel.text;
        // The cast exposes the OrNull helpers for nullable fields; a statement of any other type
        // throws ClassCastException.
        BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
        baseStatement.bindStringOrNull(i + 2, text);
        baseStatement.bindStringOrNull(i + 3, questionDataModel.textEnglish);
        baseStatement.bindStringOrNull(i + 4, questionDataModel.category);
        baseStatement.bindStringOrNull(i + 5, questionDataModel.videoUrl);
        baseStatement.bindStringOrNull(i + 6, questionDataModel.videoPath);
        // bindNumberOrNull keeps a null videoSize or videoLength as SQL NULL, where unboxing the
        // Long would throw NullPointerException.
        baseStatement.bindNumberOrNull(i + 7, questionDataModel.videoSize);
        baseStatement.bindNumberOrNull(i + 8, questionDataModel.videoLength);
        // true binds 1 and false binds 0; loadFromCursor turns the value back into a boolean with
        // getBoolean.
        statement.bindLong(i + 9, questionDataModel.selected ? 1L : 0L);
        ProfileDataModel profileDataModel = questionDataModel.profile;
        // Only the profile's id is written, and a missing profile stores NULL.
        if (profileDataModel != null) {
            statement.bindLong(i + 10, profileDataModel.id);
        } else {
            statement.bindNull(i + 10);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, QuestionDataModel questionDataModel) {
        // Same ten columns as the insert binder, keyed by quoted column name; the String and Long
        // fields can be null and are then stored as NULL.
        contentValues.put("`id`", Long.valueOf(questionDataModel.id));
        contentValues.put("`text`", questionDataModel.text);
        contentValues.put("`textEnglish`", questionDataModel.textEnglish);
        contentValues.put("`category`", questionDataModel.category);
        contentValues.put("`videoUrl`", questionDataModel.videoUrl);
        contentValues.put("`videoPath`", questionDataModel.videoPath);
        contentValues.put("`videoSize`", questionDataModel.videoSize);
        contentValues.put("`videoLength`", questionDataModel.videoLength);
        // Boxed as Integer 1 or 0 to match the statement binders.
        contentValues.put("`selected`", Integer.valueOf(questionDataModel.selected ? 1 : 0));
        ProfileDataModel profileDataModel = questionDataModel.profile;
        if (profileDataModel != null) {
            contentValues.put("`profile_id`", Long.valueOf(profileDataModel.id));
        } else {
            contentValues.putNull("`profile_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, QuestionDataModel questionDataModel) {
        // The SET values take indexes 1–10 and the WHERE id takes 11, so the update has one more
        // placeholder than the insert.
        statement.bindLong(1, questionDataModel.id);
        String text = questionDataModel.text;
        BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
        baseStatement.bindStringOrNull(2, text);
        baseStatement.bindStringOrNull(3, questionDataModel.textEnglish);
        baseStatement.bindStringOrNull(4, questionDataModel.category);
        baseStatement.bindStringOrNull(5, questionDataModel.videoUrl);
        baseStatement.bindStringOrNull(6, questionDataModel.videoPath);
        baseStatement.bindNumberOrNull(7, questionDataModel.videoSize);
        baseStatement.bindNumberOrNull(8, questionDataModel.videoLength);
        statement.bindLong(9, questionDataModel.selected ? 1L : 0L);
        ProfileDataModel profileDataModel = questionDataModel.profile;
        if (profileDataModel != null) {
            statement.bindLong(10, profileDataModel.id);
        } else {
            statement.bindNull(10);
        }
        // Repeats the id for WHERE `id`=?, so the row is found by its current key.
        statement.bindLong(11, questionDataModel.id);
    }

    @Override
    public final boolean exists(QuestionDataModel questionDataModel, DatabaseWrapper wrapper) {
        // Selects from this table, filtered by getPrimaryConditionClause; the result is true when
        // any row has the model's id.
        return new Where(new From(O.a(new IProperty[0]), QuestionDataModel.class), getPrimaryConditionClause(questionDataModel)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QuestionDataModel questionDataModel) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the whole primary key, so one equality identifies the row.
        clause.and(id.eq(Long.valueOf(questionDataModel.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QuestionDataModel questionDataModel) {
        questionDataModel.id = cursor.getLongOrDefault("id");
        questionDataModel.text = cursor.getStringOrDefault("text");
        questionDataModel.textEnglish = cursor.getStringOrDefault("textEnglish");
        questionDataModel.category = cursor.getStringOrDefault("category");
        questionDataModel.videoUrl = cursor.getStringOrDefault("videoUrl");
        questionDataModel.videoPath = cursor.getStringOrDefault("videoPath");
        // The explicit null default keeps a missing or NULL videoSize as null instead of a number,
        // mirroring bindNumberOrNull on write.
        questionDataModel.videoSize = cursor.getLongOrDefault("videoSize", (Long) null);
        questionDataModel.videoLength = cursor.getLongOrDefault("videoLength", (Long) null);
        // Looked up by index, so a missing column (-1) or a NULL value gives false instead of
        // failing.
        int columnIndex = cursor.getColumnIndex("selected");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            questionDataModel.selected = false;
        } else {
            questionDataModel.selected = cursor.getBoolean(columnIndex);
        }
        // A missing or NULL profile_id leaves profile null; otherwise a new profile object carries
        // only that id.
        int columnIndex2 = cursor.getColumnIndex("profile_id");
        if (columnIndex2 == -1 || cursor.isNull(columnIndex2)) {
            questionDataModel.profile = null;
        } else {
            questionDataModel.profile = new ProfileDataModel();
            questionDataModel.profile.id = cursor.getLong(columnIndex2);
        }
    }

    @Override
    public final QuestionDataModel newInstance() {
        return new QuestionDataModel();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders, filled at i+1 to i+10 by bindToInsertStatement.
        return "INSERT INTO `QuestionDataModel`(`id`,`text`,`textEnglish`,`category`,`videoUrl`,`videoPath`,`videoSize`,`videoLength`,`selected`,`profile_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QuestionDataModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`QuestionDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: ten SET values and then the WHERE id, matching
        // bindToUpdateStatement.
        return "UPDATE `QuestionDataModel` SET `id`=?,`text`=?,`textEnglish`=?,`category`=?,`videoUrl`=?,`videoPath`=?,`videoSize`=?,`videoLength`=?,`selected`=?,`profile_id`=? WHERE `id`=?";
    }
}
