/*
 * Maps BaseInterviewDataModel objects to and from the `BaseInterviewDataModel` SQLite table for
 * DBFlow's ModelAdapter. The static Property fields name each column for typed queries. The bind
 * methods copy a model's values into prepared statements, in the placeholder order fixed by the
 * SQL strings at the end, and loadFromCursor does the reverse for a result row. Rows are keyed by
 * the pair id and interviewQuestionId, so delete, update and exists all match on both. The two
 * enum fields are stored as their constant names in TEXT columns and turned back into constants on
 * load.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

public final class BaseInterviewDataModel_Table extends ModelAdapter<BaseInterviewDataModel> {
  public static final Property<Long> id = new Property<Long>(BaseInterviewDataModel.class, "id");

  public static final Property<String> questionDe = new Property<String>(BaseInterviewDataModel.class, "questionDe");

  public static final Property<String> questionEn = new Property<String>(BaseInterviewDataModel.class, "questionEn");

  public static final Property<Integer> interviewQuestionId = new Property<Integer>(BaseInterviewDataModel.class, "interviewQuestionId");

  public static final Property<Integer> ranking = new Property<Integer>(BaseInterviewDataModel.class, "ranking");

  /**
   * The column holds text while the model holds an ItemStatus, as the two type arguments show; the
   * constant's name is what gets stored.
   */
  public static final WrapperProperty<String, ItemStatus> status = new WrapperProperty<>(BaseInterviewDataModel.class, "status");

  public static final WrapperProperty<String, QuestionType> category = new WrapperProperty<>(BaseInterviewDataModel.class, "category");

  /**
   * The order here matches the column order of the INSERT and UPDATE statements below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,questionDe,questionEn,interviewQuestionId,ranking,status,category};

  public BaseInterviewDataModel_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<BaseInterviewDataModel> getModelClass() {
    return BaseInterviewDataModel.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name is put in backticks before matching, so both "ranking" and "`ranking`" reach the
    // `ranking` case; any name that is not a column of this table throws IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`questionDe`": {
        return questionDe;
      }
      case "`questionEn`": {
        return questionEn;
      }
      case "`interviewQuestionId`": {
        return interviewQuestionId;
      }
      case "`ranking`": {
        return ranking;
      }
      case "`status`": {
        return status;
      }
      case "`category`": {
        return category;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BaseInterviewDataModel model) {
    // The two key parts are bound in the order of the DELETE query's WHERE clause, id first and
    // then interviewQuestionId; id 5 with question 12 deletes only the row (5, 12).
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.getInterviewQuestionId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      BaseInterviewDataModel model, int start) {
    // start shifts every index, so the values can fill placeholders that begin after position
    // start; with start 0 the seven values land on placeholders 1 to 7 of the INSERT query.
    statement.bindLong(1 + start, model.id);
    String questionDe = model.getQuestionDe();
    // The cast is needed for bindStringOrNull, so the statement passed in must be a
    // BaseDatabaseStatement, otherwise a ClassCastException is thrown.
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(2 + start, questionDe);
    stringStatement.bindStringOrNull(3 + start, model.getQuestionEn());
    statement.bindLong(4 + start, model.getInterviewQuestionId());
    statement.bindLong(5 + start, model.getRanking());
    // Enums are written with name(); a null status binds SQL NULL instead of calling name() on
    // null.
    stringStatement.bindStringOrNull(6 + start, model.getStatus() != null ? model.getStatus().name() : null);
    stringStatement.bindStringOrNull(7 + start, model.getCategory() != null ? model.getCategory().name() : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BaseInterviewDataModel model) {
    // Positions 1 to 7 fill the SET list and positions 8 and 9 fill the WHERE clause with the same
    // model's keys. The row updated is therefore the one whose key equals the model's current id
    // and interviewQuestionId.
    statement.bindLong(1, model.id);
    String questionDe = model.getQuestionDe();
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(2, questionDe);
    stringStatement.bindStringOrNull(3, model.getQuestionEn());
    statement.bindLong(4, model.getInterviewQuestionId());
    statement.bindLong(5, model.getRanking());
    stringStatement.bindStringOrNull(6, model.getStatus() != null ? model.getStatus().name() : null);
    stringStatement.bindStringOrNull(7, model.getCategory() != null ? model.getCategory().name() : null);
    statement.bindLong(8, model.id);
    statement.bindLong(9, model.getInterviewQuestionId());
  }

  @Override
  public final boolean exists(BaseInterviewDataModel model,
      DatabaseWrapper wrapper) {
    Select select = O.a(new IProperty[0]);
    // The only condition is the composite key clause, so exists is true when any row has both the
    // model's id and its interviewQuestionId.
    From from = new From<>(select, BaseInterviewDataModel.class);
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    return new Where<>(from, conditions).hasData(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      BaseInterviewDataModel model) {
    // Uses the same columns and the same enum-to-name rule as bindToInsertStatement, but keys each
    // value by its quoted column name for ContentValues-based writes.
    values.put("`id`", model.id);
    values.put("`questionDe`", model.getQuestionDe());
    values.put("`questionEn`", model.getQuestionEn());
    values.put("`interviewQuestionId`", model.getInterviewQuestionId());
    values.put("`ranking`", model.getRanking());
    values.put("`status`", model.getStatus() != null ? model.getStatus().name() : null);
    values.put("`category`", model.getCategory() != null ? model.getCategory().name() : null);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BaseInterviewDataModel model
      ) {
    // Both key parts are ANDed together: id 5 and interviewQuestionId 12 give a clause matching
    // `id`=5 AND `interviewQuestionId`=12.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    clause.and(interviewQuestionId.eq(model.getInterviewQuestionId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BaseInterviewDataModel model) {
    model.id = cursor.getLongOrDefault("id");
    model.setQuestionDe(cursor.getStringOrDefault("questionDe"));
    model.setQuestionEn(cursor.getStringOrDefault("questionEn"));
    model.setInterviewQuestionId(cursor.getIntOrDefault("interviewQuestionId"));
    model.setRanking(cursor.getIntOrDefault("ranking"));
    int index_status = cursor.getColumnIndex("status");
    // A missing column (index -1) or an SQL NULL leaves status null rather than failing.
    if(index_status != -1 && !cursor.isNull(index_status)) {
      try {
            // valueOf throws IllegalArgumentException for text that matches no ItemStatus
            // constant. The catch turns such a stored value into null, so the rest of the row
            // still loads.
            model.setStatus(ItemStatus.valueOf(cursor.getString(index_status)));
          } catch (IllegalArgumentException e) {
            model.setStatus(null);
          }
    } else {
      model.setStatus(null);
    }
    int index_category = cursor.getColumnIndex("category");
    // category is handled the same way: an absent column, NULL or unrecognized text all load as
    // null.
    if(index_category != -1 && !cursor.isNull(index_category)) {
      try {
            model.setCategory(QuestionType.valueOf(cursor.getString(index_category)));
          } catch (IllegalArgumentException e) {
            model.setCategory(null);
          }
    } else {
      model.setCategory(null);
    }
  }

  @Override
  public final BaseInterviewDataModel newInstance() {
    return new BaseInterviewDataModel();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BaseInterviewDataModel`(`id`,`questionDe`,`questionEn`,`interviewQuestionId`,`ranking`,`status`,`category`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BaseInterviewDataModel` SET `id`=?,`questionDe`=?,`questionEn`=?,`interviewQuestionId`=?,`ranking`=?,`status`=?,`category`=? WHERE `id`=? AND `interviewQuestionId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BaseInterviewDataModel` WHERE `id`=? AND `interviewQuestionId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The composite PRIMARY KEY matches the two-column WHERE clauses of the update and delete
    // queries; inserting a second row with the same pair breaks it.
    return "CREATE TABLE IF NOT EXISTS `BaseInterviewDataModel`(`id` INTEGER, `questionDe` TEXT, `questionEn` TEXT, `interviewQuestionId` INTEGER, `ranking` INTEGER, `status` TEXT, `category` TEXT, PRIMARY KEY(`id`, `interviewQuestionId`))";
  }

  @Override
  public final String getTableName() {
    return "`BaseInterviewDataModel`";
  }
}
