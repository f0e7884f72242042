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
 * Maps CompanyAddressDataModel to a table keyed by id alone; the owning company is stored only as
 * its id in company_id.
 */
public final class CompanyAddressDataModel_Table extends g_2<CompanyAddressDataModel> {
  public static final b_2<Long> id = new b_2<Long>(CompanyAddressDataModel.class, "id");

  public static final b_2<String> street = new b_2<String>(CompanyAddressDataModel.class, "street");

  public static final b_2<String> zipcode = new b_2<String>(CompanyAddressDataModel.class, "zipcode");

  public static final b_2<String> city = new b_2<String>(CompanyAddressDataModel.class, "city");

  public static final b_2<String> latitude = new b_2<String>(CompanyAddressDataModel.class, "latitude");

  public static final b_2<String> longitude = new b_2<String>(CompanyAddressDataModel.class, "longitude");

  public static final b_2<Long> company_id = new b_2<Long>(CompanyAddressDataModel.class, "company_id");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,street,zipcode,city,latitude,longitude,company_id};

  public CompanyAddressDataModel_Table(c_2 holder) {
    super(holder);
  }

  @Override
  public final Class<CompanyAddressDataModel> getModelClass() {
    return CompanyAddressDataModel.class;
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
      case "`street`": {
        return street;
      }
      case "`zipcode`": {
        return zipcode;
      }
      case "`city`": {
        return city;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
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
      CompanyAddressDataModel model) {
    // Binds the single key used by the WHERE clause of the delete query.
    statement.a(1, model.id);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement,
      CompanyAddressDataModel model, int start) {
    // With start 0, positions run 1 to 7 in INSERT column order. Latitude and longitude are bound
    // as strings to match their TEXT columns.
    statement.a(1 + start, model.id);
    String street = model.street;
    d_2 stringStatement = (d_2) statement;
    stringStatement.b(2 + start, street);
    stringStatement.b(3 + start, model.zipcode);
    stringStatement.b(4 + start, model.city);
    stringStatement.b(5 + start, model.latitude);
    stringStatement.b(6 + start, model.longitude);
    // Position 7 is filled in both branches, so all seven placeholders are bound.
    BaseDataModel company = model.company;
    if (company != null) {
      statement.a(7 + start, company.id);
    } else {
      statement.c(7 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement,
      CompanyAddressDataModel model) {
    statement.a(1, model.id);
    String street = model.street;
    d_2 stringStatement = (d_2) statement;
    stringStatement.b(2, street);
    stringStatement.b(3, model.zipcode);
    stringStatement.b(4, model.city);
    stringStatement.b(5, model.latitude);
    stringStatement.b(6, model.longitude);
    BaseDataModel company = model.company;
    if (company != null) {
      statement.a(7, company.id);
    } else {
      statement.c(7);
    }
    // Position 8 is the WHERE id, taken from the model itself, so changing model.id retargets the
    // update instead of renaming the row.
    statement.a(8, model.id);
  }

  @Override
  public final boolean exists(CompanyAddressDataModel model,
      d.n.a.a.g.b.g_2 wrapper) {
    s_2 select = O.a(new a_2[0]);
    d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, CompanyAddressDataModel.class);
    r_2[] conditions = {getPrimaryConditionClause(model)};
    return new u<>(from, conditions).a(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      CompanyAddressDataModel model) {
    values.put("`id`", model.id);
    values.put("`street`", model.street);
    values.put("`zipcode`", model.zipcode);
    values.put("`city`", model.city);
    values.put("`latitude`", model.latitude);
    values.put("`longitude`", model.longitude);
    BaseDataModel company = model.company;
    if (company != null) {
      values.put("`company_id`", company.id);
    } else {
      // putNull keeps the key present, so an insert from these values writes NULL explicitly.
      values.putNull("`company_id`");
    }
  }

  @Override
  public final p_2 getPrimaryConditionClause(CompanyAddressDataModel model
      ) {
    p_2 clause = new p_2();
    clause.a("AND", id.a(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(h_2 cursor, CompanyAddressDataModel model) {
    model.id = cursor.b("id");
    model.street = cursor.c("street");
    model.zipcode = cursor.c("zipcode");
    model.city = cursor.c("city");
    model.latitude = cursor.c("latitude");
    model.longitude = cursor.c("longitude");
    int index_company_id = cursor.getColumnIndex("company_id");
    // Only the company id is read back; the new CompanyDataModel holds no other loaded fields. A
    // missing column or a NULL gives no company.
    if(index_company_id != -1 && !cursor.isNull(index_company_id)) {
      model.company = new CompanyDataModel();
      model.company.id = cursor.getLong(index_company_id);
    } else {
      model.company = null;
    }
  }

  @Override
  public final CompanyAddressDataModel newInstance() {
    return new CompanyAddressDataModel();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CompanyAddressDataModel`(`id`,`street`,`zipcode`,`city`,`latitude`,`longitude`,`company_id`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CompanyAddressDataModel` SET `id`=?,`street`=?,`zipcode`=?,`city`=?,`latitude`=?,`longitude`=?,`company_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CompanyAddressDataModel` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table comes from CompanyDataModel. NO ACTION means address rows are neither
    // changed nor removed when their company is updated or deleted.
    return d.c.b.a.a_2.a(CompanyDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyAddressDataModel`(`id` INTEGER, `street` TEXT, `zipcode` TEXT, `city` TEXT, `latitude` TEXT, `longitude` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final String getTableName() {
    return "`CompanyAddressDataModel`";
  }
}
