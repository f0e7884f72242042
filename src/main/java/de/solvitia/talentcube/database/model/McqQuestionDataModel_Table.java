/*
 * Maps McqQuestionDataModel objects to the McqQuestionDataModel table for DBFlow. Enums are
 * converted to their names, the boolean to 1 or 0, and the application reference to its id. Rows
 * are keyed by the pair id and mcqApiKey, and that pair appears in the primary-key clause, the
 * update and delete WHERE lists and the creation query. Each bind method fills the placeholders of
 * a fixed SQL string from this class. A column that is added or moved must therefore be changed in
 * the Property list, the SQL strings, all three bind paths and loadFromCursor together.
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

public final class McqQuestionDataModel_Table extends ModelAdapter<McqQuestionDataModel> {
  public static final Property<Long> id = new Property<Long>(McqQuestionDataModel.class, "id");

  public static final Property<Long> mcqForeign = new Property<Long>(McqQuestionDataModel.class, "mcqForeign");

  public static final Property<Long> mcqApiKey = new Property<Long>(McqQuestionDataModel.class, "mcqApiKey");

  public static final Property<Integer> ranking = new Property<Integer>(McqQuestionDataModel.class, "ranking");

  public static final Property<String> questionDe = new Property<String>(McqQuestionDataModel.class, "questionDe");

  public static final Property<String> questionEn = new Property<String>(McqQuestionDataModel.class, "questionEn");

  /**
   * Declared as a wrapper from String to ItemStatus because the column holds the enum's name as
   * TEXT.
   */
  public static final WrapperProperty<String, ItemStatus> status = new WrapperProperty<String, ItemStatus>(McqQuestionDataModel.class, "status");

  public static final WrapperProperty<String, QuestionType> category = new WrapperProperty<String, QuestionType>(McqQuestionDataModel.class, "category");

  /**
   * Boolean property over an INTEGER column that holds 1 or 0.
   */
  public static final Property<Boolean> multiSelect = new Property<Boolean>(McqQuestionDataModel.class, "multiSelect");

  public static final Property<String> answerModelOne = new Property<String>(McqQuestionDataModel.class, "answerModelOne");

  public static final Property<String> answerModelTwo = new Property<String>(McqQuestionDataModel.class, "answerModelTwo");

  public static final Property<String> answerModelThree = new Property<String>(McqQuestionDataModel.class, "answerModelThree");

  public static final Property<String> answerModelFourth = new Property<String>(McqQuestionDataModel.class, "answerModelFourth");

  public static final Property<String> answerModelFifth = new Property<String>(McqQuestionDataModel.class, "answerModelFifth");

  public static final Property<Long> application_id = new Property<Long>(McqQuestionDataModel.class, "application_id");

  /**
   * Fifteen entries, in insert-column order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,mcqForeign,mcqApiKey,ranking,questionDe,questionEn,status,category,multiSelect,answerModelOne,answerModelTwo,answerModelThree,answerModelFourth,answerModelFifth,application_id};

  public McqQuestionDataModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<McqQuestionDataModel> getModelClass() {
    return McqQuestionDataModel.class;
  }

  @Override
  public final String getTableName() {
    return "`McqQuestionDataModel`";
  }

  @Override
  public final McqQuestionDataModel newInstance() {
    return new McqQuestionDataModel();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String s) {
    // Backtick-quotes a bare name first, so "status" and "`status`" both return the status
    // property. Names outside these fifteen throw.
    s = QueryBuilder.quoteIfNeeded(s);
    switch (s) {
      case "`id`": {
        return id;
      }
      case "`mcqForeign`": {
        return mcqForeign;
      }
      case "`mcqApiKey`": {
        return mcqApiKey;
      }
      case "`ranking`": {
        return ranking;
      }
      case "`questionDe`": {
        return questionDe;
      }
      case "`questionEn`": {
        return questionEn;
      }
      case "`status`": {
        return status;
      }
      case "`category`": {
        return category;
      }
      case "`multiSelect`": {
        return multiSelect;
      }
      case "`answerModelOne`": {
        return answerModelOne;
      }
      case "`answerModelTwo`": {
        return answerModelTwo;
      }
      case "`answerModelThree`": {
        return answerModelThree;
      }
      case "`answerModelFourth`": {
        return answerModelFourth;
      }
      case "`answerModelFifth`": {
        return answerModelFifth;
      }
      case "`application_id`": {
        return application_id;
      }
      default:
      }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  /**
   * Slots run from 1 + i to 15 + i in the order of getCompiledStatementQuery. With i = 0,
   * multiSelect goes to slot 9 and application_id to slot 15.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, McqQuestionDataModel mcqQuestionDataModel, int i) {
    statement.bindLong(1 + i, mcqQuestionDataModel.id);
    statement.bindLong(2 + i, mcqQuestionDataModel.mcqForeign);
    statement.bindLong(3 + i, mcqQuestionDataModel.mcqApiKey);
    statement.bindLong(4 + i, mcqQuestionDataModel.ranking);
    // The cast enables bindStringOrNull for the ten text columns, so a null string becomes SQL
    // NULL.
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(5 + i, mcqQuestionDataModel.questionDe);
    stringStatement.bindStringOrNull(6 + i, mcqQuestionDataModel.questionEn);
    // A null enum binds NULL instead of calling name() on it.
    ItemStatus status = mcqQuestionDataModel.status;
    stringStatement.bindStringOrNull(7 + i, status != null ? status.name() : null);
    QuestionType category = mcqQuestionDataModel.category;
    stringStatement.bindStringOrNull(8 + i, category != null ? category.name() : null);
    // Binds true as 1 and false as 0.
    statement.bindLong(9 + i, (mcqQuestionDataModel.multiSelect) ? 1L : 0L);
    stringStatement.bindStringOrNull(10 + i, mcqQuestionDataModel.answerModelOne);
    stringStatement.bindStringOrNull(11 + i, mcqQuestionDataModel.answerModelTwo);
    stringStatement.bindStringOrNull(12 + i, mcqQuestionDataModel.answerModelThree);
    stringStatement.bindStringOrNull(13 + i, mcqQuestionDataModel.answerModelFourth);
    stringStatement.bindStringOrNull(14 + i, mcqQuestionDataModel.answerModelFifth);
    // A missing application writes NULL to application_id.
    BaseDataModel baseDataModel = mcqQuestionDataModel.application;
    if(baseDataModel != null) {
      statement.bindLong(15 + i, baseDataModel.id);
    } else {
      statement.bindNull(15 + i);
    }
  }

  /**
   * Slots 1 to 15 fill the SET list, and slots 16 and 17 fill WHERE id and mcqApiKey, so both key
   * parts select the row to overwrite.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, McqQuestionDataModel mcqQuestionDataModel) {
    statement.bindLong(1, mcqQuestionDataModel.id);
    statement.bindLong(2, mcqQuestionDataModel.mcqForeign);
    statement.bindLong(3, mcqQuestionDataModel.mcqApiKey);
    statement.bindLong(4, mcqQuestionDataModel.ranking);
    BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
    stringStatement.bindStringOrNull(5, mcqQuestionDataModel.questionDe);
    stringStatement.bindStringOrNull(6, mcqQuestionDataModel.questionEn);
    ItemStatus status = mcqQuestionDataModel.status;
    stringStatement.bindStringOrNull(7, status != null ? status.name() : null);
    QuestionType category = mcqQuestionDataModel.category;
    stringStatement.bindStringOrNull(8, category != null ? category.name() : null);
    statement.bindLong(9, (mcqQuestionDataModel.multiSelect) ? 1L : 0L);
    stringStatement.bindStringOrNull(10, mcqQuestionDataModel.answerModelOne);
    stringStatement.bindStringOrNull(11, mcqQuestionDataModel.answerModelTwo);
    stringStatement.bindStringOrNull(12, mcqQuestionDataModel.answerModelThree);
    stringStatement.bindStringOrNull(13, mcqQuestionDataModel.answerModelFourth);
    stringStatement.bindStringOrNull(14, mcqQuestionDataModel.answerModelFifth);
    BaseDataModel baseDataModel = mcqQuestionDataModel.application;
    if(baseDataModel != null) {
      statement.bindLong(15, baseDataModel.id);
    } else {
      statement.bindNull(15);
    }
    // These two must follow the fifteen SET values in this order; swapping them would match each
    // value against the wrong key column.
    statement.bindLong(16, mcqQuestionDataModel.id);
    statement.bindLong(17, mcqQuestionDataModel.mcqApiKey);
  }

  /**
   * Both key columns are bound because the delete matches on id and mcqApiKey together.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, McqQuestionDataModel mcqQuestionDataModel) {
    statement.bindLong(1, mcqQuestionDataModel.id);
    statement.bindLong(2, mcqQuestionDataModel.mcqApiKey);
  }

  /**
   * ContentValues form of the insert mapping. Keys are the quoted column names, and the
   * conversions match bindToInsertStatement.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      McqQuestionDataModel mcqQuestionDataModel) {
    contentValues.put("`id`", mcqQuestionDataModel.id);
    contentValues.put("`mcqForeign`", mcqQuestionDataModel.mcqForeign);
    contentValues.put("`mcqApiKey`", mcqQuestionDataModel.mcqApiKey);
    contentValues.put("`ranking`", mcqQuestionDataModel.ranking);
    contentValues.put("`questionDe`", mcqQuestionDataModel.questionDe);
    contentValues.put("`questionEn`", mcqQuestionDataModel.questionEn);
    ItemStatus status = mcqQuestionDataModel.status;
    contentValues.put("`status`", status != null ? status.name() : null);
    QuestionType category = mcqQuestionDataModel.category;
    contentValues.put("`category`", category != null ? category.name() : null);
    // Stored as an int, consistent with the 1L and 0L used in the statement binds.
    contentValues.put("`multiSelect`", mcqQuestionDataModel.multiSelect ? 1 : 0);
    contentValues.put("`answerModelOne`", mcqQuestionDataModel.answerModelOne);
    contentValues.put("`answerModelTwo`", mcqQuestionDataModel.answerModelTwo);
    contentValues.put("`answerModelThree`", mcqQuestionDataModel.answerModelThree);
    contentValues.put("`answerModelFourth`", mcqQuestionDataModel.answerModelFourth);
    contentValues.put("`answerModelFifth`", mcqQuestionDataModel.answerModelFifth);
    BaseDataModel baseDataModel = mcqQuestionDataModel.application;
    if(baseDataModel != null) {
      contentValues.put("`application_id`", baseDataModel.id);
    } else {
      contentValues.putNull("`application_id`");
    }
  }

  /**
   * Reverses the insert mapping column by column. Scalar columns that are absent or null fall back
   * to the cursor's defaults.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor,
      McqQuestionDataModel mcqQuestionDataModel) {
    mcqQuestionDataModel.id = cursor.getLongOrDefault("id");
    mcqQuestionDataModel.mcqForeign = cursor.getLongOrDefault("mcqForeign");
    mcqQuestionDataModel.mcqApiKey = cursor.getLongOrDefault("mcqApiKey");
    mcqQuestionDataModel.ranking = cursor.getIntOrDefault("ranking");
    mcqQuestionDataModel.questionDe = cursor.getStringOrDefault("questionDe");
    mcqQuestionDataModel.questionEn = cursor.getStringOrDefault("questionEn");
    // A missing or null status column, or text that valueOf rejects, leaves status null instead of
    // throwing. Renaming an ItemStatus constant therefore makes rows saved under the old name load
    // as null.
    int columnIndex = cursor.getColumnIndex("status");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      try {
        mcqQuestionDataModel.status = ItemStatus.valueOf(cursor.getString(columnIndex));
      } catch (IllegalArgumentException e) {
        mcqQuestionDataModel.status = null;
      }

    } else {
      mcqQuestionDataModel.status = null;
    }
    // Same rules as status, using QuestionType.
    columnIndex = cursor.getColumnIndex("category");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      try {
        mcqQuestionDataModel.category = QuestionType.valueOf(cursor.getString(columnIndex));
      } catch (IllegalArgumentException e) {
        mcqQuestionDataModel.category = null;
      }

    } else {
      mcqQuestionDataModel.category = null;
    }
    // Reads the stored 1 or 0 back as a boolean. A null value or an absent column gives false.
    columnIndex = cursor.getColumnIndex("multiSelect");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      mcqQuestionDataModel.multiSelect = cursor.getBoolean(columnIndex);
    } else {
      mcqQuestionDataModel.multiSelect = false;
    }
    mcqQuestionDataModel.answerModelOne = cursor.getStringOrDefault("answerModelOne");
    mcqQuestionDataModel.answerModelTwo = cursor.getStringOrDefault("answerModelTwo");
    mcqQuestionDataModel.answerModelThree = cursor.getStringOrDefault("answerModelThree");
    mcqQuestionDataModel.answerModelFourth = cursor.getStringOrDefault("answerModelFourth");
    mcqQuestionDataModel.answerModelFifth = cursor.getStringOrDefault("answerModelFifth");
    // A non-null application_id produces a new ApplicationDataModel holding only that id; the
    // application's other fields are not loaded here.
    columnIndex = cursor.getColumnIndex("application_id");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      mcqQuestionDataModel.application = new ApplicationDataModel();
      mcqQuestionDataModel.application.id = cursor.getLong(columnIndex);
    } else {
      mcqQuestionDataModel.application = null;
    }
  }

  /**
   * Reports whether any row matches the composite-key clause from getPrimaryConditionClause.
   */
  @Override
  public final boolean exists(McqQuestionDataModel mcqQuestionDataModel, DatabaseWrapper wrapper) {
    Select select = O.a(new IProperty[0]);
    From from = new From<>(select, McqQuestionDataModel.class);
    SQLOperator[] conditions = {getPrimaryConditionClause(mcqQuestionDataModel)};
    return new Where<>(from, conditions).hasData(wrapper);
  }

  /**
   * Both parts are needed, because matching on id alone could hit a row with a different
   * mcqApiKey.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(McqQuestionDataModel mcqQuestionDataModel) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(mcqQuestionDataModel.id));
    clause.and(mcqApiKey.eq(mcqQuestionDataModel.mcqApiKey));
    return clause;
  }

  /**
   * The SQL declares PRIMARY KEY(id, mcqApiKey) and a foreign key from application_id.
   * ApplicationDataModel.class is passed in place of a table name in the literal.
   */
  @Override
  public final String getCreationQuery() {
    return d.c.b.a.a_2.a(ApplicationDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `McqQuestionDataModel`(`id` INTEGER, `mcqForeign` INTEGER, `mcqApiKey` INTEGER, `ranking` INTEGER, `questionDe` TEXT, `questionEn` TEXT, `status` TEXT, `category` TEXT, `multiSelect` INTEGER, `answerModelOne` TEXT, `answerModelTwo` TEXT, `answerModelThree` TEXT, `answerModelFourth` TEXT, `answerModelFifth` TEXT, `application_id` INTEGER, PRIMARY KEY(`id`, `mcqApiKey`), FOREIGN KEY(`application_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  /**
   * Fifteen placeholders, one for each ALL_COLUMN_PROPERTIES entry, in the same order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `McqQuestionDataModel`(`id`,`mcqForeign`,`mcqApiKey`,`ranking`,`questionDe`,`questionEn`,`status`,`category`,`multiSelect`,`answerModelOne`,`answerModelTwo`,`answerModelThree`,`answerModelFourth`,`answerModelFifth`,`application_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Seventeen placeholders: the fifteen SET values, then the two key columns.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `McqQuestionDataModel` SET `id`=?,`mcqForeign`=?,`mcqApiKey`=?,`ranking`=?,`questionDe`=?,`questionEn`=?,`status`=?,`category`=?,`multiSelect`=?,`answerModelOne`=?,`answerModelTwo`=?,`answerModelThree`=?,`answerModelFourth`=?,`answerModelFifth`=?,`application_id`=? WHERE `id`=? AND `mcqApiKey`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `McqQuestionDataModel` WHERE `id`=? AND `mcqApiKey`=?";
  }
}
