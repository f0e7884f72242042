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
 * Maps BaseInterviewDataModel to a table keyed by the pair (id, interviewQuestionId), so one id
 * can appear once for each interview question.
 */
public final class BaseInterviewDataModel_Table extends g_2<BaseInterviewDataModel> {
  public static final b_2<Long> id = new b_2<Long>(BaseInterviewDataModel.class, "id");

  public static final b_2<String> questionDe = new b_2<String>(BaseInterviewDataModel.class, "questionDe");

  public static final b_2<String> questionEn = new b_2<String>(BaseInterviewDataModel.class, "questionEn");

  public static final b_2<Integer> interviewQuestionId = new b_2<Integer>(BaseInterviewDataModel.class, "interviewQuestionId");

  public static final b_2<Integer> ranking = new b_2<Integer>(BaseInterviewDataModel.class, "ranking");

  public static final d_2<String, ItemStatus> status = new d_2<>(BaseInterviewDataModel.class, "status");

  public static final d_2<String, QuestionType> category = new d_2<>(BaseInterviewDataModel.class, "category");

  /**
   * Order matches the column order of the INSERT and UPDATE statements below.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,questionDe,questionEn,interviewQuestionId,ranking,status,category};

  public BaseInterviewDataModel_Table(c_2 holder) {
    super(holder);
  }

  @Override
  public final Class<BaseInterviewDataModel> getModelClass() {
    return BaseInterviewDataModel.class;
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final b_2 getProperty(String name) {
    // The cases are backtick-quoted, so lookups match on the quoted form; any name outside these
    // seven columns throws.
    String columnName = e_2.a(name);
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
  public final void bindToDeleteStatement(f_2 statement,
      BaseInterviewDataModel model) {
    // Positions follow the WHERE clause of the delete query: id first, then interviewQuestionId.
    // Neither part alone identifies a row.
    statement.a(1, model.id);
    statement.a(2, model.getInterviewQuestionId());
  }

  @Override
  public final void bindToInsertStatement(f_2 statement,
      BaseInterviewDataModel model, int start) {
    // Positions are shifted by start; with start 0 they run 1 to 7 in INSERT column order. Enums
    // are stored by constant name, or null when unset.
    statement.a(1 + start, model.id);
    String questionDe = model.getQuestionDe();
    d.n.a.a.g.b.d_2 stringStatement = (d.n.a.a.g.b.d_2) statement;
    stringStatement.b(2 + start, questionDe);
    stringStatement.b(3 + start, model.getQuestionEn());
    statement.a(4 + start, model.getInterviewQuestionId());
    statement.a(5 + start, model.getRanking());
    stringStatement.b(6 + start, model.getStatus() != null ? model.getStatus().name() : null);
    stringStatement.b(7 + start, model.getCategory() != null ? model.getCategory().name() : null);
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement,
      BaseInterviewDataModel model) {
    // Positions 1 to 7 fill the SET list and 8 and 9 fill the WHERE key. Both come from the same
    // model, so the update targets the row matching the model's current key, not the key it was
    // loaded with.
    statement.a(1, model.id);
    String questionDe = model.getQuestionDe();
    d.n.a.a.g.b.d_2 stringStatement = (d.n.a.a.g.b.d_2) statement;
    stringStatement.b(2, questionDe);
    stringStatement.b(3, model.getQuestionEn());
    statement.a(4, model.getInterviewQuestionId());
    statement.a(5, model.getRanking());
    stringStatement.b(6, model.getStatus() != null ? model.getStatus().name() : null);
    stringStatement.b(7, model.getCategory() != null ? model.getCategory().name() : null);
    statement.a(8, model.id);
    statement.a(9, model.getInterviewQuestionId());
  }

  @Override
  public final boolean exists(BaseInterviewDataModel model,
      d.n.a.a.g.b.g_2 wrapper) {
    s_2 select = O.a(new a_2[0]);
    d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, BaseInterviewDataModel.class);
    // A row exists only if both key columns match, the same condition used by update and delete.
    r_2[] conditions = {getPrimaryConditionClause(model)};
    return new u<>(from, conditions).a(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      BaseInterviewDataModel model) {
    values.put("`id`", model.id);
    values.put("`questionDe`", model.getQuestionDe());
    values.put("`questionEn`", model.getQuestionEn());
    values.put("`interviewQuestionId`", model.getInterviewQuestionId());
    values.put("`ranking`", model.getRanking());
    values.put("`status`", model.getStatus() != null ? model.getStatus().name() : null);
    values.put("`category`", model.getCategory() != null ? model.getCategory().name() : null);
  }

  @Override
  public final p_2 getPrimaryConditionClause(BaseInterviewDataModel model
      ) {
    p_2 clause = new p_2();
    // Both key parts are joined with AND; dropping one would match rows belonging to other ids or
    // questions.
    clause.a("AND", id.a(model.id));
    clause.a("AND", interviewQuestionId.a(model.getInterviewQuestionId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(h_2 cursor, BaseInterviewDataModel model) {
    model.id = cursor.b("id");
    model.setQuestionDe(cursor.c("questionDe"));
    model.setQuestionEn(cursor.c("questionEn"));
    model.setInterviewQuestionId(cursor.a("interviewQuestionId"));
    model.setRanking(cursor.a("ranking"));
    // A missing column (-1) or an SQL NULL also leaves status null.
    int index_status = cursor.getColumnIndex("status");
    if(index_status != -1 && !cursor.isNull(index_status)) {
      // A stored name with no matching ItemStatus constant, for example after a constant is
      // renamed, loads as null instead of failing the read.
      try {
            model.setStatus(ItemStatus.valueOf(cursor.getString(index_status)));
          } catch (IllegalArgumentException e) {
            model.setStatus(null);
          }
    } else {
      model.setStatus(null);
    }
    int index_category = cursor.getColumnIndex("category");
    // Same rule as status: a missing column, a NULL or an unknown name gives a null category.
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
    // IF NOT EXISTS leaves an existing table untouched, so column changes made here do not reach
    // tables that were already created.
    return "CREATE TABLE IF NOT EXISTS `BaseInterviewDataModel`(`id` INTEGER, `questionDe` TEXT, `questionEn` TEXT, `interviewQuestionId` INTEGER, `ranking` INTEGER, `status` TEXT, `category` TEXT, PRIMARY KEY(`id`, `interviewQuestionId`))";
  }

  @Override
  public final String getTableName() {
    return "`BaseInterviewDataModel`";
  }
}
