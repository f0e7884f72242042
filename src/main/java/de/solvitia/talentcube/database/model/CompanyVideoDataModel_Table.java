package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.d_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.g_2;

/**
 * Maps CompanyVideoDataModel rows to and from the `CompanyVideoDataModel` table. The column order
 * id, url, thumbnail, company_id must be the same in ALL_COLUMN_PROPERTIES, the SQL strings and
 * every bind method.
 */
public final class CompanyVideoDataModel_Table extends g_2<CompanyVideoDataModel> {
    public static final b_2<Long> id;
    public static final b_2<String> url;
    public static final b_2<String> thumbnail;
    public static final b_2<Long> company_id;
    public static final a_2[] ALL_COLUMN_PROPERTIES;

    static {
        id = new b_2<>(CompanyVideoDataModel.class, "id");
        url = new b_2<>(CompanyVideoDataModel.class, "url");
        thumbnail = new b_2<>(CompanyVideoDataModel.class, "thumbnail");
        company_id = new b_2<>(CompanyVideoDataModel.class, "company_id");

        ALL_COLUMN_PROPERTIES = new a_2[]{id, url, thumbnail, company_id};
    }

    public CompanyVideoDataModel_Table(c_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // The REFERENCES target is built from CompanyDataModel.class and placed between the two
        // string halves. The foreign key has no cascading update or delete.
        return d.c.b.a.a_2.a(CompanyDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyVideoDataModel`(`id` INTEGER, `url` TEXT, `thumbnail` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<CompanyVideoDataModel> getModelClass() {
        return CompanyVideoDataModel.class;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // Cases use backtick-quoted names. An unknown name throws instead of returning null.
        switch (e_2.a(columnName)) {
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
    public final void bindToDeleteStatement(f_2 databaseStatement, CompanyVideoDataModel companyVideoDataModel) {
        // Binds only the key, matching the single placeholder in getDeleteStatementQuery.
        databaseStatement.a(1, companyVideoDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(f_2 databaseStatement, CompanyVideoDataModel companyVideoDataModel, int i) {
        // Positions are offset by i. With i = 0 the values land on 1 to 4, matching the four
        // placeholders of getCompiledStatementQuery.
        databaseStatement.a(i + 1, companyVideoDataModel.id);
        d_2 sqliteStatement = (d_2) databaseStatement;
        sqliteStatement.b(i + 2, companyVideoDataModel.url);
        sqliteStatement.b(i + 3, companyVideoDataModel.thumbnail);
        // Only the company's id is stored. Without a company the column gets SQL NULL rather than
        // a stale id.
        if (companyVideoDataModel.company != null) {
            databaseStatement.a(i + 4, companyVideoDataModel.company.id);
        } else {
            databaseStatement.c(i + 4);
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
    public final void bindToUpdateStatement(f_2 databaseStatement, CompanyVideoDataModel companyVideoDataModel) {
        // The id is bound twice: position 1 is the SET value and position 5 is the WHERE key. Both
        // come from the same field, so this statement cannot move a row to a different id.
        databaseStatement.a(1, companyVideoDataModel.id);
        d_2 sqliteStatement = (d_2) databaseStatement;
        sqliteStatement.b(2, companyVideoDataModel.url);
        sqliteStatement.b(3, companyVideoDataModel.thumbnail);
        if (companyVideoDataModel.company != null) {
            databaseStatement.a(4, companyVideoDataModel.company.id);
        } else {
            databaseStatement.c(4);
        }
        databaseStatement.a(5, companyVideoDataModel.id);
    }

    @Override
    public final boolean exists(CompanyVideoDataModel companyVideoDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        // The only condition is the primary-key clause, so existence depends on id alone and
        // ignores the other columns.
        s_2 select = O.a(new a_2[0]);
        d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, CompanyVideoDataModel.class);
        r_2[] conditions = {getPrimaryConditionClause(companyVideoDataModel)};
        return new u<>(from, conditions).a(databaseWrapper);
    }

    @Override
    public final p_2 getPrimaryConditionClause(CompanyVideoDataModel companyVideoDataModel) {
        p_2 conditionGroup = new p_2();
        conditionGroup.a("AND", id.a(Long.valueOf(companyVideoDataModel.id)));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(h_2 cursorReader, CompanyVideoDataModel companyVideoDataModel) {
        companyVideoDataModel.id = cursorReader.b("id");
        companyVideoDataModel.url = cursorReader.c("url");
        companyVideoDataModel.thumbnail = cursorReader.c("thumbnail");
        // A missing column (index -1) or an SQL NULL leaves company null. Otherwise company is a
        // new object that holds only its id, and its other fields stay unset.
        int columnIndex = cursorReader.getColumnIndex("company_id");
        if (columnIndex == -1 || cursorReader.isNull(columnIndex)) {
            companyVideoDataModel.company = null;
            return;
        }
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
