/*
 * DBFlow adapter for the CompanyPhotoDataModel table, whose columns are id, url and company_id in
 * that order. The same order is used by ALL_COLUMN_PROPERTIES, the INSERT and UPDATE text and
 * every bind method. The adapter writes a photo's fields into statements or ContentValues, reads
 * rows back through loadFromCursor, and keeps the company relation as the company's id only.
 * Lookups by key use id through getPrimaryConditionClause.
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

public final class CompanyPhotoDataModel_Table extends ModelAdapter<CompanyPhotoDataModel> {
    public static final Property<Long> id = new Property<>(CompanyPhotoDataModel.class, "id");

    public static final Property<String> url = new Property<>(CompanyPhotoDataModel.class, "url");

    public static final Property<Long> company_id = new Property<>(CompanyPhotoDataModel.class, "company_id");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, url, company_id};

    public CompanyPhotoDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CompanyPhotoDataModel> getModelClass() {
        return CompanyPhotoDataModel.class;
    }

    @Override
    public final String getTableName() {
        return "`CompanyPhotoDataModel`";
    }

    /**
     * With offset n = 0, id binds to position 1, url to 2 and company_id to 3. url goes through
     * bindStringOrNull, so a null url is stored as NULL.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CompanyPhotoDataModel dataModel, int n) {
        DatabaseStatement statement = databaseStatement;
        statement.bindLong(n + 1, dataModel.id);
        ((BaseDatabaseStatement) databaseStatement).bindStringOrNull(n + 2, dataModel.url);

        // A null company stores NULL in company_id; otherwise only the company's id is written.
        CompanyDataModel company = dataModel.company;
        if (company != null) {
            statement.bindLong(n + 3, company.id);
        } else {
            statement.bindNull(n + 3);
        }
    }

    /**
     * Keys are the backtick-quoted column names. A photo without a company gets an explicit NULL
     * company_id entry.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, CompanyPhotoDataModel photoDataModel) {
        contentValues.put("`id`", photoDataModel.id);
        contentValues.put("`url`", photoDataModel.url);
        CompanyDataModel company = photoDataModel.company;
        if (company != null) {
            contentValues.put("`company_id`", company.id);
        } else {
            contentValues.putNull("`company_id`");
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CompanyPhotoDataModel dataModel) {
        databaseStatement.bindLong(1, dataModel.id);
    }

    /**
     * Placeholders 1 to 3 fill the SET list and placeholder 4 fills the WHERE clause, all taken
     * from the model. The statement therefore updates the row whose id equals the model's current
     * id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement updateStatement, CompanyPhotoDataModel companyPhotoDataModel) {
        updateStatement.bindLong(1, companyPhotoDataModel.id);
        ((BaseDatabaseStatement) updateStatement).bindStringOrNull(2, companyPhotoDataModel.url);
        CompanyDataModel company = companyPhotoDataModel.company;
        if (company != null) {
            updateStatement.bindLong(3, company.id);
        } else {
            updateStatement.bindNull(3);
        }
        updateStatement.bindLong(4, companyPhotoDataModel.id);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CompanyPhotoDataModel` SET `id`=?,`url`=?,`company_id`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CompanyPhotoDataModel`(`id`,`url`,`company_id`) VALUES (?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CompanyPhotoDataModel` WHERE `id`=?";
    }

    /**
     * id is the primary key, and company_id is a foreign key with NO ACTION, so deleting a company
     * leaves its photo rows untouched. IF NOT EXISTS makes repeated creation calls succeed without
     * error.
     */
    @Override
    public final String getCreationQuery() {
        return d.c.b.a.a_2.a(CompanyDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyPhotoDataModel`(`id` INTEGER, `url` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final CompanyPhotoDataModel newInstance() {
        return new CompanyPhotoDataModel();
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, CompanyPhotoDataModel dataModel) {
        dataModel.id = flowCursor.getLongOrDefault("id");
        dataModel.url = flowCursor.getStringOrDefault("url");
        // A missing company_id column (-1) or a NULL value gives a null company. Otherwise a new
        // CompanyDataModel carrying only the id is attached.
        int columnIndex = flowCursor.getColumnIndex("company_id");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            dataModel.company = null;
            return;
        }
        dataModel.company = new CompanyDataModel();
        dataModel.company.id = flowCursor.getLong(columnIndex);
    }

    /**
     * Returns true when a row matching this photo's id exists. The check uses the select from O.a
     * with no properties, restricted by getPrimaryConditionClause.
     */
    @Override
    public final boolean exists(CompanyPhotoDataModel photo, DatabaseWrapper databaseWrapper) {
        Select select = O.a(new IProperty[0]);
        From<CompanyPhotoDataModel> from = new From<>(select, CompanyPhotoDataModel.class);
        SQLOperator[] conditions = {getPrimaryConditionClause(photo)};
        return new Where<>(from, conditions).hasData(databaseWrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Works in two steps. First the quoted name is turned into an index from 0 to 2 using its
     * hashCode, and each case is confirmed with equals so an unrelated string sharing the hash
     * still ends at -1. Then the index selects the property. For example, "url" is quoted to
     * "`url`", matches, gets index 1 and returns url; an unknown name keeps -1, falls through the
     * second switch and throws.
     */
    @Override
    public final Property getProperty(String s) {
        int n;
        String quote = QueryBuilder.quoteIfNeeded(s);
        switch (quote.hashCode()) {
            default: {
                n = -1;
                break;
            }
            case -1001029757: {
                if (!quote.equals("`company_id`")) {
                    n = -1;
                    break;
                }
                n = 2;
                break;
            }
            case 92256561: {
                if (!quote.equals("`url`")) {
                    n = -1;
                    break;
                }
                n = 1;
                break;
            }
            case 2964037: {
                if (!quote.equals("`id`")) {
                    n = -1;
                    break;
                }
                n = 0;
                break;
            }
        }
        switch (n) {
            case 2: {
                return company_id;
            }
            case 1: {
                return url;
            }
            case 0: {
                return id;
            }
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    /**
     * The key is id alone, so this clause compares only id with the photo's id.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CompanyPhotoDataModel companyPhotoDataModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(companyPhotoDataModel.id)));
        return clause;
    }
}
