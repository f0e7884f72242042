/*
 * Maps CompanyAddressDataModel objects to the `CompanyAddressDataModel` table. Each address row is
 * keyed by id alone and points to its company through the company_id column. The bind methods
 * write the street, zip code, city and coordinate strings, plus only the id of the linked company.
 * loadFromCursor rebuilds that link as a new CompanyDataModel that carries nothing but the id. The
 * SQL strings fix the placeholder order that the bind methods follow.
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

public final class CompanyAddressDataModel_Table extends ModelAdapter<CompanyAddressDataModel> {
  public static final Property<Long> id = new Property<Long>(CompanyAddressDataModel.class, "id");

  public static final Property<String> street = new Property<String>(CompanyAddressDataModel.class, "street");

  public static final Property<String> zipcode = new Property<String>(CompanyAddressDataModel.class, "zipcode");

  public static final Property<String> city = new Property<String>(CompanyAddressDataModel.class, "city");

  /**
   * Coordinates are TEXT columns, so they are stored and loaded exactly as the strings held on the
   * model.
   */
  public static final Property<String> latitude = new Property<String>(CompanyAddressDataModel.class, "latitude");

  public static final Property<String> longitude = new Property<String>(CompanyAddressDataModel.class, "longitude");

  public static final Property<Long> company_id = new Property<Long>(CompanyAddressDataModel.class, "company_id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,street,zipcode,city,latitude,longitude,company_id};

  public CompanyAddressDataModel_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<CompanyAddressDataModel> getModelClass() {
    return CompanyAddressDataModel.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String name) {
    // A name like "city" becomes "`city`" before matching; names that are not columns of this
    // table throw IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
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
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CompanyAddressDataModel model) {
    // Only the id is bound, which fills the single placeholder of the DELETE query.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CompanyAddressDataModel model, int start) {
    // With start added, the values fill placeholders start+1 to start+7 in the INSERT column
    // order.
    statement.bindLong(1 + start, model.id);
    String street = model.street;
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(2 + start, street);
    stringStatement.bindStringOrNull(3 + start, model.zipcode);
    stringStatement.bindStringOrNull(4 + start, model.city);
    stringStatement.bindStringOrNull(5 + start, model.latitude);
    stringStatement.bindStringOrNull(6 + start, model.longitude);
    // Only the company's id is stored. A missing company writes NULL into company_id, so an
    // address can be saved without a linked company.
    BaseDataModel company = model.company;
    if (company != null) {
      statement.bindLong(7 + start, company.id);
    } else {
      statement.bindNull(7 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CompanyAddressDataModel model) {
    statement.bindLong(1, model.id);
    String street = model.street;
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(2, street);
    stringStatement.bindStringOrNull(3, model.zipcode);
    stringStatement.bindStringOrNull(4, model.city);
    stringStatement.bindStringOrNull(5, model.latitude);
    stringStatement.bindStringOrNull(6, model.longitude);
    // The foreign key rule is the same as on insert: the company's id when one is linked, NULL
    // otherwise.
    BaseDataModel company = model.company;
    if (company != null) {
      statement.bindLong(7, company.id);
    } else {
      statement.bindNull(7);
    }
    // Position 8 is the WHERE `id`=? placeholder, bound to the model's current id after the seven
    // SET values.
    statement.bindLong(8, model.id);
  }

  @Override
  public final boolean exists(CompanyAddressDataModel model,
      DatabaseWrapper wrapper) {
    Select select = O.a(new IProperty[0]);
    From from = new From<>(select, CompanyAddressDataModel.class);
    // The condition is the single-column key clause, so exists is true when any row has id equal
    // to model.id.
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    return new Where<>(from, conditions).hasData(wrapper);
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
    // Mirrors the statement binding: company_id gets the company's id or an explicit NULL.
    BaseDataModel company = model.company;
    if (company != null) {
      values.put("`company_id`", company.id);
    } else {
      values.putNull("`company_id`");
    }
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CompanyAddressDataModel model
      ) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is id alone; an address with id 4 matches `id`=4 whatever its company is.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CompanyAddressDataModel model) {
    model.id = cursor.getLongOrDefault("id");
    model.street = cursor.getStringOrDefault("street");
    model.zipcode = cursor.getStringOrDefault("zipcode");
    model.city = cursor.getStringOrDefault("city");
    model.latitude = cursor.getStringOrDefault("latitude");
    model.longitude = cursor.getStringOrDefault("longitude");
    int index_company_id = cursor.getColumnIndex("company_id");
    // A missing column or a NULL company_id loads as a null company.
    if(index_company_id != -1 && !cursor.isNull(index_company_id)) {
      // The linked company is a fresh object with only its id read from this row. For example,
      // company_id 7 gives a CompanyDataModel whose id is 7 and whose other fields are not filled
      // from the database here.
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
    // The literal text declares `id` as the primary key and `company_id` as a foreign key ending
    // in REFERENCES; the trailing text gives the referenced `(id)` column and the ON UPDATE/ON
    // DELETE rules.
    return d.c.b.a.a_2.a(CompanyDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyAddressDataModel`(`id` INTEGER, `street` TEXT, `zipcode` TEXT, `city` TEXT, `latitude` TEXT, `longitude` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final String getTableName() {
    return "`CompanyAddressDataModel`";
  }
}
