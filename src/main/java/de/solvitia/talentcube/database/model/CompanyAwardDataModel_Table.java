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
 * Maps CompanyAwardDataModel to a table keyed by id; the company is kept only as company_id.
 */
public final class CompanyAwardDataModel_Table extends g_2<CompanyAwardDataModel> {
  public static final b_2<Long> id = new b_2<Long>(CompanyAwardDataModel.class, "id");

  public static final b_2<String> url = new b_2<String>(CompanyAwardDataModel.class, "url");

  public static final b_2<Long> company_id = new b_2<Long>(CompanyAwardDataModel.class, "company_id");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,url,company_id};

  public CompanyAwardDataModel_Table(c_2 holder) {
    super(holder);
  }

  @Override
  public final Class<CompanyAwardDataModel> getModelClass() {
    return CompanyAwardDataModel.class;
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final b_2 getProperty(String name) {
    String columnName = e_2.a(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`url`": {
        return url;
      }
      case "`company_id`": {
        return company_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(f_2 statement,
      CompanyAwardDataModel model) {
    statement.a(1, model.id);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement,
      CompanyAwardDataModel model, int start) {
    // Positions follow the INSERT column order id, url, company_id, shifted by start.
    statement.a(1 + start, model.id);
    String url = model.url;
    ((d_2) statement).b(2 + start, url);
    // Position 3 is filled in both branches, so all three placeholders are bound.
    BaseDataModel company = model.company;
    if (company != null) {
      statement.a(3 + start, company.id);
    } else {
      statement.c(3 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement,
      CompanyAwardDataModel model) {
    statement.a(1, model.id);
    String url = model.url;
    ((d_2) statement).b(2, url);
    BaseDataModel company = model.company;
    if (company != null) {
      statement.a(3, company.id);
    } else {
      statement.c(3);
    }
    // Position 4 is the WHERE id from the same model, so the update targets the row with the
    // model's current id.
    statement.a(4, model.id);
  }

  @Override
  public final boolean exists(CompanyAwardDataModel model,
      d.n.a.a.g.b.g_2 wrapper) {
    s_2 select = O.a(new a_2[0]);
    d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, CompanyAwardDataModel.class);
    r_2[] conditions = {getPrimaryConditionClause(model)};
    return new u<>(from, conditions).a(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      CompanyAwardDataModel model) {
    values.put("`id`", model.id);
    values.put("`url`", model.url);
    BaseDataModel company = model.company;
    if (company != null) {
      values.put("`company_id`", company.id);
    } else {
      values.putNull("`company_id`");
    }
  }

  @Override
  public final p_2 getPrimaryConditionClause(CompanyAwardDataModel model
      ) {
    p_2 clause = new p_2();
    clause.a("AND", id.a(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(h_2 cursor, CompanyAwardDataModel model) {
    model.id = cursor.b("id");
    model.url = cursor.c("url");
    int index_company_id = cursor.getColumnIndex("company_id");
    // Only the company id is read back, and other company fields stay unset. A missing column or a
    // NULL gives no company.
    if(index_company_id != -1 && !cursor.isNull(index_company_id)) {
      model.company = new CompanyDataModel();
      model.company.id = cursor.getLong(index_company_id);
    } else {
      model.company = null;
    }
  }

  @Override
  public final CompanyAwardDataModel newInstance() {
    return new CompanyAwardDataModel();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CompanyAwardDataModel`(`id`,`url`,`company_id`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CompanyAwardDataModel` SET `id`=?,`url`=?,`company_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CompanyAwardDataModel` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // NO ACTION: awards are neither changed nor removed when their company is updated or deleted.
    return d.c.b.a.a_2.a(CompanyDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyAwardDataModel`(`id` INTEGER, `url` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final String getTableName() {
    return "`CompanyAwardDataModel`";
  }
}
