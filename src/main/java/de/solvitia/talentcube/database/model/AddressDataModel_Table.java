/*
 * DBFlow ModelAdapter that maps AddressDataModel to the `AddressDataModel` table with six columns
 * keyed by id. It defines a Property per column for queries, binds model fields into the insert,
 * update and delete statements, and copies cursor rows back into a model. The model's Integer
 * zipcode is stored as a TEXT column through StringIntegerConverter. Every binding method must
 * follow the column order of the SQL strings at the bottom of the class.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import app.converters.StringIntegerConverter;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AddressDataModel_Table extends ModelAdapter<AddressDataModel> {

  /**
   * id is the only primary key, and delete, the update WHERE clause, exists and
   * getPrimaryConditionClause all match on it alone.
   */
  public static final Property<java.lang.Long> id = new Property<java.lang.Long>(AddressDataModel.class, "id");

  public static final Property<java.lang.String> street = new Property<java.lang.String>(AddressDataModel.class, "street");

  public static final Property<java.lang.String> number = new Property<java.lang.String>(AddressDataModel.class, "number");

  /**
   * The getter finds this adapter through FlowManager and returns its converter field, so queries
   * on zipcode convert values with the same StringIntegerConverter used for inserts and loads.
   */
  public static final TypeConvertedProperty<java.lang.String, java.lang.Integer> zipcode = new TypeConvertedProperty<java.lang.String, java.lang.Integer>(AddressDataModel.class, "zipcode", true, 
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> _class) {
      return ((AddressDataModel_Table)FlowManager.getInstanceAdapter(_class)).typeConverterNullableIntegerConverter;
    }
  });

  public static final Property<java.lang.String> zipCodeString = new Property<java.lang.String>(AddressDataModel.class, "zipCodeString");

  public static final Property<java.lang.String> city = new Property<java.lang.String>(AddressDataModel.class, "city");

  /**
   * The order here matches the insert column list and the bind positions 1 to 6.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,street,number,zipcode,zipCodeString,city};

  /**
   * Converts between the model's Integer zipcode and the String stored in the TEXT column.
   */
  public final StringIntegerConverter typeConverterNullableIntegerConverter = new StringIntegerConverter();

  public AddressDataModel_Table(DatabaseDefinition databaseDefinition) {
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
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // The cases are backtick-quoted, so the name is normalised by QueryBuilder.quoteIfNeeded first. Any unmatched name
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
  public final void bindToDeleteStatement(DatabaseStatement statement, AddressDataModel model) {
    // Fills the single placeholder of the delete query, `id`=?.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AddressDataModel model) {
    values.put("`id`", Long.valueOf(model.id));
    values.put("`street`", model.street);
    values.put("`number`", model.number);
    // A null zipcode is written as SQL NULL directly, and the converter is called only for
    // non-null values.
    values.put("`zipcode`", model.zipcode != null ? typeConverterNullableIntegerConverter.getDBValue(model.zipcode) : null);
    values.put("`zipCodeString`", model.zipCodeString);
    values.put("`city`", model.city);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AddressDataModel model,
      int start) {
    // start shifts every position so the row can sit at an offset inside a larger statement. For
    // example, with start 0, id goes to position 1 and city to 6. The cast to
    // BaseDatabaseStatement provides bindStringOrNull for the nullable text fields.
    statement.bindLong(1 + start, model.id);
    BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
    baseStatement.bindStringOrNull(2 + start, model.street);
    baseStatement.bindStringOrNull(3 + start, model.number);
    baseStatement.bindStringOrNull(4 + start, model.zipcode != null ? typeConverterNullableIntegerConverter.getDBValue(model.zipcode) : null);
    baseStatement.bindStringOrNull(5 + start, model.zipCodeString);
    baseStatement.bindStringOrNull(6 + start, model.city);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AddressDataModel model) {
    statement.bindLong(1, model.id);
    BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
    baseStatement.bindStringOrNull(2, model.street);
    baseStatement.bindStringOrNull(3, model.number);
    baseStatement.bindStringOrNull(4, model.zipcode != null ? typeConverterNullableIntegerConverter.getDBValue(model.zipcode) : null);
    baseStatement.bindStringOrNull(5, model.zipCodeString);
    baseStatement.bindStringOrNull(6, model.city);
    // Position 7 is the WHERE `id`=? placeholder. Because model.id fills both positions 1 and 7,
    // the row is rewritten in place under the same key.
    statement.bindLong(7, model.id);
  }

  @Override
  public final boolean exists(AddressDataModel model, DatabaseWrapper wrapper) {
    // Checks whether a row with this model's id exists by querying the table with the primary
    // condition clause and reporting whether any row comes back.
    Select select = O.a(new IProperty[0]);
    From from = new From<>(select, AddressDataModel.class);
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    return new Where<>(from, conditions).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AddressDataModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(Long.valueOf(model.id)));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AddressDataModel model) {
    // The getXOrDefault reads fall back to the type's default when the column is missing or NULL,
    // for example 0 for id and null for the strings.
    model.id = cursor.getLongOrDefault("id");
    model.street = cursor.getStringOrDefault("street");
    model.number = cursor.getStringOrDefault("number");
    int index_zipcode= cursor.getColumnIndex("zipcode");
    // A missing column (index -1) and a NULL value are treated the same way: a null String goes
    // through the converter instead of null being assigned directly, so the converter decides the
    // model value in both cases.
    if (index_zipcode != -1 && !cursor.isNull(index_zipcode)) {
      model.zipcode = typeConverterNullableIntegerConverter.getModelValue(cursor.getString(index_zipcode));
    } else {
      model.zipcode = typeConverterNullableIntegerConverter.getModelValue((String) null);
    }
    model.zipCodeString = cursor.getStringOrDefault("zipCodeString");
    model.city = cursor.getStringOrDefault("city");
  }

  @Override
  public final AddressDataModel newInstance() {
    return new AddressDataModel();
  }

  @Override
  public final String getCreationQuery() {
    // zipcode is declared TEXT, which matches the String side of the converter.
    return "CREATE TABLE IF NOT EXISTS `AddressDataModel`(`id` INTEGER, `street` TEXT, `number` TEXT, `zipcode` TEXT, `zipCodeString` TEXT, `city` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AddressDataModel`(`id`,`street`,`number`,`zipcode`,`zipCodeString`,`city`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET includes `id` itself, so the bound id at position 1 must equal the one in the WHERE
    // clause, or the row's key would change.
    return "UPDATE `AddressDataModel` SET `id`=?,`street`=?,`number`=?,`zipcode`=?,`zipCodeString`=?,`city`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AddressDataModel` WHERE `id`=?";
  }
}
