/*
 * Maps LanguageDataModel objects to and from rows of the LanguageDataModel SQLite table for
 * DBFlow. Static Property constants name each column for queries, and ALL_COLUMN_PROPERTIES lists
 * them in insert-column order. The bind methods fill the fixed SQL strings returned by
 * getCompiledStatementQuery, getUpdateStatementQuery and getDeleteStatementQuery, so placeholder
 * positions in those methods and strings must change together. loadFromCursor reverses the insert
 * mapping, and the profile link is stored only as the referenced object's id.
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

public final class LanguageDataModel_Table extends ModelAdapter<LanguageDataModel> {
  public static final Property<Long> id = new Property<Long>(LanguageDataModel.class, "id");

  public static final Property<String> language = new Property<String>(LanguageDataModel.class, "language");

  public static final Property<String> knowledge = new Property<String>(LanguageDataModel.class, "knowledge");

  public static final Property<Integer> sortId = new Property<Integer>(LanguageDataModel.class, "sortId");

  public static final Property<Long> profile_id = new Property<Long>(LanguageDataModel.class, "profile_id");

  /**
   * Order matches the column list in the insert query and the slot order in bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,language,knowledge,sortId,profile_id};

  public LanguageDataModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LanguageDataModel> getModelClass() {
    return LanguageDataModel.class;
  }

  @Override
  public final String getTableName() {
    return "`LanguageDataModel`";
  }

  @Override
  public final LanguageDataModel newInstance() {
    return new LanguageDataModel();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String s) {
    // Accepts names with or without backticks: "sortId" becomes "`sortId`" and matches the sortId
    // case. Any name outside these five columns falls through to the exception below.
    s = QueryBuilder.quoteIfNeeded(s);
    switch (s) {
      case "`id`": {
        return id;
      }
      case "`language`": {
        return language;
      }
      case "`knowledge`": {
        return knowledge;
      }
      case "`sortId`": {
        return sortId;
      }
      case "`profile_id`": {
        return profile_id;
      }
      default:
      }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  /**
   * Binds the five insert placeholders after offset i. With i = 0, id goes to slot 1 and
   * profile_id to slot 5; a non-zero i places the values after earlier parameters in the same
   * statement.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LanguageDataModel languageDataModel, int i) {
    statement.bindLong(1 + i, languageDataModel.id);
    // The cast is needed for bindStringOrNull, which binds SQL NULL for a null string; a statement
    // of any other type throws ClassCastException here.
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(2 + i, languageDataModel.language);
    stringStatement.bindStringOrNull(3 + i, languageDataModel.knowledge);
    statement.bindLong(4 + i, languageDataModel.sortId);
    // Only the referenced model's id is stored. A null profile writes NULL into profile_id rather
    // than failing.
    BaseDataModel baseDataModel = languageDataModel.profile;
    if(baseDataModel != null) {
      statement.bindLong(5 + i, baseDataModel.id);
    } else {
      statement.bindNull(5 + i);
    }
  }

  /**
   * Slots 1 to 5 fill the SET list and slot 6 fills WHERE id, so the row is found by the id the
   * object currently holds.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LanguageDataModel languageDataModel) {
    statement.bindLong(1, languageDataModel.id);
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(2, languageDataModel.language);
    stringStatement.bindStringOrNull(3, languageDataModel.knowledge);
    statement.bindLong(4, languageDataModel.sortId);
    BaseDataModel baseDataModel = languageDataModel.profile;
    if(baseDataModel != null) {
      statement.bindLong(5, baseDataModel.id);
    } else {
      statement.bindNull(5);
    }
    statement.bindLong(6, languageDataModel.id);
  }

  /**
   * Binds one placeholder, matching the single WHERE id condition in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LanguageDataModel languageDataModel) {
    statement.bindLong(1, languageDataModel.id);
  }

  /**
   * Writes the same values as bindToInsertStatement, but keyed by quoted column name for inserts
   * based on ContentValues.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      LanguageDataModel languageDataModel) {
    contentValues.put("`id`", languageDataModel.id);
    contentValues.put("`language`", languageDataModel.language);
    contentValues.put("`knowledge`", languageDataModel.knowledge);
    contentValues.put("`sortId`", languageDataModel.sortId);
    BaseDataModel baseDataModel = languageDataModel.profile;
    if(baseDataModel != null) {
      contentValues.put("`profile_id`", baseDataModel.id);
    } else {
      contentValues.putNull("`profile_id`");
    }
  }

  /**
   * Scalar columns use the cursor's OrDefault getters, which fall back to a default when the
   * column is absent or null. A non-null profile_id yields a new ProfileDataModel that carries
   * only that id, not a loaded profile row.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, LanguageDataModel languageDataModel) {
    languageDataModel.id = cursor.getLongOrDefault("id");
    languageDataModel.language = cursor.getStringOrDefault("language");
    languageDataModel.knowledge = cursor.getStringOrDefault("knowledge");
    languageDataModel.sortId = cursor.getIntOrDefault("sortId");
    int columnIndex = cursor.getColumnIndex("profile_id");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      languageDataModel.profile = new ProfileDataModel();
      languageDataModel.profile.id = cursor.getLong(columnIndex);
    } else {
      languageDataModel.profile = null;
    }
  }

  /**
   * Queries for rows matching the primary-key clause and reports whether any came back.
   */
  @Override
  public final boolean exists(LanguageDataModel languageDataModel, DatabaseWrapper wrapper) {
    Select select = O.a(new IProperty[0]);
    From from = new From<>(select, LanguageDataModel.class);
    SQLOperator[] conditions = {getPrimaryConditionClause(languageDataModel)};
    return new Where<>(from, conditions).hasData(wrapper);
  }

  /**
   * The key is id alone, matching PRIMARY KEY(`id`) in the creation query.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(LanguageDataModel languageDataModel) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(languageDataModel.id));
    return clause;
  }

  /**
   * The SQL text declares id as the primary key and a foreign key from profile_id with NO ACTION
   * on update and delete. The referenced table is not written in the literal;
   * ProfileDataModel.class is passed in its place.
   */
  @Override
  public final String getCreationQuery() {
    return d.c.b.a.a_2.a(ProfileDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `LanguageDataModel`(`id` INTEGER, `language` TEXT, `knowledge` TEXT, `sortId` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LanguageDataModel`(`id`,`language`,`knowledge`,`sortId`,`profile_id`) VALUES (?,?,?,?,?)";
  }

  /**
   * WHERE id follows the five SET columns, which is why bindToUpdateStatement binds id twice.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LanguageDataModel` SET `id`=?,`language`=?,`knowledge`=?,`sortId`=?,`profile_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LanguageDataModel` WHERE `id`=?";
  }
}
