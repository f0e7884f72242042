package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.a.d_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.g_2;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

/**
 * Maps McqQuestionDataModel. Unlike LanguageDataModel, the key is the pair (`id`, `mcqApiKey`), so
 * every WHERE clause here binds both.
 */
public final class McqQuestionDataModel_Table extends g_2<McqQuestionDataModel> {
  public static final b_2<Long> id = new b_2<Long>(McqQuestionDataModel.class, "id");

  public static final b_2<Long> mcqForeign = new b_2<Long>(McqQuestionDataModel.class, "mcqForeign");

  public static final b_2<Long> mcqApiKey = new b_2<Long>(McqQuestionDataModel.class, "mcqApiKey");

  public static final b_2<Integer> ranking = new b_2<Integer>(McqQuestionDataModel.class, "ranking");

  public static final b_2<String> questionDe = new b_2<String>(McqQuestionDataModel.class, "questionDe");

  public static final b_2<String> questionEn = new b_2<String>(McqQuestionDataModel.class, "questionEn");

  /**
   * status and category are held as enums but written as TEXT names.
   */
  public static final d_2<String, ItemStatus> status = new d_2<String, ItemStatus>(McqQuestionDataModel.class, "status");

  public static final d_2<String, QuestionType> category = new d_2<String, QuestionType>(McqQuestionDataModel.class, "category");

  public static final b_2<Boolean> multiSelect = new b_2<Boolean>(McqQuestionDataModel.class, "multiSelect");

  public static final b_2<String> answerModelOne = new b_2<String>(McqQuestionDataModel.class, "answerModelOne");

  public static final b_2<String> answerModelTwo = new b_2<String>(McqQuestionDataModel.class, "answerModelTwo");

  public static final b_2<String> answerModelThree = new b_2<String>(McqQuestionDataModel.class, "answerModelThree");

  public static final b_2<String> answerModelFourth = new b_2<String>(McqQuestionDataModel.class, "answerModelFourth");

  public static final b_2<String> answerModelFifth = new b_2<String>(McqQuestionDataModel.class, "answerModelFifth");

  public static final b_2<Long> application_id = new b_2<Long>(McqQuestionDataModel.class, "application_id");

  /**
   * There are 15 entries, in the same order as the INSERT columns and bind positions 1 to 15.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,mcqForeign,mcqApiKey,ranking,questionDe,questionEn,status,category,multiSelect,answerModelOne,answerModelTwo,answerModelThree,answerModelFourth,answerModelFifth,application_id};

  public McqQuestionDataModel_Table(c_2 databaseDefinition) {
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
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final b_2 getProperty(String s) {
    s = e_2.a(s);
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

  @Override
  public final void bindToInsertStatement(f_2 statement, McqQuestionDataModel mcqQuestionDataModel, int i) {
    // The order must match getCompiledStatementQuery. The offset works as in the other table: with
    // i = 15, positions run 16 to 30.
    statement.a(1 + i, mcqQuestionDataModel.id);
    statement.a(2 + i, mcqQuestionDataModel.mcqForeign);
    statement.a(3 + i, mcqQuestionDataModel.mcqApiKey);
    statement.a(4 + i, mcqQuestionDataModel.ranking);
    d.n.a.a.g.b.d_2 stringStatement = (d.n.a.a.g.b.d_2) statement;
    stringStatement.b(5 + i, mcqQuestionDataModel.questionDe);
    stringStatement.b(6 + i, mcqQuestionDataModel.questionEn);
    ItemStatus status = mcqQuestionDataModel.status;
    // Enums are stored by name(). Renaming a constant means existing rows holding the old name
    // load back as null.
    stringStatement.b(7 + i, status != null ? status.name() : null);
    QuestionType category = mcqQuestionDataModel.category;
    stringStatement.b(8 + i, category != null ? category.name() : null);
    // SQLite has no boolean type. The INTEGER column holds 1 for true and 0 for false.
    statement.a(9 + i, (mcqQuestionDataModel.multiSelect) ? 1L : 0L);
    stringStatement.b(10 + i, mcqQuestionDataModel.answerModelOne);
    stringStatement.b(11 + i, mcqQuestionDataModel.answerModelTwo);
    stringStatement.b(12 + i, mcqQuestionDataModel.answerModelThree);
    stringStatement.b(13 + i, mcqQuestionDataModel.answerModelFourth);
    stringStatement.b(14 + i, mcqQuestionDataModel.answerModelFifth);
    BaseDataModel baseDataModel = mcqQuestionDataModel.application;
    // Only the application's id is stored. A null application takes the other branch.
    if(baseDataModel != null) {
      statement.a(15 + i, baseDataModel.id);
    } else {
      statement.c(15 + i);
    }
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement, McqQuestionDataModel mcqQuestionDataModel) {
    statement.a(1, mcqQuestionDataModel.id);
    statement.a(2, mcqQuestionDataModel.mcqForeign);
    statement.a(3, mcqQuestionDataModel.mcqApiKey);
    statement.a(4, mcqQuestionDataModel.ranking);
    d.n.a.a.g.b.d_2 stringStatement = (d.n.a.a.g.b.d_2) statement;
    stringStatement.b(5, mcqQuestionDataModel.questionDe);
    stringStatement.b(6, mcqQuestionDataModel.questionEn);
    ItemStatus status = mcqQuestionDataModel.status;
    stringStatement.b(7, status != null ? status.name() : null);
    QuestionType category = mcqQuestionDataModel.category;
    stringStatement.b(8, category != null ? category.name() : null);
    statement.a(9, (mcqQuestionDataModel.multiSelect) ? 1L : 0L);
    stringStatement.b(10, mcqQuestionDataModel.answerModelOne);
    stringStatement.b(11, mcqQuestionDataModel.answerModelTwo);
    stringStatement.b(12, mcqQuestionDataModel.answerModelThree);
    stringStatement.b(13, mcqQuestionDataModel.answerModelFourth);
    stringStatement.b(14, mcqQuestionDataModel.answerModelFifth);
    BaseDataModel baseDataModel = mcqQuestionDataModel.application;
    if(baseDataModel != null) {
      statement.a(15, baseDataModel.id);
    } else {
      statement.c(15);
    }
    // Positions 16 and 17 fill WHERE `id`=? AND `mcqApiKey`=?. Both reuse the current values, so
    // the SET part never changes the key.
    statement.a(16, mcqQuestionDataModel.id);
    statement.a(17, mcqQuestionDataModel.mcqApiKey);
  }

  @Override
  public final void bindToDeleteStatement(f_2 statement, McqQuestionDataModel mcqQuestionDataModel) {
    // Both parts of the composite key are bound, in WHERE order.
    statement.a(1, mcqQuestionDataModel.id);
    statement.a(2, mcqQuestionDataModel.mcqApiKey);
  }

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
    // The int 1 or 0 here matches the 1L or 0L bound in the statements.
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

  @Override
  public final void loadFromCursor(h_2 cursor,
      McqQuestionDataModel mcqQuestionDataModel) {
    mcqQuestionDataModel.id = cursor.b("id");
    mcqQuestionDataModel.mcqForeign = cursor.b("mcqForeign");
    mcqQuestionDataModel.mcqApiKey = cursor.b("mcqApiKey");
    mcqQuestionDataModel.ranking = cursor.a("ranking");
    mcqQuestionDataModel.questionDe = cursor.c("questionDe");
    mcqQuestionDataModel.questionEn = cursor.c("questionEn");
    // A missing column, a NULL, or a name that is no ItemStatus constant all load as null instead
    // of failing the row.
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
    // The same rule applies to category with QuestionType.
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
    columnIndex = cursor.getColumnIndex("multiSelect");
    // A missing or NULL multiSelect loads as false.
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      mcqQuestionDataModel.multiSelect = cursor.a(columnIndex);
    } else {
      mcqQuestionDataModel.multiSelect = false;
    }
    mcqQuestionDataModel.answerModelOne = cursor.c("answerModelOne");
    mcqQuestionDataModel.answerModelTwo = cursor.c("answerModelTwo");
    mcqQuestionDataModel.answerModelThree = cursor.c("answerModelThree");
    mcqQuestionDataModel.answerModelFourth = cursor.c("answerModelFourth");
    mcqQuestionDataModel.answerModelFifth = cursor.c("answerModelFifth");
    // The application becomes a new ApplicationDataModel carrying only the id. Its other fields
    // are not loaded here.
    columnIndex = cursor.getColumnIndex("application_id");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      mcqQuestionDataModel.application = new ApplicationDataModel();
      mcqQuestionDataModel.application.id = cursor.getLong(columnIndex);
    } else {
      mcqQuestionDataModel.application = null;
    }
  }

  @Override
  public final boolean exists(McqQuestionDataModel mcqQuestionDataModel, d.n.a.a.g.b.g_2 wrapper) {
    s_2 select = O.a(new a_2[0]);
    d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, McqQuestionDataModel.class);
    r_2[] conditions = {getPrimaryConditionClause(mcqQuestionDataModel)};
    return new u<>(from, conditions).a(wrapper);
  }

  @Override
  public final p_2 getPrimaryConditionClause(McqQuestionDataModel mcqQuestionDataModel) {
    p_2 clause = new p_2();
    // The two conditions are joined with AND, matching PRIMARY KEY(`id`, `mcqApiKey`).
    clause.a("AND",id.a(mcqQuestionDataModel.id));
    clause.a("AND",mcqApiKey.a(mcqQuestionDataModel.mcqApiKey));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The REFERENCES target is built from ApplicationDataModel.class. With NO ACTION, questions
    // are not removed with their application.
    return d.c.b.a.a_2.a(ApplicationDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `McqQuestionDataModel`(`id` INTEGER, `mcqForeign` INTEGER, `mcqApiKey` INTEGER, `ranking` INTEGER, `questionDe` TEXT, `questionEn` TEXT, `status` TEXT, `category` TEXT, `multiSelect` INTEGER, `answerModelOne` TEXT, `answerModelTwo` TEXT, `answerModelThree` TEXT, `answerModelFourth` TEXT, `answerModelFifth` TEXT, `application_id` INTEGER, PRIMARY KEY(`id`, `mcqApiKey`), FOREIGN KEY(`application_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `McqQuestionDataModel`(`id`,`mcqForeign`,`mcqApiKey`,`ranking`,`questionDe`,`questionEn`,`status`,`category`,`multiSelect`,`answerModelOne`,`answerModelTwo`,`answerModelThree`,`answerModelFourth`,`answerModelFifth`,`application_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // This statement has 17 placeholders: 15 SET values, then the two key columns.
    return "UPDATE `McqQuestionDataModel` SET `id`=?,`mcqForeign`=?,`mcqApiKey`=?,`ranking`=?,`questionDe`=?,`questionEn`=?,`status`=?,`category`=?,`multiSelect`=?,`answerModelOne`=?,`answerModelTwo`=?,`answerModelThree`=?,`answerModelFourth`=?,`answerModelFifth`=?,`application_id`=? WHERE `id`=? AND `mcqApiKey`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `McqQuestionDataModel` WHERE `id`=? AND `mcqApiKey`=?";
  }
}
