package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import app.converters.StringIntegerConverter;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.n.a.a.c.h_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.a.c_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.d_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.g_2;

public final class AddressDataModel_Table extends g_2<AddressDataModel> {

  public static final b_2<java.lang.Long> id = new b_2<java.lang.Long>(AddressDataModel.class, "id");

  public static final b_2<java.lang.String> street = new b_2<java.lang.String>(AddressDataModel.class, "street");

  public static final b_2<java.lang.String> number = new b_2<java.lang.String>(AddressDataModel.class, "number");

  /**
   * A zipcode is resolved through the converter field of the table instance that FlowManager
   * returns for the model class.
   */
  public static final c_2<java.lang.String, java.lang.Integer> zipcode = new c_2<java.lang.String, java.lang.Integer>(AddressDataModel.class, "zipcode", true, 
      new c_2.a_2() {
    @Override
    public h_2 getTypeConverter(
        Class<?> _class) {
      return ((AddressDataModel_Table)FlowManager.c(_class)).typeConverterNullableIntegerConverter;
    }
  });

  public static final b_2<java.lang.String> zipCodeString = new b_2<java.lang.String>(AddressDataModel.class, "zipCodeString");

  public static final b_2<java.lang.String> city = new b_2<java.lang.String>(AddressDataModel.class, "city");

  /**
   * This order matches the column order in the insert and update queries and the bind indices 1 to
   * 6.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,street,number,zipcode,zipCodeString,city};

  public final StringIntegerConverter typeConverterNullableIntegerConverter = new StringIntegerConverter();

  public AddressDataModel_Table(d.n.a.a.b.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AddressDataModel> getModelClass() {
    return AddressDataModel.class;
  }

  @Override
  public final String getTableName() {
    return "`AddressDataModel`";
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final b_2 getProperty(String columnName) {
    // The cases are backtick-quoted, so the name is normalised by e_2.a first. Any unmatched name
    // throws.
    columnName = e_2.a(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`street`": {
        return street;
      }
      case "`number`": {
        return number;
      }
      case "`zipcode`": {
        return zipcode;
      }
      case "`zipCodeString`": {
        return zipCodeString;
      }
      case "`city`": {
        return city;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(f_2 statement, AddressDataModel model) {
    // Binds only id, to the single placeholder of the delete query.
    statement.a(1, model.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AddressDataModel model) {
    values.put("`id`", Long.valueOf(model.id));
    values.put("`street`", model.street);
    values.put("`number`", model.number);
    // A null zipcode is stored as SQL NULL without calling the converter.
    values.put("`zipcode`", model.zipcode != null ? typeConverterNullableIntegerConverter.a(model.zipcode) : null);
    values.put("`zipCodeString`", model.zipCodeString);
    values.put("`city`", model.city);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, AddressDataModel model,
      int start) {
    // Indices are offset by start, so these six values can fill placeholders that begin later in a
    // statement.
    statement.a(1 + start, model.id);
    d_2 baseStatement = (d_2) statement;
    baseStatement.b(2 + start, model.street);
    baseStatement.b(3 + start, model.number);
    baseStatement.b(4 + start, model.zipcode != null ? typeConverterNullableIntegerConverter.a(model.zipcode) : null);
    baseStatement.b(5 + start, model.zipCodeString);
    baseStatement.b(6 + start, model.city);
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement, AddressDataModel model) {
    statement.a(1, model.id);
    d_2 baseStatement = (d_2) statement;
    baseStatement.b(2, model.street);
    baseStatement.b(3, model.number);
    baseStatement.b(4, model.zipcode != null ? typeConverterNullableIntegerConverter.a(model.zipcode) : null);
    baseStatement.b(5, model.zipCodeString);
    baseStatement.b(6, model.city);
    // Index 7 is the WHERE id. The SET clause also writes id back at index 1.
    statement.a(7, model.id);
  }

  @Override
  public final boolean exists(AddressDataModel model, d.n.a.a.g.b.g_2 wrapper) {
    // Counts rows that match only the primary-key clause below.
    s_2 select = O.a(new a_2[0]);
    d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, AddressDataModel.class);
    r_2[] conditions = {getPrimaryConditionClause(model)};
    return new u<>(from, conditions).a(wrapper);
  }

  @Override
  public final p_2 getPrimaryConditionClause(AddressDataModel model) {
    p_2 clause = new p_2();
    clause.a("AND", id.a(Long.valueOf(model.id)));
    return clause;
  }

  @Override
  public final void loadFromCursor(d.n.a.a.g.b.h_2 cursor, AddressDataModel model) {
    model.id = cursor.b("id");
    model.street = cursor.c("street");
    model.number = cursor.c("number");
    int index_zipcode= cursor.getColumnIndex("zipcode");
    // A missing or NULL zipcode column still calls the converter, with null, so the model value
    // comes from the converter.
    if (index_zipcode != -1 && !cursor.isNull(index_zipcode)) {
      model.zipcode = typeConverterNullableIntegerConverter.a(cursor.getString(index_zipcode));
    } else {
      model.zipcode = typeConverterNullableIntegerConverter.a((String) null);
    }
    model.zipCodeString = cursor.c("zipCodeString");
    model.city = cursor.c("city");
  }

  @Override
  public final AddressDataModel newInstance() {
    return new AddressDataModel();
  }

  @Override
  public final String getCreationQuery() {
    // The column is TEXT, even though the property is typed String to Integer.
    return "CREATE TABLE IF NOT EXISTS `AddressDataModel`(`id` INTEGER, `street` TEXT, `number` TEXT, `zipcode` TEXT, `zipCodeString` TEXT, `city` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AddressDataModel`(`id`,`street`,`number`,`zipcode`,`zipCodeString`,`city`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AddressDataModel` SET `id`=?,`street`=?,`number`=?,`zipcode`=?,`zipCodeString`=?,`city`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AddressDataModel` WHERE `id`=?";
  }
}
