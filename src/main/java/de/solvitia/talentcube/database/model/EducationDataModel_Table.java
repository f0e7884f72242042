/*
 * Maps EducationDataModel objects to and from rows of the `EducationDataModel` table through
 * DBFlow's ModelAdapter. Static Property fields describe the ten columns for query building. The
 * adapter instance owns the LocalDate converter that both the startDate and endDate properties
 * fetch back through FlowManager. The bind methods fill the numbered placeholders of the insert,
 * update and delete strings in column order, and loadFromCursor copies a row back into a model.
 * Rows are keyed by id alone, current is stored as 1 or 0, and the profile link is kept as the
 * profile's id.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.c.b.a.a_2;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import app.converters.StringEntityConverter;

import org.threeten.bp.LocalDate;

public final class EducationDataModel_Table extends ModelAdapter<EducationDataModel> {
    public static final Property<Long> id;
    public static final Property<String> title;
    /**
     * Stored as TEXT through typeConverterLocalDateConverter, the same converter endDate uses.
     */
    public static final TypeConvertedProperty<String, LocalDate> startDate;
    public static final TypeConvertedProperty<String, LocalDate> endDate;
    /**
     * Stored in an INTEGER column as 1 for true and 0 for false.
     */
    public static final Property<Boolean> current;
    public static final Property<String> location;
    /**
     * Foreign-key column holding only the profile's id. It sits before degree, fieldOfStudies and
     * finalGrade in every column list here.
     */
    public static final Property<Long> profile_id;
    public static final Property<String> degree;
    public static final Property<String> fieldOfStudies;
    public static final Property<String> finalGrade;
    
    /**
     * Same order as the CREATE, INSERT and UPDATE strings, with profile_id seventh.
     * getAllColumnProperties returns this single static array itself.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    
    /**
     * Created per adapter in the constructor. The static date properties reach it through the
     * adapter instance FlowManager holds for the model class.
     */
    public final StringEntityConverter typeConverterLocalDateConverter;
    
    static {
        id = new Property<Long>(EducationDataModel.class, "id");
        
        title = new Property<String>(EducationDataModel.class, "title");
        
        // Fetches the converter lazily from the adapter that FlowManager returns for the model
        // class; the cast assumes that adapter is this class.
        startDate = new TypeConvertedProperty<String, LocalDate>(EducationDataModel.class, "startDate", true,
        
                new TypeConvertedProperty.TypeConverterGetter() {
                    @Override
                    public TypeConverter getTypeConverter(Class<?> modelClass) {
                        return ((EducationDataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
                    }
                });
        
        // A separate getter instance that returns the same converter field as startDate's.
        endDate = new TypeConvertedProperty<String, LocalDate>(EducationDataModel.class, "endDate", true,
        
                new TypeConvertedProperty.TypeConverterGetter() {
                    @Override
                    public TypeConverter getTypeConverter(Class<?> modelClass) {
                        return ((EducationDataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
                    }
                });
        
        current = new Property<Boolean>(EducationDataModel.class, "current");
        
        location = new Property<String>(EducationDataModel.class, "location");
        
        profile_id = new Property<Long>(EducationDataModel.class, "profile_id");
        
        degree = new Property<String>(EducationDataModel.class, "degree");
        
        fieldOfStudies = new Property<String>(EducationDataModel.class, "fieldOfStudies");
        
        finalGrade = new Property<String>(EducationDataModel.class, "finalGrade");
        
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, title, startDate, endDate, current, location, profile_id, degree, fieldOfStudies, finalGrade};
    }
    
    public EducationDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        typeConverterLocalDateConverter = new StringEntityConverter();
    }
    
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }
    
    @Override
    public final String getCreationQuery() {
        // The primary key is id alone, so getPrimaryConditionClause, delete and update all key on
        // that one column. The foreign key on profile_id declares NO ACTION for update and delete.
        return a_2.a(ProfileDataModel.class, a_2.a("CREATE TABLE IF NOT EXISTS `EducationDataModel`(`id` INTEGER, `title` TEXT, `startDate` TEXT, `endDate` TEXT, `current` INTEGER, `location` TEXT, `profile_id` INTEGER, `degree` TEXT, `fieldOfStudies` TEXT, `finalGrade` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }
    
    @Override
    public final Class<EducationDataModel> getModelClass() {
        return EducationDataModel.class;
    }
    
    @Override
    public final OperatorGroup getPrimaryConditionClause(EducationDataModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // A single-column condition, matching PRIMARY KEY(`id`).
        clause.and(id.eq(Long.valueOf(model.id)));
        return clause;
    }
    
    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks when missing, so quoted and unquoted names both match.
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
            case "`degree`": {
                return degree;
            }
            case "`fieldOfStudies`": {
                return fieldOfStudies;
            }
            case "`finalGrade`": {
                return finalGrade;
            }
            default: {
                // Names outside the ten columns end here with an exception.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
    
    @Override
    public final void bindToDeleteStatement(DatabaseStatement stmt, EducationDataModel model) {
        // Binds the only placeholder in getDeleteStatementQuery.
        stmt.bindLong(1, model.id);
    }
    
    @Override
    public final void bindToInsertStatement(DatabaseStatement stmt, EducationDataModel model, int start) {
        // start is the index before the first placeholder. With start 0, the ++start calls place
        // id at 1, title 2, startDate 3, endDate 4, current 5 and location 6.
        stmt.bindLong(++start, model.id);
    
        String title = model.title;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(++start, title);
    
        LocalDate startDate = model.startDate;
        String startDate1;
    
        // A null date binds SQL NULL without calling the converter.
        if(startDate != null) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            startDate1 = converter.getDBValue(startDate);
        } else {
            startDate1 = null;
        }
    
        BaseDatabaseStatement statement = (BaseDatabaseStatement) stmt;
    
        statement.bindStringOrNull(++start, startDate1);
    
        LocalDate endDate = model.endDate;
        String endDate1;
        if(endDate != null) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            endDate1 = converter.getDBValue(endDate);
        } else {
            endDate1 = null;
        }
    
        statement = (BaseDatabaseStatement) stmt;
    
        statement.bindStringOrNull(++start, endDate1);
    
        // The boolean becomes 1 or 0 to fit the INTEGER column.
        stmt.bindLong(++start, model.current?1L:0L);
    
        String location = model.location;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(++start, location);
    
        // From here start stops advancing, so offsets carry on. With start 0, the profile id goes
        // to 7, degree to 8, fieldOfStudies to 9 and finalGrade to 10, matching
        // getCompiledStatementQuery.
        BaseDataModel profile = model.profile;
        if(profile != null)
            stmt.bindLong(start+1, profile.id);
        else
            stmt.bindNull(start+1);
    
        String degree = model.degree;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(start+2, degree);
    
        String fieldOfStudies = model.fieldOfStudies;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(start+3, fieldOfStudies);
    
        String finalGrade = model.finalGrade;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(start+4, finalGrade);
    }
    
    @Override
    public final void bindToInsertValues(ContentValues values, EducationDataModel model) {
        // Applies the same conversions as bindToInsertStatement, keyed by backtick-quoted column
        // names, with nulls put explicitly.
        values.put("`id`", model.id);
    
        String title = model.title;
    
        values.put("`title`", title);
    
        LocalDate startDate = model.startDate;
    
        String startDate1;
        if(startDate != null) {
            StringEntityConverter typeConverter = this.typeConverterLocalDateConverter;
            startDate1 = typeConverter.getDBValue(startDate);
        } else {
            startDate1 = null;
        }
        values.put("`startDate`", startDate1);
    
        LocalDate endDate = model.endDate;
        String endDate1;
        if(endDate != null) {
            StringEntityConverter typeConverter = this.typeConverterLocalDateConverter;
            endDate1 = typeConverter.getDBValue(endDate);
        } else {
            endDate1 = null;
        }
        values.put("`endDate`", endDate1);
    
        boolean current = model.current;
    
        Integer current1;
        // Integer 1 or 0, the same encoding the statement path binds as 1L or 0L.
        if(current)
            current1 = Integer.valueOf(1);
        else
            current1 = Integer.valueOf(0);
        values.put("`current`", current1);
    
        String location = model.location;
        values.put("`location`", location);
    
        BaseDataModel profile = model.profile;
        // A missing profile becomes an explicit NULL foreign key.
        if(profile != null)
            values.put("`profile_id`", profile.id);
        else
            values.putNull("`profile_id`");
    
        String degree = model.degree;
        values.put("`degree`", degree);
    
        String fieldOfStudies = model.fieldOfStudies;
        values.put("`fieldOfStudies`", fieldOfStudies);
    
        String finalGrade = model.finalGrade;
        values.put("`finalGrade`", finalGrade);
    }
    
    @Override
    public final void bindToUpdateStatement(DatabaseStatement stmt, EducationDataModel model) {
        // Indices 1 to 10 are the SET list in getUpdateStatementQuery's column order; index 11 is
        // the WHERE id.
        stmt.bindLong(1, model.id);
    
        String title = model.title;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(2, title);
    
        LocalDate startDate = model.startDate;
        String startDate1;
        if(startDate != null) {
            StringEntityConverter typeConverter = this.typeConverterLocalDateConverter;
            startDate1 = typeConverter.getDBValue(startDate);
        } else {
            startDate1 = null;
        }
    
        BaseDatabaseStatement statement = (BaseDatabaseStatement) stmt;
    
        statement.bindStringOrNull(3, startDate1);
    
        LocalDate endDate = model.endDate;
        String endDate1;
        if(endDate != null) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            endDate1 = converter.getDBValue(endDate);
        } else {
            endDate1 = null;
        }
    
        statement = (BaseDatabaseStatement) stmt;
    
        statement.bindStringOrNull(4, endDate1);
    
        stmt.bindLong(5, model.current?1L:0L);
    
        String location = model.location;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(6, location);
    
        // The profile id binds at 7, between location and degree, just as in the insert order.
        BaseDataModel profile1 = model.profile;
        if(profile1 != null)
            stmt.bindLong(7, profile1.id);
        else
            stmt.bindNull(7);
    
        String degree = model.degree;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(8, degree);
    
        String fieldOfStudies = model.fieldOfStudies;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(9, fieldOfStudies);
    
        String finalGrade = model.finalGrade;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(10, finalGrade);
    
        // The WHERE id comes from the model's current id. Changing id before updating targets a
        // row with the new id rather than renaming the old row.
        stmt.bindLong(11, model.id);
    }
    
    @Override
    public final boolean exists(EducationDataModel model, DatabaseWrapper wrapper) {
        // Selects from this table filtered by the id clause and reports whether any row matched.
        Select query = O.a(new IProperty[0]);
        From selectFrom = new From<>(query, EducationDataModel.class);
        SQLOperator[] condition = {getPrimaryConditionClause(model)};
        return new Where<>(selectFrom, condition).hasData(wrapper);
    }
    
    @Override
    public final void loadFromCursor(FlowCursor cursor, EducationDataModel model) {
        // Reads are by column name, so cursor column order does not matter. The OrDefault getters
        // fall back to the cursor's default when a column is missing or NULL.
        model.id = cursor.getLongOrDefault("id");
    
        model.title = cursor.getStringOrDefault("title");
    
        int index = cursor.getColumnIndex("startDate");
    
        // A missing or NULL date still goes through the converter with null, so the model gets
        // whatever the converter returns for null.
        if(index != -1 && !cursor.isNull(index)) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            String value = cursor.getString(index);
            model.startDate = converter.getModelValue(value);
        } else {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            model.startDate = converter.getModelValue((String) null);
        }
    
        index = cursor.getColumnIndex("endDate");
    
        if(index != -1 && !cursor.isNull(index)) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            String value = cursor.getString(index);
            model.endDate = converter.getModelValue(value);
        } else {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            model.endDate = converter.getModelValue((String) null);
        }
    
        index = cursor.getColumnIndex("current");
    
        // A missing or NULL column leaves current false rather than throwing.
        if(index != -1 && !cursor.isNull(index))
            model.current = cursor.getBoolean(index);
        else
            model.current = false;
    
        model.location = cursor.getStringOrDefault("location");
    
        index = cursor.getColumnIndex("profile_id");
    
        // Rebuilds the profile as a new ProfileDataModel holding only the id; its other fields are
        // not read from this cursor.
        if(index != -1 && !cursor.isNull(index)) {
            model.profile = new ProfileDataModel();
            model.profile.id = cursor.getLong(index);
        } else
            model.profile = null;
    
        model.degree = cursor.getStringOrDefault("degree");
    
        model.fieldOfStudies = cursor.getStringOrDefault("fieldOfStudies");
    
        model.finalGrade = cursor.getStringOrDefault("finalGrade");
    }
    
    @Override
    public final EducationDataModel newInstance() {
        // Supplies the empty model that loadFromCursor fills.
        return new EducationDataModel();
    }
    
    @Override
    public final String getCompiledStatementQuery() {
        // Bind indices in bindToInsertStatement depend on this column order; the two must change
        // together.
        return "INSERT INTO `EducationDataModel`(`id`,`title`,`startDate`,`endDate`,`current`,`location`,`profile_id`,`degree`,`fieldOfStudies`,`finalGrade`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final String getDeleteStatementQuery() {
        // Pairs with bindToDeleteStatement, which binds id at index 1.
        return "DELETE FROM `EducationDataModel` WHERE `id`=?";
    }
    
    @Override
    public final String getTableName() {
        return "`EducationDataModel`";
    }
    
    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: ten SET values and the id in the WHERE clause.
        return "UPDATE `EducationDataModel` SET `id`=?,`title`=?,`startDate`=?,`endDate`=?,`current`=?,`location`=?,`profile_id`=?,`degree`=?,`fieldOfStudies`=?,`finalGrade`=? WHERE `id`=?";
    }
}
