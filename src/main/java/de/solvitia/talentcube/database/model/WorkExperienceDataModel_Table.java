/*
 * Maps WorkExperienceDataModel objects to and from the `WorkExperienceDataModel` SQLite table
 * through DBFlow's ModelAdapter hooks. Ten columns are bound in one fixed order across the INSERT,
 * UPDATE and ContentValues paths, and id is the single primary key. startDate and endDate are
 * converted between LocalDate and TEXT by the adapter's StringEntityConverter instance. The static
 * date properties reach that converter by looking up this adapter through FlowManager. The profile
 * link is stored as profile_id and restored by loadFromCursor as a ProfileDataModel that carries
 * only that id.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import app.converters.StringEntityConverter;

import org.threeten.bp.LocalDate;

/**
 * Description: This is a generated code by DBFlow.
 */

public final class WorkExperienceDataModel_Table extends ModelAdapter<WorkExperienceDataModel> {

    /**
     * Type converters for objects
     */
    public final StringEntityConverter typeConverterLocalDateConverter =
            new StringEntityConverter();


    /**
     * Column definitions
     */
    public final static Property<Long> id = new Property<>(WorkExperienceDataModel.class, "id");
    /**
     * title, startDate, endDate, current and location are not declared in WorkExperienceDataModel
     * itself, so the adapter reaches them on the superclass.
     */
    public final static Property<String> title = new Property<>(WorkExperienceDataModel.class,
                    "title");

    /**
     * The getter casts the adapter that FlowManager returns for the model class to this type to
     * reach its converter field. This only works while that adapter is a
     * WorkExperienceDataModel_Table.
     */
    public final static TypeConvertedProperty<String, LocalDate> startDate =
            new TypeConvertedProperty<>(WorkExperienceDataModel.class,
                    "startDate",
                    true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(Class<?> modelClass) {
                            return ((WorkExperienceDataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
                        }
                    });

    /**
     * This uses the same converter instance as startDate, so both dates are written and read the
     * same way.
     */
    public final static TypeConvertedProperty<String, LocalDate> endDate =
            new TypeConvertedProperty<>(WorkExperienceDataModel.class,
                    "endDate",
                    true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(Class<?> modelClass) {
                            return ((WorkExperienceDataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
                        }
                    });

    /**
     * Stored as INTEGER 1 or 0 and read back with getBoolean, falling back to false when the value
     * is missing or NULL.
     */
    public final static Property<Boolean> current = new Property<>(WorkExperienceDataModel.class,
            "current");
    public final static Property<String> location = new Property<>(WorkExperienceDataModel.class,
            "location");
    /**
     * Foreign key into the ProfileDataModel table. The model holds a profile object, and only its
     * id is written to this column.
     */
    public final static Property<Long> profile_id = new Property<>(WorkExperienceDataModel.class,
                    "profile_id");
    public final static Property<String> position = new Property<>(WorkExperienceDataModel.class,
            "position");
    public final static Property<String> department = new Property<>(WorkExperienceDataModel.class,
            "department");
    public final static Property<String> descriptionOfTasks =
            new Property<>(WorkExperienceDataModel.class, "descriptionOfTasks");

    /**
     * Kept in the same order as the INSERT column list and bind positions 1 to 10. A new column
     * has to be added here, in every SQL string, each bind method, loadFromCursor and getProperty.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            id,
            title,
            startDate,
            endDate,
            current,
            location,
            profile_id,
            position,
            department,
            descriptionOfTasks};

    public WorkExperienceDataModel_Table(DatabaseDefinition holder) {
        super(holder);
    }

    @Override
    public final Class<WorkExperienceDataModel> getModelClass() {
        return WorkExperienceDataModel.class;
    }

    @Override
    public final String getTableName() {
        return "`WorkExperienceDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list fills placeholders 1 to 10 and the WHERE id fills 11. Both use model.id, so
        // an update never moves a row to another key.
        return "UPDATE `WorkExperienceDataModel` SET `id`=?,`title`=?,`startDate`=?,`endDate`=?," +
                "`current`=?,`location`=?,`profile_id`=?,`position`=?,`department`=?,`descriptionOfTasks`=? " + "WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // bindToDeleteStatement fills this single placeholder with model.id.
        return "DELETE FROM `WorkExperienceDataModel` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so editing columns here does not
        // change installed databases. The profile table name is resolved by FlowManager when the
        // query string is built.
        return "CREATE TABLE IF NOT EXISTS `WorkExperienceDataModel`(`id` INTEGER, " +
                "`title` TEXT, " +
                "`startDate` TEXT, " +
                "`endDate` TEXT, " +
                "`current` INTEGER, " +
                "`location` TEXT, " +
                "`profile_id` INTEGER, " +
                "`position` TEXT, " +
                "`department` TEXT, " +
                "`descriptionOfTasks` TEXT," +
                " PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES " + FlowManager.getTableName(ProfileDataModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The placeholder order here is what bindToInsertStatement's indexes assume.
        return "INSERT INTO `WorkExperienceDataModel`(`id`,`title`,`startDate`,`endDate`," +
                "`current`,`location`,`profile_id`,`position`,`department`,`descriptionOfTasks`) VALUES (?,?,?,?," +
                "?,?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
                                            WorkExperienceDataModel model, int start) {
        // Each index is the column position plus start; with start 0, id goes to 1 and
        // descriptionOfTasks to 10.
        sqLiteStatement.bindLong(1 + start, model.id);

        sqLiteStatement.bindStringOrNull(2 + start, model.title);

        // A null date binds NULL without calling the converter. Otherwise getDBValue turns the
        // LocalDate into the TEXT value stored in the column.
        sqLiteStatement.bindStringOrNull(3 + start,
                model.startDate != null ? typeConverterLocalDateConverter.getDBValue(model.startDate) :
                        null);
        sqLiteStatement.bindStringOrNull(4 + start,
                model.endDate != null ? typeConverterLocalDateConverter.getDBValue(model.endDate) :
                        null);
        sqLiteStatement.bindLong(5 + start, model.current ? 1L : 0L);

        sqLiteStatement.bindStringOrNull(6 + start, model.location);

        // Only the profile's id is persisted; a missing profile writes NULL into profile_id.
        if (model.profile != null) {
            sqLiteStatement.bindLong(7 + start, model.profile.id);
        } else {
            sqLiteStatement.bindNull(7 + start);
        }

        sqLiteStatement.bindStringOrNull(8 + start, model.position);
        sqLiteStatement.bindStringOrNull(9 + start, model.department);
        sqLiteStatement.bindStringOrNull(10 + start, model.descriptionOfTasks);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
                                            WorkExperienceDataModel model) {
        // There is no start offset here, so indexes 1 to 10 match the SET list exactly.
        sqLiteStatement.bindLong(1, model.id);

        sqLiteStatement.bindStringOrNull(2, model.title);

        sqLiteStatement.bindStringOrNull(3,
                model.startDate != null ? typeConverterLocalDateConverter.getDBValue(model.startDate) :
                        null);
        sqLiteStatement.bindStringOrNull(4,
                model.endDate != null ? typeConverterLocalDateConverter.getDBValue(model.endDate) :
                        null);
        sqLiteStatement.bindLong(5, model.current ? 1L : 0L);

        sqLiteStatement.bindStringOrNull(6, model.location);

        if (model.profile != null) {
            sqLiteStatement.bindLong(7, model.profile.id);
        } else {
            sqLiteStatement.bindNull(7);
        }

        sqLiteStatement.bindStringOrNull(8, model.position);

        sqLiteStatement.bindStringOrNull(9, model.department);

        sqLiteStatement.bindStringOrNull(10, model.descriptionOfTasks);

        // Index 11 is the WHERE id placeholder.
        sqLiteStatement.bindLong(11, model.id);

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
                                            WorkExperienceDataModel model) {
        // This matches the single `id`=? in getDeleteStatementQuery.
        sqLiteStatement.bindLong(1, model.id);

    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues,
                                         WorkExperienceDataModel model) {
        // Mirrors bindToInsertStatement with backtick-quoted keys, dates passed through the same
        // converter, and current stored as 1 or 0.
        contentValues.put("`id`", model.id);

        contentValues.put("`title`", model.title);

        contentValues.put("`startDate`", model.startDate != null ?
                typeConverterLocalDateConverter.getDBValue(model.startDate) : null);

        contentValues.put("`endDate`", model.endDate != null ?
                typeConverterLocalDateConverter.getDBValue(model.endDate) : null);

        contentValues.put("`current`", model.current ? 1 : 0);

        contentValues.put("`location`", model.location);

        if (model.profile != null) {
            contentValues.put("`profile_id`", model.profile.id);
        } else {
            contentValues.putNull("`profile_id`");
        }

        contentValues.put("`position`", model.position);

        contentValues.put("`department`", model.department);

        contentValues.put("`descriptionOfTasks`", model.descriptionOfTasks);


    }

    @Override
    public final boolean exists(WorkExperienceDataModel model, DatabaseWrapper wrapper) {
        // Counts the rows whose id equals the model's id and returns whether any exist.
        return SQLite.selectCountOf().from(WorkExperienceDataModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(WorkExperienceDataModel model) {
        OperatorGroup conditionGroup = OperatorGroup.clause();
        conditionGroup.and(id.eq(model.id));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor,
                                     WorkExperienceDataModel model) {
        // Columns are read by name, so their order in the cursor does not matter.
        model.id = cursor.getLongOrDefault("id");
        model.title = cursor.getStringOrDefault("title");

        // Unlike the binding side, a missing or NULL date still goes through getModelValue with a
        // null string. In that case the converter decides what the model value becomes.
        int i = cursor.getColumnIndex("startDate");
        if (i != -1 && !cursor.isNull(i)) {
            model.startDate = typeConverterLocalDateConverter.getModelValue(cursor.getString(i));
        } else {
            model.startDate = typeConverterLocalDateConverter.getModelValue((String) null);
        }

        int i2 = cursor.getColumnIndex("endDate");
        if (i2 != -1 && !cursor.isNull(i2)) {
            model.endDate = typeConverterLocalDateConverter.getModelValue(cursor.getString(i2));
        } else {
            model.endDate = typeConverterLocalDateConverter.getModelValue((String) null);
        }

        int i3 = cursor.getColumnIndex("current");
        if (i3 != -1 && !cursor.isNull(i3)) {
            model.current = cursor.getBoolean(i3);
        } else {
            model.current = false;
        }

        model.location = cursor.getStringOrDefault("location");

        // Only the key is restored here. A fresh ProfileDataModel is created holding just
        // profile_id, and the rest of the profile row is not loaded.
        int i4 = cursor.getColumnIndex("profile_id");
        if (i4 != -1 && !cursor.isNull(i4)) {
            model.profile = new ProfileDataModel();
            model.profile.id = cursor.getLong(i4);
        } else {
            model.profile = null;
        }

        model.position = cursor.getStringOrDefault("position");

        model.department = cursor.getStringOrDefault("department");

        model.descriptionOfTasks = cursor.getStringOrDefault("descriptionOfTasks");
    }

    @Override
    public final WorkExperienceDataModel newInstance() {
        return new WorkExperienceDataModel();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, not a copy.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String name) {
        // Quoted and unquoted names both match after quoteIfNeeded. Any other name throws
        // IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": {
                return id;
            }
            case "`title`": {
                return title;
            }
            case "`startDate`": {
                return startDate;
            }
            case "`endDate`": {
                return endDate;
            }
            case "`current`": {
                return current;
            }
            case "`location`": {
                return location;
            }
            case "`profile_id`": {
                return profile_id;
            }
            case "`position`": {
                return position;
            }
            case "`department`": {
                return department;
            }
            case "`descriptionOfTasks`": {
                return descriptionOfTasks;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are " +
                        "calling the correct table's" + " column");
            }
        }
    }
}
