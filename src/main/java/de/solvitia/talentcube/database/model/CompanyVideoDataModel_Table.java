/*
 * Maps CompanyVideoDataModel objects to and from the `CompanyVideoDataModel` SQLite table as a
 * DBFlow ModelAdapter. Static Property objects name the four columns, the query getters supply SQL
 * with ? placeholders, and the bind methods fill those placeholders from a model in the same
 * column order. loadFromCursor goes the other way, copying a row's columns into a model instance.
 * The owning company is stored only as its id in `company_id`, so writing reads company.id and
 * reading rebuilds a CompanyDataModel holding just that id. Lookups, deletes, updates and
 * existence checks all match on `id` alone.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class CompanyVideoDataModel_Table extends ModelAdapter<CompanyVideoDataModel> {
    public static final Property<Long> id;
    public static final Property<String> url;
    public static final Property<String> thumbnail;
    public static final Property<Long> company_id;
    /**
     * Holds the four column properties in the same order as the columns in the insert query and
     * the creation SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        id = new Property<>(CompanyVideoDataModel.class, "id");
        url = new Property<>(CompanyVideoDataModel.class, "url");
        thumbnail = new Property<>(CompanyVideoDataModel.class, "thumbnail");
        company_id = new Property<>(CompanyVideoDataModel.class, "company_id");

        ALL_COLUMN_PROPERTIES = new IProperty[]{id, url, thumbnail, company_id};
    }

    public CompanyVideoDataModel_Table(DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // The SQL text is split around the REFERENCES target of the foreign key, with
        // CompanyDataModel.class passed alongside the pieces. ON UPDATE and ON DELETE are NO
        // ACTION, so SQLite propagates no change of a company row to the video rows.
        return d.c.b.a.a_2.a(CompanyDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyVideoDataModel`(`id` INTEGER, `url` TEXT, `thumbnail` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<CompanyVideoDataModel> getModelClass() {
        return CompanyVideoDataModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name goes through quoteIfNeeded before matching, so both url and `url` resolve to
        // the same property; any other name, including a column of another table, throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`thumbnail`":
                return thumbnail;
            case "`company_id`":
                return company_id;
            case "`id`":
                return id;
            case "`url`":
                return url;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CompanyVideoDataModel companyVideoDataModel) {
        // Binds the single placeholder of getDeleteStatementQuery, so a delete removes the row by
        // id only.
        databaseStatement.bindLong(1, companyVideoDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CompanyVideoDataModel companyVideoDataModel, int i) {
        // The offset i shifts all four positions; with i = 0 the values land on placeholders 1 to
        // 4 of getCompiledStatementQuery, id first and company_id last.
        databaseStatement.bindLong(i + 1, companyVideoDataModel.id);
        // The cast gives access to bindStringOrNull, so a null url or thumbnail is bound as SQL
        // NULL; the statement must be a BaseDatabaseStatement or the cast throws
        // ClassCastException.
        BaseDatabaseStatement sqliteStatement = (BaseDatabaseStatement) databaseStatement;
        sqliteStatement.bindStringOrNull(i + 2, companyVideoDataModel.url);
        sqliteStatement.bindStringOrNull(i + 3, companyVideoDataModel.thumbnail);
        // A video without a company gets NULL in company_id rather than any id value.
        if (companyVideoDataModel.company != null) {
            databaseStatement.bindLong(i + 4, companyVideoDataModel.company.id);
        } else {
            databaseStatement.bindNull(i + 4);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CompanyVideoDataModel companyVideoDataModel) {
        contentValues.put("`id`", Long.valueOf(companyVideoDataModel.id));
        contentValues.put("`url`", companyVideoDataModel.url);
        contentValues.put("`thumbnail`", companyVideoDataModel.thumbnail);
        if (companyVideoDataModel.company != null) {
            contentValues.put("`company_id`", Long.valueOf(companyVideoDataModel.company.id));
        } else {
            contentValues.putNull("`company_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CompanyVideoDataModel companyVideoDataModel) {
        databaseStatement.bindLong(1, companyVideoDataModel.id);
        BaseDatabaseStatement sqliteStatement = (BaseDatabaseStatement) databaseStatement;
        sqliteStatement.bindStringOrNull(2, companyVideoDataModel.url);
        sqliteStatement.bindStringOrNull(3, companyVideoDataModel.thumbnail);
        if (companyVideoDataModel.company != null) {
            databaseStatement.bindLong(4, companyVideoDataModel.company.id);
        } else {
            databaseStatement.bindNull(4);
        }
        // Placeholder 5 is the WHERE `id`=? of the update query and reuses the field bound at
        // placeholder 1, so the update targets the row whose id equals the model's current id.
        databaseStatement.bindLong(5, companyVideoDataModel.id);
    }

    @Override
    public final boolean exists(CompanyVideoDataModel companyVideoDataModel, DatabaseWrapper databaseWrapper) {
        Select select = O.a(new IProperty[0]);
        From from = new From<>(select, CompanyVideoDataModel.class);
        // The condition is the id-only clause from getPrimaryConditionClause, so existence means
        // some row has this id, whatever its other columns hold.
        SQLOperator[] conditions = {getPrimaryConditionClause(companyVideoDataModel)};
        return new Where<>(from, conditions).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CompanyVideoDataModel companyVideoDataModel) {
        OperatorGroup conditionGroup = OperatorGroup.clause();
        conditionGroup.and(id.eq(Long.valueOf(companyVideoDataModel.id)));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursorReader, CompanyVideoDataModel companyVideoDataModel) {
        // The OrDefault getters fall back to a default instead of throwing when a column is
        // missing or NULL, so a cursor without some columns still loads.
        companyVideoDataModel.id = cursorReader.getLongOrDefault("id");
        companyVideoDataModel.url = cursorReader.getStringOrDefault("url");
        companyVideoDataModel.thumbnail = cursorReader.getStringOrDefault("thumbnail");
        int columnIndex = cursorReader.getColumnIndex("company_id");
        // Index -1 means the cursor has no company_id column; both that case and a NULL value
        // leave company null.
        if (columnIndex == -1 || cursorReader.isNull(columnIndex)) {
            companyVideoDataModel.company = null;
            return;
        }
        // Only the id of this CompanyDataModel is set; none of its other fields are read from the
        // cursor.
        companyVideoDataModel.company = new CompanyDataModel();
        companyVideoDataModel.company.id = cursorReader.getLong(columnIndex);
    }

    @Override
    public final CompanyVideoDataModel newInstance() {
        return new CompanyVideoDataModel();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CompanyVideoDataModel`(`id`,`url`,`thumbnail`,`company_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CompanyVideoDataModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`CompanyVideoDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CompanyVideoDataModel` SET `id`=?,`url`=?,`thumbnail`=?,`company_id`=? WHERE `id`=?";
    }
}
