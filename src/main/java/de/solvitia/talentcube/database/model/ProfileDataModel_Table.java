package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import app.converters.StringEntityConverter;
import app.util.ResourceHelper;

import b.z.O;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.n.a.a.c.h_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.a.c_2;
import d.n.a.a.f.a.o_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.d_2;
import d.n.a.a.g.g_2;

import q.e.a.f_2;

public final class ProfileDataModel_Table
extends g_2<ProfileDataModel> {
    /**
     * Column names here must equal those in getCreationQuery; getProperty and loadFromCursor look
     * columns up by the same names.
     */
    public static final b_2<Long> id = new b_2(ProfileDataModel.class, "id");
    public static final b_2<String> imageUrl = new b_2(ProfileDataModel.class, "imageUrl");
    public static final b_2<String> firstName = new b_2(ProfileDataModel.class, "firstName");
    public static final b_2<String> lastName = new b_2(ProfileDataModel.class, "lastName");
    public static final c_2<String, f_2> birthDate = new c_2<String, f_2>(ProfileDataModel.class, "birthDate", true, new c_2.a_2(){

        @Override
        public h_2 getTypeConverter(Class<?> modelClass) {
            // The converter is an instance field, so this static column reaches it through the
            // table object looked up for modelClass. Anything other than a ProfileDataModel_Table
            // there throws ClassCastException.
            return ((ProfileDataModel_Table) FlowManager.c(modelClass)).typeConverterLocalDateConverter;
        }
    });
    /**
     * The static birthDate column reads this only when getTypeConverter is called, so declaring it
     * after the static columns does not leave it unset for them.
     */
    public final StringEntityConverter typeConverterLocalDateConverter = new StringEntityConverter();

    public static final b_2<String> phoneNumber = new b_2(ProfileDataModel.class, "phoneNumber");
    public static final b_2<String> email = new b_2(ProfileDataModel.class, "email");
    public static final b_2<String> gender = new b_2(ProfileDataModel.class, "gender");
    public static final b_2<Long> address_id = new b_2(ProfileDataModel.class, "address_id");
    public static final b_2<String> quote = new b_2(ProfileDataModel.class, "quote");
    /**
     * The order matches the columns of getCreationQuery and the insert and update bindings. Index
     * 4 is birthDate and index 8 is address_id.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, imageUrl, firstName, lastName, birthDate, phoneNumber, email, gender, address_id, quote};

    public ProfileDataModel_Table(d.n.a.a.b.c_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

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
    public final p_2 getPrimaryConditionClause(ProfileDataModel profileDataModel) {
        p_2 conditionGroup = new p_2();
        // Rows are identified by `id` alone; exists, update and delete all match on this single
        // column.
        conditionGroup.a("AND", ProfileDataModel_Table.id.a(profileDataModel.id));
        return conditionGroup;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // Case labels carry backticks, the form used in every query string here. A name matching
        // none of them throws instead of returning null.
        switch (e_2.a(columnName)) {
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
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, the same quoted form used in every query string of this table.
        return "`ProfileDataModel`";
    }

    @Override
    public final void bindToDeleteStatement(d.n.a.a.g.b.f_2 databaseStatement, ProfileDataModel profileDataModel) {
        // Position 1 is the only placeholder, `id`, in getDeleteStatementQuery.
        databaseStatement.a(1, profileDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(d.n.a.a.g.b.f_2 databaseStatement, ProfileDataModel profileDataModel, int offset) {
        // Positions run from offset+1 to offset+10 in the column order of
        // getCompiledStatementQuery. With offset 10, the id goes to 11 and quote to 20.
        databaseStatement.a(offset + 1, profileDataModel.id);
        String imageUrl = profileDataModel.imageUrl;
        d_2 wrappedStatement = (d_2) databaseStatement;
        wrappedStatement.b(offset + 2, imageUrl);
        wrappedStatement.b(offset + 3, profileDataModel.firstName);
        wrappedStatement.b(offset + 4, profileDataModel.lastName);
        f_2 birthDate = profileDataModel.birthDate;
        // A null birthDate is bound as NULL without calling the converter. Only non-null values
        // are turned into the TEXT that the `birthDate` column holds.
        wrappedStatement.b(offset + 5, birthDate != null ? this.typeConverterLocalDateConverter.a(birthDate) : null);
        wrappedStatement.b(offset + 6, profileDataModel.phoneNumber);
        wrappedStatement.b(offset + 7, profileDataModel.email);
        wrappedStatement.b(offset + 8, profileDataModel.gender);
        // address_id comes from the linked address object's id, not from a stored key. With no
        // address the column is bound as NULL at the same position, so the later positions stay
        // where they are.
        BaseDataModel address = profileDataModel.address;
        if (address != null) {
            databaseStatement.a(offset + 9, address.id);
        } else {
            databaseStatement.c(offset + 9);
        }
        wrappedStatement.b(offset + 10, profileDataModel.quote);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ProfileDataModel profileDataModel) {
        // Keys are backtick-quoted to match the column names in the queries. A null birthDate or
        // address is stored as an explicit NULL.
        contentValues.put("`id`", profileDataModel.id);
        contentValues.put("`imageUrl`", profileDataModel.imageUrl);
        contentValues.put("`firstName`", profileDataModel.firstName);
        contentValues.put("`lastName`", profileDataModel.lastName);
        f_2 birthDate = profileDataModel.birthDate;
        contentValues.put("`birthDate`", birthDate != null ? this.typeConverterLocalDateConverter.a(birthDate) : null);
        contentValues.put("`phoneNumber`", profileDataModel.phoneNumber);
        contentValues.put("`email`", profileDataModel.email);
        contentValues.put("`gender`", profileDataModel.gender);
        BaseDataModel address = profileDataModel.address;
        if (address != null) {
            contentValues.put("`address_id`", address.id);
        } else {
            contentValues.putNull("`address_id`");
        }
        contentValues.put("`quote`", profileDataModel.quote);
    }

    @Override
    public final void bindToUpdateStatement(d.n.a.a.g.b.f_2 databaseStatement, ProfileDataModel profileDataModel) {
        // Fixed positions with no offset; they follow the SET order of getUpdateStatementQuery.
        databaseStatement.a(1, profileDataModel.id);
        String imageUrl = profileDataModel.imageUrl;
        d_2 wrappedStatement = (d_2) databaseStatement;
        wrappedStatement.b(2, imageUrl);
        wrappedStatement.b(3, profileDataModel.firstName);
        wrappedStatement.b(4, profileDataModel.lastName);
        f_2 birthDate = profileDataModel.birthDate;
        wrappedStatement.b(5, birthDate != null ? this.typeConverterLocalDateConverter.a(birthDate) : null);
        wrappedStatement.b(6, profileDataModel.phoneNumber);
        wrappedStatement.b(7, profileDataModel.email);
        wrappedStatement.b(8, profileDataModel.gender);
        BaseDataModel address = profileDataModel.address;
        if (address != null) {
            databaseStatement.a(9, address.id);
        } else {
            databaseStatement.c(9);
        }
        wrappedStatement.b(10, profileDataModel.quote);
        // Position 11 is the WHERE `id`=? of getUpdateStatementQuery. It takes the same id as
        // position 1, so an update never moves a row to a new id and only matches the row already
        // holding that id.
        databaseStatement.a(11, profileDataModel.id);
    }

    @Override
    public final void deleteForeignKeys(ProfileDataModel profileDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        d.n.a.a.g.c_2 address = profileDataModel.address;
        if (address != null) {
            // Deleting through this path also deletes the address row the profile points to, with
            // no check for other rows that still refer to it.
            address.delete(databaseWrapper);
        }
    }

    @Override
    public final boolean exists(ProfileDataModel profileDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        // No columns are chosen; the answer depends only on whether a row with this profile's id
        // is found.
        s_2 select = O.a(new a_2[0]);
        d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, ProfileDataModel.class);
        r_2[] conditions = {this.getPrimaryConditionClause(profileDataModel)};
        boolean exists = new u<>(from, conditions).a(databaseWrapper);
        return exists;
    }

    @Override
    public final void loadFromCursor(d.n.a.a.g.b.h_2 cursorAccessor, ProfileDataModel profileDataModel) {
        profileDataModel.id = cursorAccessor.b("id");
        profileDataModel.imageUrl = cursorAccessor.c("imageUrl");
        profileDataModel.firstName = cursorAccessor.c("firstName");
        profileDataModel.lastName = cursorAccessor.c("lastName");
        int columnIndex = cursorAccessor.getColumnIndex("birthDate");
        // A missing column or an SQL NULL still goes through the converter, as a null string, so
        // its read side must accept null. The write paths skip the converter and bind null
        // directly instead.
        profileDataModel.birthDate = columnIndex != -1 && !cursorAccessor.isNull(columnIndex) ? this.typeConverterLocalDateConverter.a(cursorAccessor.getString(columnIndex)) : this.typeConverterLocalDateConverter.a((String) null);
        profileDataModel.phoneNumber = cursorAccessor.c("phoneNumber");
        profileDataModel.email = cursorAccessor.c("email");
        profileDataModel.gender = cursorAccessor.c("gender");
        columnIndex = cursorAccessor.getColumnIndex("address_id");
        // A non-null address_id builds a second query against AddressDataModel keyed by that id
        // for every loaded row. Reading many profiles therefore costs one extra lookup for each
        // profile that has an address.
        if (columnIndex != -1 && !cursorAccessor.isNull(columnIndex)) {
            s_2 select = new s_2(new a_2[0]);
            d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, AddressDataModel.class);
            u where = new u<>(from, new r_2[0]);
            o_2<Long> condition = AddressDataModel_Table.id.a(cursorAccessor.getLong(columnIndex));
            where.e.a("AND", condition);
            profileDataModel.address = (AddressDataModel) where.h();
        } else {
            profileDataModel.address = null;
        }
        profileDataModel.quote = cursorAccessor.c("quote");
        // The results are discarded; these getters are called here only for their own effect on
        // the model.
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
        return new ProfileDataModel();
    }

    @Override
    public final void saveForeignKeys(ProfileDataModel profileDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        d.n.a.a.g.c_2 address = profileDataModel.address;
        if (address != null) {
            // Only a linked address is saved; a null address is skipped. Its id is what the
            // bindings write to address_id.
            address.save(databaseWrapper);
        }
    }

    @Override
    public final boolean delete(ProfileDataModel profileDataModel) {
        // The profile row is deleted first, and the result reflects only that row. Each non-null
        // child list is deleted afterwards, whatever this returned.
        boolean deleted = this.getModelSaver().a(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).deleteAll(profileDataModel.getEducation());
        }
        // Cleared after its rows are deleted, so the model keeps no references to removed
        // children.
        profileDataModel.education = null;
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).deleteAll(profileDataModel.getWorkExperiences());
        }
        profileDataModel.workExperiences = null;
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).deleteAll(profileDataModel.getSkills());
        }
        profileDataModel.skills = null;
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).deleteAll(profileDataModel.getLanguages());
        }
        profileDataModel.languages = null;
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).deleteAll(profileDataModel.getAwards());
        }
        profileDataModel.awards = null;
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).deleteAll(profileDataModel.getQualifications());
        }
        profileDataModel.qualifications = null;
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).deleteAll(profileDataModel.getInterests());
        }
        profileDataModel.interests = null;
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).deleteAll(profileDataModel.getQuestions());
        }
        profileDataModel.questions = null;
        return deleted;
    }

    @Override
    public final long insert(ProfileDataModel profileDataModel) {
        // The returned row id belongs to the profile alone; child lists inserted after it do not
        // change the result. A null list is skipped, while an empty one is still passed on.
        long rowId = this.getModelSaver().b(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).insertAll(profileDataModel.getEducation());
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).insertAll(profileDataModel.getWorkExperiences());
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).insertAll(profileDataModel.getSkills());
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).insertAll(profileDataModel.getLanguages());
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).insertAll(profileDataModel.getAwards());
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).insertAll(profileDataModel.getQualifications());
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).insertAll(profileDataModel.getInterests());
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.d(DocumentDataModel.class).insertAll(profileDataModel.getDocuments());
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).insertAll(profileDataModel.getQuestions());
        }
        return rowId;
    }

    @Override
    public final boolean save(ProfileDataModel profileDataModel) {
        // As in insert, the result covers only the profile row, and the non-null child lists
        // follow through saveAll.
        boolean saved = this.getModelSaver().c(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).saveAll(profileDataModel.getEducation());
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).saveAll(profileDataModel.getWorkExperiences());
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).saveAll(profileDataModel.getSkills());
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).saveAll(profileDataModel.getLanguages());
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).saveAll(profileDataModel.getAwards());
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).saveAll(profileDataModel.getQualifications());
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).saveAll(profileDataModel.getInterests());
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.d(DocumentDataModel.class).saveAll(profileDataModel.getDocuments());
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).saveAll(profileDataModel.getQuestions());
        }
        return saved;
    }

    @Override
    public final boolean update(ProfileDataModel profileDataModel) {
        // The result covers only the profile row; child lists are updated afterwards and do not
        // affect it.
        boolean updated = this.getModelSaver().d(profileDataModel);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).updateAll(profileDataModel.getEducation());
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).updateAll(profileDataModel.getWorkExperiences());
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).updateAll(profileDataModel.getSkills());
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).updateAll(profileDataModel.getLanguages());
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).updateAll(profileDataModel.getAwards());
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).updateAll(profileDataModel.getQualifications());
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).updateAll(profileDataModel.getInterests());
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.d(DocumentDataModel.class).updateAll(profileDataModel.getDocuments());
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).updateAll(profileDataModel.getQuestions());
        }
        return updated;
    }

    @Override
    public final long insert(ProfileDataModel profileDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        // Every child list goes through the same databaseWrapper as the profile row.
        long rowId = this.getModelSaver().b(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).insertAll(profileDataModel.getEducation(), databaseWrapper);
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).insertAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).insertAll(profileDataModel.getSkills(), databaseWrapper);
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).insertAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).insertAll(profileDataModel.getAwards(), databaseWrapper);
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).insertAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).insertAll(profileDataModel.getInterests(), databaseWrapper);
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.d(DocumentDataModel.class).insertAll(profileDataModel.getDocuments(), databaseWrapper);
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).insertAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        return rowId;
    }

    @Override
    public final boolean save(ProfileDataModel profileDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        boolean saved = this.getModelSaver().c(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).saveAll(profileDataModel.getEducation(), databaseWrapper);
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).saveAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).saveAll(profileDataModel.getSkills(), databaseWrapper);
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).saveAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).saveAll(profileDataModel.getAwards(), databaseWrapper);
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).saveAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).saveAll(profileDataModel.getInterests(), databaseWrapper);
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.d(DocumentDataModel.class).saveAll(profileDataModel.getDocuments(), databaseWrapper);
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).saveAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        return saved;
    }

    @Override
    public final boolean update(ProfileDataModel profileDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        boolean updated = this.getModelSaver().d(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).updateAll(profileDataModel.getEducation(), databaseWrapper);
        }
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).updateAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).updateAll(profileDataModel.getSkills(), databaseWrapper);
        }
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).updateAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).updateAll(profileDataModel.getAwards(), databaseWrapper);
        }
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).updateAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).updateAll(profileDataModel.getInterests(), databaseWrapper);
        }
        if (profileDataModel.getDocuments() != null) {
            FlowManager.d(DocumentDataModel.class).updateAll(profileDataModel.getDocuments(), databaseWrapper);
        }
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).updateAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        return updated;
    }

    @Override
    public final boolean delete(ProfileDataModel profileDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        // The profile row is deleted first, and the result reflects only that row. Child lists are
        // deleted through the same databaseWrapper and then cleared.
        boolean deleted = this.getModelSaver().a(profileDataModel, databaseWrapper);
        if (profileDataModel.getEducation() != null) {
            FlowManager.d(EducationDataModel.class).deleteAll(profileDataModel.getEducation(), databaseWrapper);
        }
        profileDataModel.education = null;
        if (profileDataModel.getWorkExperiences() != null) {
            FlowManager.d(WorkExperienceDataModel.class).deleteAll(profileDataModel.getWorkExperiences(), databaseWrapper);
        }
        profileDataModel.workExperiences = null;
        if (profileDataModel.getSkills() != null) {
            FlowManager.d(SkillDataModel.class).deleteAll(profileDataModel.getSkills(), databaseWrapper);
        }
        profileDataModel.skills = null;
        if (profileDataModel.getLanguages() != null) {
            FlowManager.d(LanguageDataModel.class).deleteAll(profileDataModel.getLanguages(), databaseWrapper);
        }
        profileDataModel.languages = null;
        if (profileDataModel.getAwards() != null) {
            FlowManager.d(AwardDataModel.class).deleteAll(profileDataModel.getAwards(), databaseWrapper);
        }
        profileDataModel.awards = null;
        if (profileDataModel.getQualifications() != null) {
            FlowManager.d(QualificationDataModel.class).deleteAll(profileDataModel.getQualifications(), databaseWrapper);
        }
        profileDataModel.qualifications = null;
        if (profileDataModel.getInterests() != null) {
            FlowManager.d(InterestDataModel.class).deleteAll(profileDataModel.getInterests(), databaseWrapper);
        }
        profileDataModel.interests = null;
        if (profileDataModel.getQuestions() != null) {
            FlowManager.d(QuestionDataModel.class).deleteAll(profileDataModel.getQuestions(), databaseWrapper);
        }
        profileDataModel.questions = null;
        return deleted;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders, filled by bindToInsertStatement at offset+1 through offset+10 in this
        // column order.
        return "INSERT INTO `ProfileDataModel`(`id`,`imageUrl`,`firstName`,`lastName`,`birthDate`,`phoneNumber`,`email`,`gender`,`address_id`,`quote`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ProfileDataModel` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: ten SET values, then the WHERE id, which bindToUpdateStatement
        // binds at position 11.
        return "UPDATE `ProfileDataModel` SET `id`=?,`imageUrl`=?,`firstName`=?,`lastName`=?,`birthDate`=?,`phoneNumber`=?,`email`=?,`gender`=?,`address_id`=?,`quote`=? WHERE `id`=?";
    }
}
