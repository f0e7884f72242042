/*
 * Maps AwardDataModel objects to the `AwardDataModel` table as a DBFlow ModelAdapter keyed by the
 * single column id. The date field is stored as TEXT through a StringEntityConverter held by the
 * adapter instance, which the date property reaches through FlowManager, so queries and the bind
 * and load methods convert through the same object. The owning profile is written as profile_id
 * and read back as a ProfileDataModel stub carrying only that id. Each bind method writes columns
 * in the order of the INSERT and UPDATE strings.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import app.converters.StringEntityConverter;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;

import org.threeten.bp.LocalDate;

public final class AwardDataModel_Table extends ModelAdapter<AwardDataModel> {
  public static final Property<Long> id = new Property<Long>(AwardDataModel.class, "id");

  public static final Property<String> award = new Property<String>(AwardDataModel.class, "award");

  /**
   * The getter fetches the registered adapter for modelClass and casts it to this class, so
   * conversions made through this property use the same converter instance as the bind and load
   * methods below.
   */
  public static final TypeConvertedProperty<String, LocalDate> date = new TypeConvertedProperty<String, LocalDate>(AwardDataModel.class, "date", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((AwardDataModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
        }
      });

  public static final Property<Integer> sortId = new Property<Integer>(AwardDataModel.class, "sortId");

  public static final Property<Long> profile_id = new Property<Long>(AwardDataModel.class, "profile_id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,award,date,sortId,profile_id};

  /**
   * One converter per adapter instance; it turns a LocalDate into the TEXT stored in the date
   * column and back.
   */
  public final StringEntityConverter typeConverterLocalDateConverter = new StringEntityConverter();

  public AwardDataModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AwardDataModel> getModelClass() {
    return AwardDataModel.class;
  }

  @Override
  public final String getTableName() {
    return "`AwardDataModel`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare and backticked names both match, for example "sortId" and "`sortId`"; unknown names
    // throw.
    String quotedName = QueryBuilder.quoteIfNeeded(columnName);
    switch (quotedName) {
      case "`id`": {
        return id;
      }
      case "`award`": {
        return award;
      }
      case "`date`": {
        return date;
      }
      case "`sortId`": {
        return sortId;
      }
      case "`profile_id`": {
        return profile_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AwardDataModel model, int start) {
    statement.bindLong(start + 1, model.id);
    BaseDatabaseStatement nullableStatement = (BaseDatabaseStatement)statement;
    nullableStatement.bindStringOrNull(start + 2, model.award);
    // The converter only sees non-null dates; a null date is bound as SQL NULL directly.
    nullableStatement.bindStringOrNull(start + 3, model.date != null ? typeConverterLocalDateConverter.getDBValue(model.date) : null);
    // sortId is a primitive int, so it is always bound as a number, 0 for a model that never set
    // it.
    statement.bindLong(start + 4, model.sortId);
    // Only the profile's id is stored; without a profile the column is NULL.
    if (model.profile != null) {
      statement.bindLong(start + 5, model.profile.id);
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AwardDataModel model) {
    statement.bindLong(1, model.id);
    BaseDatabaseStatement nullableStatement = (BaseDatabaseStatement)statement;
    nullableStatement.bindStringOrNull(2, model.award);
    nullableStatement.bindStringOrNull(3, model.date != null ? typeConverterLocalDateConverter.getDBValue(model.date) : null);
    statement.bindLong(4, model.sortId);
    if (model.profile != null) {
      statement.bindLong(5, model.profile.id);
    } else {
      statement.bindNull(5);
    }
    // Position 6 is the WHERE id, taken from the same field as the SET value at 1, so the update
    // targets the row with the model's current id.
    statement.bindLong(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AwardDataModel model) {
    // Binds the single placeholder of the DELETE string.
    statement.bindLong(1, model.id);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AwardDataModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AwardDataModel model) {
    values.put("`id`", model.id);
    values.put("`award`", model.award);
    values.put("`date`", model.date != null ? typeConverterLocalDateConverter.getDBValue(model.date) : null);
    values.put("`sortId`", model.sortId);
    if (model.profile != null) {
      values.put("`profile_id`", model.profile.id);
    } else {
      values.putNull("`profile_id`");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AwardDataModel model) {
    model.id = cursor.getLongOrDefault("id");
    model.award = cursor.getStringOrDefault("award");
    // Unlike the insert path, a missing or NULL date still goes through the converter as
    // getModelValue(null), so the model's date is whatever the converter returns for null.
    int index_date = cursor.getColumnIndex("date");
    if (index_date != -1 && !cursor.isNull(index_date)) {
      model.date = typeConverterLocalDateConverter.getModelValue(cursor.getString(index_date));
    } else {
      model.date = typeConverterLocalDateConverter.getModelValue((String)null);
    }
    // getIntOrDefault fills sortId with a default when the column is missing or NULL.
    model.sortId = cursor.getIntOrDefault("sortId");
    int index_profile_id = cursor.getColumnIndex("profile_id");
    // The profile is rebuilt as a stub holding only its id; its other fields stay at their
    // defaults.
    if (index_profile_id != -1 && !cursor.isNull(index_profile_id)) {
      model.profile = new ProfileDataModel();
      model.profile.id = cursor.getLong(index_profile_id);
    } else {
      model.profile = null;
    }
  }

  @Override
  public final boolean exists(AwardDataModel model, DatabaseWrapper wrapper) {
    Select select = O.a(new IProperty[0]);
    From from = new From<AwardDataModel>(select, AwardDataModel.class);
    // exists is true when a SELECT filtered on the id clause returns any row.
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    Where where = new Where<AwardDataModel>(from, conditions);
    return where.hasData(wrapper);
  }

  @Override
  public final String getCreationQuery() {
    // Date is declared TEXT to hold the converter's output; the foreign key on profile_id uses NO
    // ACTION for updates and deletes.
    return d.c.b.a.a_2.a(ProfileDataModel.class, d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `AwardDataModel`(`id` INTEGER, `award` TEXT, `date` TEXT, `sortId` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);"
                          );
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AwardDataModel`(`id`,`award`,`date`,`sortId`,`profile_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final AwardDataModel newInstance() {
    return new AwardDataModel();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AwardDataModel` SET `id`=?,`award`=?,`date`=?,`sortId`=?,`profile_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AwardDataModel` WHERE `id`=?";
  }
}
