/*
 * Maps ProfileDataModel objects to and from the `ProfileDataModel` SQLite table for the DBFlow
 * library. Static Property fields describe the ten columns, and the bind methods copy fields into
 * prepared statements or ContentValues in that same column order. loadFromCursor rebuilds an
 * object from a row, reloading the address by a separate query on its stored id. Each write first
 * runs the library's model saver on the profile row, then passes each non-null child collection to
 * that child type's own adapter. The birthDate column holds text produced by the adapter's
 * converter instance, which the static birthDate property reaches through FlowManager.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import app.converters.StringEntityConverter;
import common.view.res.util.ResourceHelper;

import b.z.O;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.threeten.bp.LocalDate;

/**
 * Extends ModelAdapter, so the library calls these overrides for every read and write of
 * ProfileDataModel; the column order declared here has to stay identical across the array, the SQL
 * strings and the bind positions.
 */
public final class ProfileDataModel_Table
extends ModelAdapter<ProfileDataModel> {
    /**
     * Primary-key column; getPrimaryConditionClause matches on it, so exists, delete and update
     * all find a row by this value alone.
     */
    public static final Property<Long> id = new Property(ProfileDataModel.class, "id");
    public static final Property<String> imageUrl = new Property(ProfileDataModel.class, "imageUrl");
    public static final Property<String> firstName = new Property(ProfileDataModel.class, "firstName");
    public static final Property<String> lastName = new Property(ProfileDataModel.class, "lastName");
    /**
     * A TypeConvertedProperty needs a converter, but the converter is an instance field, so the
     * getter below fetches the adapter registered for the model class and reads its field at the
     * time the converter is asked for.
     */
    public static final TypeConvertedProperty<String, LocalDate> birthDate = new TypeConvertedProperty<String, LocalDate>(ProfileDataModel.class, "birthDate", true, new TypeConvertedProperty.TypeConverterGetter(){

        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            // The cast holds only while FlowManager returns this class as the adapter for
            // ProfileDataModel; any other adapter type there makes this throw ClassCastException.
            return ((ProfileDataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
        }
    });
    /**
     * Converts between LocalDate and the String kept in the TEXT column: getDBValue is used by
     * every bind method, getModelValue by loadFromCursor, so a change of stored format here
     * affects both directions at once.
     */
    public final StringEntityConverter typeConverterLocalDateConverter = new StringEntityConverter();

    public static final Property<String> phoneNumber = new Property(ProfileDataModel.class, "phoneNumber");
    public static final Property<String> email = new Property(ProfileDataModel.class, "email");
    public static final Property<String> gender = new Property(ProfileDataModel.class, "gender");
    /**
     * Stores only the id of the referenced address; the bind methods take it from
     * profileDataModel.address.id rather than from a separate field.
     */
    public static final Property<Long> address_id = new Property(ProfileDataModel.class, "address_id");
    public static final Property<String> quote = new Property(ProfileDataModel.class, "quote");
    /**
     * Order matches the CREATE TABLE columns, the INSERT placeholders and positions 1 to 10 in the
     * bind methods; moving one entry without the others puts values into the wrong columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, imageUrl, firstName, lastName, birthDate, phoneNumber, email, gender, address_id, quote};

    public ProfileDataModel_Table(DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so a caller that writes into it changes it for
        // every later caller.
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * The foreign key is declared ON DELETE NO ACTION, so SQLite itself never removes or changes
     * the address row; removing it happens only through deleteForeignKeys.
     */
    @Override
    public final String getCreationQuery() {
        // the referenced table name is resolved from AddressDataModel at runtime
        return ResourceHelper.format(AddressDataModel.class, ResourceHelper.builder("CREATE TABLE IF NOT EXISTS `ProfileDataModel`(`id` INTEGER, `imageUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `birthDate` TEXT, `phoneNumber` TEXT, `email` TEXT, `gender` TEXT, `address_id` INTEGER, `quote` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`address_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<ProfileDataModel> getModelClass() {
        return ProfileDataModel.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ProfileDataModel profileDataModel) {
        // Builds a clause holding just `id` equal to the model's id; for a profile with id 42 the
        // condition reads `id`=42, no matter what the other fields hold.
        OperatorGroup conditionGroup = OperatorGroup.clause();
        conditionGroup.and(ProfileDataModel_Table.id.eq(profileDataModel.id));
        return conditionGroup;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "email" and "`email`" reach the
        // same case; names are compared case-sensitively.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`": {
                return id;
            }
            case "`imageUrl`": {
                return imageUrl;
            }
            case "`firstName`": {
                return firstName;
            }
            case "`lastName`": {
                return lastName;
            }
            case "`birthDate`": {
                return birthDate;
            }
            case "`phoneNumber`": {
                return phoneNumber;
            }
            case "`email`": {
                return email;
            }
            case "`gender`": {
                return gender;
            }
            case "`address_id`": {
                return address_id;
            }
            case "`quote`": {
                return quote;
            }
            default: {
                // Any name that is not one of the ten columns, including one from another table,
                // ends here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks, the same way the column names are quoted in every SQL string and
        // ContentValues key here.
        return "`ProfileDataModel`";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ProfileDataModel profileDataModel) {
        // The only parameter, matching the single placeholder in getDeleteStatementQuery.
        databaseStatement.bindLong(1, profileDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ProfileDataModel profileDataModel, int offset) {
        databaseStatement.bindLong(offset + 1, profileDataModel.id);
        String imageUrl = profileDataModel.imageUrl;
        // bindStringOrNull exists only on BaseDatabaseStatement, so this method requires that
        // implementation; any other DatabaseStatement fails the cast before a single string is
        // bound.
        BaseDatabaseStatement wrappedStatement = (BaseDatabaseStatement) databaseStatement;
        wrappedStatement.bindStringOrNull(offset + 2, imageUrl);
        wrappedStatement.bindStringOrNull(offset + 3, profileDataModel.firstName);
        wrappedStatement.bindStringOrNull(offset + 4, profileDataModel.lastName);
        LocalDate birthDate = profileDataModel.birthDate;
        // A null birthDate is bound as SQL NULL without calling the converter; otherwise the
        // converter's String is stored.
        wrappedStatement.bindStringOrNull(offset + 5, birthDate != null ? this.typeConverterLocalDateConverter.getDBValue(birthDate) : null);
        wrappedStatement.bindStringOrNull(offset + 6, profileDataModel.phoneNumber);
        wrappedStatement.bindStringOrNull(offset + 7, profileDataModel.email);
        wrappedStatement.bindStringOrNull(offset + 8, profileDataModel.gender);
        // Only the address id is written; a null address binds NULL to `address_id`. The address
        // row itself is written separately, by saveForeignKeys.
        BaseDataModel address = profileDataModel.address;
        if (address != null) {
            databaseStatement.bindLong(offset + 9, address.id);
        } else {
            databaseStatement.bindNull(offset + 9);
        }
        wrappedStatement.bindStringOrNull(offset + 10, profileDataModel.quote);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ProfileDataModel profileDataModel) {
        // Keys are the backticked column names, the same spelling that getProperty accepts.
        contentValues.put("`id`", profileDataModel.id);
        contentValues.put("`imageUrl`", profileDataModel.imageUrl);
        contentValues.put("`firstName`", profileDataModel.firstName);
        contentValues.put("`lastName`", profileDataModel.lastName);
        LocalDate birthDate = profileDataModel.birthDate;
        // Same null rule as the insert statement: no converter call when birthDate is null.
        contentValues.put("`birthDate`", birthDate != null ? this.typeConverterLocalDateConverter.getDBValue(birthDate) : null);
        contentValues.put("`phoneNumber`", profileDataModel.phoneNumber);
        contentValues.put("`email`", profileDataModel.email);
        contentValues.put("`gender`", profileDataModel.gender);
        BaseDataModel address = profileDataModel.address;
        if (address != null) {
            contentValues.put("`address_id`", address.id);
        } else {
            // putNull keeps the key present, so the column is explicitly set to NULL instead of
            // being left out of the values.
            contentValues.putNull("`address_id`");
        }
        contentValues.put("`quote`", profileDataModel.quote);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ProfileDataModel profileDataModel) {
        // Positions 1 to 10 fill the SET list, and position 11 fills WHERE `id`=?; both come from
        // the same id field, so this statement cannot move a row to a new id.
        databaseStatement.bindLong(1, profileDataModel.id);
        String imageUrl = profileDataModel.imageUrl;
        BaseDatabaseStatement wrappedStatement = (BaseDatabaseStatement) databaseStatement;
        wrappedStatement.bindStringOrNull(2, imageUrl);
        wrappedStatement.bindStringOrNull(3, profileDataModel.firstName);
        wrappedStatement.bindStringOrNull(4, profileDataModel.lastName);
        LocalDate birthDate = profileDataModel.birthDate;
        wrappedStatement.bindStringOrNull(5, birthDate != null ? this.typeConverterLocalDateConverter.getDBValue(birthDate) : null);
        wrappedStatement.bindStringOrNull(6, profileDataModel.phoneNumber);
        wrappedStatement.bindStringOrNull(7, profileDataModel.email);
        wrappedStatement.bindStringOrNull(8, profileDataModel.gender);
        BaseDataModel address = profileDataModel.address;
        if (address != null) {
            databaseStatement.bindLong(9, address.id);
        } else {
            databaseStatement.bindNull(9);
        }
        wrappedStatement.bindStringOrNull(10, profileDataModel.quote);
        // Without this eleventh binding the WHERE placeholder in getUpdateStatementQuery would
        // have no value.
        databaseStatement.bindLong(11, profileDataModel.id);
    }

    @Override
    public final void deleteForeignKeys(ProfileDataModel profileDataModel, DatabaseWrapper databaseWrapper) {
        // Deletes the referenced address through the address's own delete on the given wrapper,
        // because the schema's NO ACTION foreign key never cascades; a null address is skipped.
        BaseModel address = profileDataModel.address;
        if (address != null) {
            address.delete(databaseWrapper);
        }
    }

    @Override
    public final boolean exists(ProfileDataModel profileDataModel, DatabaseWrapper databaseWrapper) {
        Select select = O.a(new IProperty[0]);
        From from = new From<>(select, ProfileDataModel.class);
        // Filters ProfileDataModel by the primary condition clause only, and hasData reports
        // whether that query yields at least one row, so exists is true whenever a row with this
        // id is present, even if every other column differs.
        SQLOperator[] conditions = {this.getPrimaryConditionClause(profileDataModel)};
        boolean exists = new Where<>(from, conditions).hasData(databaseWrapper);
        return exists;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursorAccessor, ProfileDataModel profileDataModel) {
        // The OrDefault getters fall back to the getter's default value when the column is missing
        // from the cursor or holds NULL, instead of throwing.
        profileDataModel.id = cursorAccessor.getLongOrDefault("id");
        profileDataModel.imageUrl = cursorAccessor.getStringOrDefault("imageUrl");
        profileDataModel.firstName = cursorAccessor.getStringOrDefault("firstName");
        profileDataModel.lastName = cursorAccessor.getStringOrDefault("lastName");
        // getColumnIndex gives -1 for a column the cursor does not contain; in that case, or when
        // the value is NULL, the converter receives null instead of a string.
        int columnIndex = cursorAccessor.getColumnIndex("birthDate");
        profileDataModel.birthDate = columnIndex != -1 && !cursorAccessor.isNull(columnIndex) ? this.typeConverterLocalDateConverter.getModelValue(cursorAccessor.getString(columnIndex)) : this.typeConverterLocalDateConverter.getModelValue((String) null);
        profileDataModel.phoneNumber = cursorAccessor.getStringOrDefault("phoneNumber");
        profileDataModel.email = cursorAccessor.getStringOrDefault("email");
        profileDataModel.gender = cursorAccessor.getStringOrDefault("gender");
        // A non-null `address_id` triggers one extra SELECT on AddressDataModel for every profile
        // loaded; querySingle returns null when no address has that id, so an id with no matching
        // row leaves address null.
        columnIndex = cursorAccessor.getColumnIndex("address_id");
        if (columnIndex != -1 && !cursorAccessor.isNull(columnIndex)) {
            Select select = new Select(new IProperty[0]);
            From from = new From<>(select, AddressDataModel.class);
            Where where = new Where<>(from, new SQLOperator[0]);
            Operator<Long> condition = AddressDataModel_Table.id.eq(cursorAccessor.getLong(columnIndex));
            where.and(condition);
            profileDataModel.address = (AddressDataModel) where.querySingle();
        } else {
            // Cleared explicitly, so an object reused for a later row never keeps the address of
            // an earlier row.
            profileDataModel.address = null;
        }
        profileDataModel.quote = cursorAccessor.getStringOrDefault("quote");
        // The return values of these nine getters are discarded; the calls only run each getter
        // once while the row is being loaded.
        profileDataModel.getEducation();
        profileDataModel.getWorkExperiences();
        profileDataModel.getSkills();
        profileDataModel.getLanguages();
        profileDataModel.getAwards();
        profileDataModel.getQualifications();
        profileDataModel.getInterests();
        profileDataModel.getDocuments();
        profileDataModel.getQuestions();
    }

    @Override
    public final ProfileDataModel newInstance() {
        // Supplies the empty object that loadFromCursor then fills field by field.
        return new ProfileDataModel();
    }

    @Override
    public final void saveForeignKeys(ProfileDataModel profileDataModel, DatabaseWrapper databaseWrapper) {
        // Writes the referenced address through its own save on the given wrapper; a null address
        // is skipped and `address_id` is then bound as NULL.
        BaseModel address = profileDataModel.address;
        if (address != null) {
            address.save(databaseWrapper);
        }
    }

    @Override
    public final boolean delete(ProfileDataModel profileDataModel) {
        // The profile row is deleted first and only its result is returned; the child deletions
        // below run whatever that result is, and their outcomes are not reflected in it.
        boolean deleted = this.getModelSaver().delete(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).deleteAll(profileDataModel.getEducation());
        }
        // Each collection field is set to null after its delete, whether or not the collection
        // existed, so the object keeps no reference to rows just removed.
        profileDataModel.education = null;
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).deleteAll(profileDataModel.getWorkExperiences());
        }
        profileDataModel.workExperiences = null;
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).deleteAll(profileDataModel.getSkills());
        }
        profileDataModel.skills = null;
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).deleteAll(profileDataModel.getLanguages());
        }
        profileDataModel.languages = null;
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).deleteAll(profileDataModel.getAwards());
        }
        profileDataModel.awards = null;
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).deleteAll(profileDataModel.getQualifications());
        }
        profileDataModel.qualifications = null;
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).deleteAll(profileDataModel.getInterests());
        }
        profileDataModel.interests = null;
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).deleteAll(profileDataModel.getQuestions());
        }
        profileDataModel.questions = null;
        return deleted;
    }

    @Override
    public final long insert(ProfileDataModel profileDataModel) {
        // The returned row id is that of the profile row alone; child collections are inserted
        // afterwards through their own adapters, and a null collection is skipped.
        long rowId = this.getModelSaver().insert(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).insertAll(profileDataModel.getEducation());
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).insertAll(profileDataModel.getWorkExperiences());
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).insertAll(profileDataModel.getSkills());
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).insertAll(profileDataModel.getLanguages());
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).insertAll(profileDataModel.getAwards());
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).insertAll(profileDataModel.getQualifications());
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).insertAll(profileDataModel.getInterests());
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.getModelAdapter(DocumentDataModel.class).insertAll(profileDataModel.getDocuments());
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).insertAll(profileDataModel.getQuestions());
        }
        return rowId;
    }

    @Override
    public final boolean save(ProfileDataModel profileDataModel) {
        // The saver decides between insert and update for the profile row; each non-null child
        // collection is then saved through its adapter, and only the profile result is returned.
        boolean saved = this.getModelSaver().save(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).saveAll(profileDataModel.getEducation());
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).saveAll(profileDataModel.getWorkExperiences());
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).saveAll(profileDataModel.getSkills());
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).saveAll(profileDataModel.getLanguages());
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).saveAll(profileDataModel.getAwards());
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).saveAll(profileDataModel.getQualifications());
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).saveAll(profileDataModel.getInterests());
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.getModelAdapter(DocumentDataModel.class).saveAll(profileDataModel.getDocuments());
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).saveAll(profileDataModel.getQuestions());
        }
        return saved;
    }

    @Override
    public final boolean update(ProfileDataModel profileDataModel) {
        // Updates the profile row, then each non-null child collection; a collection that is null
        // is left as it is in the database.
        boolean updated = this.getModelSaver().update(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).updateAll(profileDataModel.getEducation());
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).updateAll(profileDataModel.getWorkExperiences());
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).updateAll(profileDataModel.getSkills());
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).updateAll(profileDataModel.getLanguages());
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).updateAll(profileDataModel.getAwards());
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).updateAll(profileDataModel.getQualifications());
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).updateAll(profileDataModel.getInterests());
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.getModelAdapter(DocumentDataModel.class).updateAll(profileDataModel.getDocuments());
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).updateAll(profileDataModel.getQuestions());
        }
        return updated;
    }

    @Override
    public final long insert(ProfileDataModel profileDataModel, DatabaseWrapper databaseWrapper) {
        // Same sequence as insert without a wrapper, but the profile and every child collection
        // are written through the given DatabaseWrapper, so all of them run on the connection or
        // transaction the caller supplies.
        long rowId = this.getModelSaver().insert(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).insertAll(profileDataModel.getEducation(), databaseWrapper);
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).insertAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).insertAll(profileDataModel.getSkills(), databaseWrapper);
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).insertAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).insertAll(profileDataModel.getAwards(), databaseWrapper);
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).insertAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).insertAll(profileDataModel.getInterests(), databaseWrapper);
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.getModelAdapter(DocumentDataModel.class).insertAll(profileDataModel.getDocuments(), databaseWrapper);
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).insertAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        return rowId;
    }

    @Override
    public final boolean save(ProfileDataModel profileDataModel, DatabaseWrapper databaseWrapper) {
        // Wrapper form of save: profile first, then each non-null child collection, all on the
        // given wrapper; the returned flag covers only the profile row.
        boolean saved = this.getModelSaver().save(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).saveAll(profileDataModel.getEducation(), databaseWrapper);
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).saveAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).saveAll(profileDataModel.getSkills(), databaseWrapper);
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).saveAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).saveAll(profileDataModel.getAwards(), databaseWrapper);
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).saveAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).saveAll(profileDataModel.getInterests(), databaseWrapper);
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.getModelAdapter(DocumentDataModel.class).saveAll(profileDataModel.getDocuments(), databaseWrapper);
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).saveAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        return saved;
    }

    @Override
    public final boolean update(ProfileDataModel profileDataModel, DatabaseWrapper databaseWrapper) {
        // Wrapper form of update with the same order and the same rule of skipping null
        // collections.
        boolean updated = this.getModelSaver().update(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).updateAll(profileDataModel.getEducation(), databaseWrapper);
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).updateAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).updateAll(profileDataModel.getSkills(), databaseWrapper);
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).updateAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).updateAll(profileDataModel.getAwards(), databaseWrapper);
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).updateAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).updateAll(profileDataModel.getInterests(), databaseWrapper);
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.getModelAdapter(DocumentDataModel.class).updateAll(profileDataModel.getDocuments(), databaseWrapper);
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).updateAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        return updated;
    }

    @Override
    public final boolean delete(ProfileDataModel profileDataModel, DatabaseWrapper databaseWrapper) {
        // Wrapper form of delete: profile row first, then child collections on the same wrapper,
        // each field nulled afterwards; the result is that of the profile row only.
        boolean deleted = this.getModelSaver().delete(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.getModelAdapter(EducationDataModel.class).deleteAll(profileDataModel.getEducation(), databaseWrapper);
        }
        profileDataModel.education = null;
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.getModelAdapter(WorkExperienceDataModel.class).deleteAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        profileDataModel.workExperiences = null;
        if (profileDataModel.getSkills() != null) {
            FlowManager.getModelAdapter(SkillDataModel.class).deleteAll(profileDataModel.getSkills(), databaseWrapper);
        }
        profileDataModel.skills = null;
        if (profileDataModel.getLanguages() != null) {
            FlowManager.getModelAdapter(LanguageDataModel.class).deleteAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        profileDataModel.languages = null;
        if (profileDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(AwardDataModel.class).deleteAll(profileDataModel.getAwards(), databaseWrapper);
        }
        profileDataModel.awards = null;
        if (profileDataModel.getQualifications() != null) {
            FlowManager.getModelAdapter(QualificationDataModel.class).deleteAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        profileDataModel.qualifications = null;
        if (profileDataModel.getInterests() != null) {
            FlowManager.getModelAdapter(InterestDataModel.class).deleteAll(profileDataModel.getInterests(), databaseWrapper);
        }
        profileDataModel.interests = null;
        if (profileDataModel.getQuestions() != null) {
            FlowManager.getModelAdapter(QuestionDataModel.class).deleteAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        profileDataModel.questions = null;
        return deleted;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders in column order, filled by bindToInsertStatement with offset 0.
        return "INSERT INTO `ProfileDataModel`(`id`,`imageUrl`,`firstName`,`lastName`,`birthDate`,`phoneNumber`,`email`,`gender`,`address_id`,`quote`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Filled by bindToDeleteStatement, which binds the id to the single placeholder.
        return "DELETE FROM `ProfileDataModel` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: ten for the SET list and the last for the WHERE id, as bound by
        // bindToUpdateStatement.
        return "UPDATE `ProfileDataModel` SET `id`=?,`imageUrl`=?,`firstName`=?,`lastName`=?,`birthDate`=?,`phoneNumber`=?,`email`=?,`gender`=?,`address_id`=?,`quote`=? WHERE `id`=?";
    }
}
