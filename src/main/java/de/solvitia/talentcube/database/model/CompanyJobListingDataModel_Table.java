/*
 * Maps CompanyJobListingDataModel to its DBFlow table. It supplies the SQL text for create,
 * insert, update and delete, binds model fields to those statements' placeholders, and reads rows
 * back from a cursor. The column order id, jobTitle, location, careerPageUrl, jobType, jobcode,
 * company_id is shared by ALL_COLUMN_PROPERTIES, the INSERT and UPDATE strings and every bind
 * method, so any column change must be made in all of them together. The company link is stored
 * only as the company's id in company_id.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CompanyJobListingDataModel_Table extends ModelAdapter<CompanyJobListingDataModel> {
    /**
     * These Property constants name each column for building queries. getProperty returns these
     * same instances, and getPrimaryConditionClause builds on id.
     */
    public static final Property<Long> id = new Property<>(CompanyJobListingDataModel.class, "id");

    public static final Property<String> jobTitle = new Property<>(CompanyJobListingDataModel.class, "jobTitle");

    public static final Property<String> location = new Property<>(CompanyJobListingDataModel.class, "location");

    public static final Property<String> careerPageUrl = new Property<>(CompanyJobListingDataModel.class, "careerPageUrl");

    public static final Property<String> jobType = new Property<>(CompanyJobListingDataModel.class, "jobType");

    public static final Property<String> jobcode = new Property<>(CompanyJobListingDataModel.class, "jobcode");

    public static final Property<Long> company_id = new Property<>(CompanyJobListingDataModel.class, "company_id");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, jobTitle, location, careerPageUrl, jobType, jobcode, company_id};

    public CompanyJobListingDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CompanyJobListingDataModel> getModelClass() {
        return CompanyJobListingDataModel.class;
    }

    @Override
    public final String getTableName() {
        return "`CompanyJobListingDataModel`";
    }

    /**
     * Placeholders are offset by n: with n = 0, id goes to position 1 and company_id to position
     * 7. String columns use bindStringOrNull, so a null field becomes SQL NULL instead of failing.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CompanyJobListingDataModel dataModel, int n) {
        BaseDatabaseStatement databaseStatement2 = (BaseDatabaseStatement) databaseStatement;
        databaseStatement2.bindLong(n + 1, dataModel.id);
        databaseStatement2.bindStringOrNull(n + 2, dataModel.jobTitle);
        databaseStatement2.bindStringOrNull(n + 3, dataModel.location);
        databaseStatement2.bindStringOrNull(n + 4, dataModel.careerPageUrl);
        databaseStatement2.bindStringOrNull(n + 5, dataModel.jobType);
        databaseStatement2.bindStringOrNull(n + 6, dataModel.jobcode);
        // When there is no company, NULL is written into company_id rather than dereferencing a
        // null reference. Otherwise only company.id is stored.
        CompanyDataModel companyDataModel = dataModel.company;
        if (companyDataModel != null) {
            databaseStatement.bindLong(n + 7, companyDataModel.id);
        } else {
            databaseStatement.bindNull(n + 7);
        }
    }

    /**
     * Keys are backtick-quoted column names, matching the quoted names used in the query strings.
     * A null company produces an explicit NULL company_id entry rather than leaving the key out.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, CompanyJobListingDataModel dataModel) {
        contentValues.put("`id`", dataModel.id);
        contentValues.put("`jobTitle`", dataModel.jobTitle);
        contentValues.put("`location`", dataModel.location);
        contentValues.put("`careerPageUrl`", dataModel.careerPageUrl);
        contentValues.put("`jobType`", dataModel.jobType);
        contentValues.put("`jobcode`", dataModel.jobcode);
        CompanyDataModel company = dataModel.company;
        if (company != null) {
            contentValues.put("`company_id`", company.id);
        } else {
            contentValues.putNull("`company_id`");
        }
    }

    /**
     * Binds the single placeholder of the DELETE query, so rows are matched and removed by id
     * alone.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement deleteStatement, CompanyJobListingDataModel dataModel) {
        deleteStatement.bindLong(1, dataModel.id);
    }

    /**
     * Positions 1 to 7 fill the SET list and position 8 fills the WHERE clause. Both take the
     * model's current id, so for id 5 the row with id 5 is rewritten, and the update always
     * targets the row whose key equals the model's current id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement updateStatement, CompanyJobListingDataModel dataModel) {
        BaseDatabaseStatement databaseStatement = (BaseDatabaseStatement) updateStatement;
        updateStatement.bindLong(1, dataModel.id);
        databaseStatement.bindStringOrNull(2, dataModel.jobTitle);
        databaseStatement.bindStringOrNull(3, dataModel.location);
        databaseStatement.bindStringOrNull(4, dataModel.careerPageUrl);
        databaseStatement.bindStringOrNull(5, dataModel.jobType);
        databaseStatement.bindStringOrNull(6, dataModel.jobcode);
        CompanyDataModel companyDataModel = dataModel.company;
        if (companyDataModel != null) {
            updateStatement.bindLong(7, companyDataModel.id);
        } else {
            updateStatement.bindNull(7);
        }
        updateStatement.bindLong(8, dataModel.id);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CompanyJobListingDataModel` SET `id`=?,`jobTitle`=?,`location`=?,`careerPageUrl`=?,`jobType`=?,`jobcode`=?,`company_id`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CompanyJobListingDataModel`(`id`,`jobTitle`,`location`,`careerPageUrl`,`jobType`,`jobcode`,`company_id`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CompanyJobListingDataModel` WHERE `id`=?";
    }

    /**
     * Declares id as the primary key and company_id as a foreign key to an id column with NO
     * ACTION on update and delete, so removing a company row leaves its listings in place. IF NOT
     * EXISTS lets this run against an existing database without error.
     */
    @Override
    public final String getCreationQuery() {
        return d.c.b.a.a_2.a(CompanyDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyJobListingDataModel`(`id` INTEGER, `jobTitle` TEXT, `location` TEXT, `careerPageUrl` TEXT, `jobType` TEXT, `jobcode` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final CompanyJobListingDataModel newInstance() {
        return new CompanyJobListingDataModel();
    }

    /**
     * Fields are read by column name rather than by position, so the cursor's column order does
     * not matter here.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, CompanyJobListingDataModel dataModel) {
        dataModel.id = flowCursor.getLongOrDefault("id");
        dataModel.jobTitle = flowCursor.getStringOrDefault("jobTitle");
        dataModel.location = flowCursor.getStringOrDefault("location");
        dataModel.careerPageUrl = flowCursor.getStringOrDefault("careerPageUrl");
        dataModel.jobType = flowCursor.getStringOrDefault("jobType");
        dataModel.jobcode = flowCursor.getStringOrDefault("jobcode");
        // If the company_id column is absent from the cursor (-1) or holds NULL, company is set to
        // null. Otherwise a new CompanyDataModel is created holding only the id, with every other
        // field at its default, so callers that need company details must load them separately.
        int columnIndex = flowCursor.getColumnIndex("company_id");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            dataModel.company = null;
            return;
        }
        dataModel.company = new CompanyDataModel();
        dataModel.company.id = flowCursor.getLong(columnIndex);
    }

    /**
     * Checks for a row with this model's id. It takes the select built by O.a from an empty
     * property array, limits it with getPrimaryConditionClause, and reports whether the query
     * returns any row.
     */
    @Override
    public final boolean exists(CompanyJobListingDataModel jobListingDataModel, DatabaseWrapper databaseWrapper) {
        Select select = O.a(new IProperty[0]);
        From<CompanyJobListingDataModel> from = new From<>(select, CompanyJobListingDataModel.class);
        SQLOperator[] conditions = {getPrimaryConditionClause(jobListingDataModel)};
        return new Where<>(from, conditions).hasData(databaseWrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * The name is quoted first, so it is accepted with or without backticks: "jobcode" and
     * "`jobcode`" both return jobcode. Any other name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String s) {
        switch (QueryBuilder.quoteIfNeeded(s)) {
            case "`id`":
                return id;
            case "`jobTitle`":
                return jobTitle;
            case "`location`":
                return location;
            case "`careerPageUrl`":
                return careerPageUrl;
            case "`jobType`":
                return jobType;
            case "`jobcode`":
                return jobcode;
            case "`company_id`":
                return company_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The primary key is id alone, so this clause is id = model.id. exists relies on it to find
     * the row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CompanyJobListingDataModel jobListingDataModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(jobListingDataModel.id)));
        return clause;
    }
}
