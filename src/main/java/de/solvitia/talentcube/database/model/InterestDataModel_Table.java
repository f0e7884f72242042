/*
 * Maps InterestDataModel objects to and from the InterestDataModel table through DBFlow's
 * ModelAdapter. The four columns id, text, sortId and profile_id keep one order across the
 * Property array, the insert and update SQL and every bind method, so placeholder positions line
 * up. Rows are identified by id alone, both in getPrimaryConditionClause and in the delete and
 * update WHERE clauses. The owning profile is stored only as its id and comes back as a stub.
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

/**
 * This is generated code. Please do not modify
 */
public final class InterestDataModel_Table extends ModelAdapter<InterestDataModel> {

  public static final Property<Long> id =
      new Property<Long>(InterestDataModel.class, "id");

  public static final Property<String> text =
      new Property<String>(InterestDataModel.class, "text");

  /**
   * sortId is a primitive int in the model, so the writes here always bind a number and never
   * NULL.
   */
  public static final Property<Integer> sortId =
      new Property<Integer>(InterestDataModel.class, "sortId");

  /**
   * Holds only the owning profile's key; the profile row is neither written nor read here.
   */
  public static final Property<Long> profile_id =
      new Property<Long>(InterestDataModel.class, "profile_id");

  /**
   * The order here must stay in step with the column list of the insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,text,sortId,profile_id};

  public InterestDataModel_Table(DatabaseDefinition databaseWrapper) {
    super(databaseWrapper);
  }

  @Override
  public final Class<InterestDataModel> getModelClass() {
    return InterestDataModel.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets plain and backtick-quoted names reach the same cases.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`text`": {
        return text;
      }
      case "`sortId`": {
        return sortId;
      }
      case "`profile_id`": {
        return profile_id;
      }
      default:
        // An unknown name throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`InterestDataModel`";
  }

  @Override
  public final String getCreationQuery() {
    // The resulting statement makes id the primary key and adds a profile_id foreign key with no
    // action on update or delete. IF NOT EXISTS makes a repeated run harmless.
    return d.c.b.a.a_2.a(ProfileDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `InterestDataModel`(`id` INTEGER, `text` TEXT, `sortId` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InterestDataModel model, int start) {
    // start offsets every position; with start 0 the values fill placeholders 1 to 4.
    statement.bindLong(1 + start, model.id);
    ((BaseDatabaseStatement) statement).bindStringOrNull(2 + start, model.text);
    // The int sortId is widened to long for binding.
    statement.bindLong(3 + start, model.sortId);
    BaseDataModel modelprofile = model.profile;
    // Without a profile, profile_id is written as NULL; with one, only its id is stored.
    if (modelprofile != null) {
      statement.bindLong(4 + start, modelprofile.id);
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, InterestDataModel model) {
    values.put("`id`", model.id);
    values.put("`text`", model.text);
    values.put("`sortId`", model.sortId);
    BaseDataModel modelprofile = model.profile;
    if (modelprofile != null) {
      values.put("`profile_id`", model.profile.id);
    } else {
      values.putNull("`profile_id`");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InterestDataModel model) {
    // SET takes placeholders 1 to 4 and WHERE takes placeholder 5. Both id bindings read model.id,
    // so the update matches the row with the model's current id.
    statement.bindLong(1, model.id);
    ((BaseDatabaseStatement) statement).bindStringOrNull(2, model.text);
    statement.bindLong(3, model.sortId);
    BaseDataModel modelprofile = model.profile;
    if (modelprofile != null) {
      statement.bindLong(4, modelprofile.id);
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InterestDataModel model) {
    // Matches the single placeholder of the delete query.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InterestDataModel model) {
    // Missing or NULL columns fall back to the cursor's defaults instead of throwing.
    model.id = cursor.getLongOrDefault("id");
    model.text = cursor.getStringOrDefault("text");
    model.sortId = cursor.getIntOrDefault("sortId");
    int index_profile_id = cursor.getColumnIndex("profile_id");
    // A profile is created only when the column was selected (index not -1) and holds a value;
    // otherwise the field is cleared to null.
    if (index_profile_id != -1 && !cursor.isNull(index_profile_id)) {
      model.profile = new ProfileDataModel();
      // The stub profile has only its id set.
      model.profile.id = (cursor.getLong(index_profile_id));
    } else {
      model.profile = null;
    }
  }

  @Override
  public final boolean exists(InterestDataModel model, DatabaseWrapper wrapper) {
    // Reports whether any InterestDataModel row matches the primary-key clause; an id with no
    // stored row gives false.
    Select select = O.a(new IProperty[0]);
    return new Where<>(new From<>(select, InterestDataModel.class), new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InterestDataModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The text, sortId and profile fields are ignored when matching.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InterestDataModel`(`id`,`text`,`sortId`,`profile_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `InterestDataModel` SET `id`=?,`text`=?,`sortId`=?,`profile_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InterestDataModel` WHERE `id`=?";
  }

  @Override
  public final InterestDataModel newInstance() {
    return new InterestDataModel();
  }
}
