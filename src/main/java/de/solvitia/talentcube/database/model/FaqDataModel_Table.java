package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.d_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.g_2;

/**
 * This is generated code. Please do not modify
 */
public final class FaqDataModel_Table extends g_2<FaqDataModel> {

  public static final b_2<Long> id =
      new b_2<Long>(FaqDataModel.class, "id");

  public static final b_2<String> question =
      new b_2<String>(FaqDataModel.class, "question");

  public static final b_2<String> answer =
      new b_2<String>(FaqDataModel.class, "answer");

  public static final b_2<Long> company_id =
      new b_2<Long>(FaqDataModel.class, "company_id");

  /**
   * The order here (id, question, answer, company_id) matches the column order in the creation,
   * insert and update queries below, so a change must be made in all of them.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,question,answer,company_id};

  public FaqDataModel_Table(c_2 databaseWrapper) {
    super(databaseWrapper);
  }

  @Override
  public final Class<FaqDataModel> getModelClass() {
    return FaqDataModel.class;
  }

  @Override
  public final b_2 getProperty(String columnName) {
    columnName = e_2.a(columnName);
    // Cases are the backtick-quoted column names; any other name, including a column of another
    // table, throws IllegalArgumentException.
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`question`": {
        return question;
      }
      case "`answer`": {
        return answer;
      }
      case "`company_id`": {
        return company_id;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`FaqDataModel`";
  }

  @Override
  public final String getCreationQuery() {
    // The text between REFERENCES and (`id`) is built from CompanyDataModel, so company_id points
    // at that table's id. With NO ACTION on update and delete, no change to a company is carried
    // over to these rows.
    return d.c.b.a.a_2.a(CompanyDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `FaqDataModel`(`id` INTEGER, `question` TEXT, `answer` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, FaqDataModel model, int start) {
    // Positions run from start+1 to start+4 in the order of the four ? in
    // getCompiledStatementQuery; with start 0 they are 1 to 4.
    statement.a(1 + start, model.id);
    ((d_2) statement).b(2 + start, model.question);
    ((d_2) statement).b(3 + start, model.answer);
    // Only the company's id is stored, never its other fields.
    BaseDataModel modelcompany = model.company;
    if (modelcompany != null) {
      statement.a(4 + start, modelcompany.id);
    } else {
      statement.c(4 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FaqDataModel model) {
    values.put("`id`", model.id);
    values.put("`question`", model.question);
    values.put("`answer`", model.answer);
    BaseDataModel modelcompany = model.company;
    if (modelcompany != null) {
      values.put("`company_id`", model.company.id);
    } else {
      values.putNull("`company_id`");
    }
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement, FaqDataModel model) {
    statement.a(1, model.id);
    ((d_2) statement).b(2, model.question);
    ((d_2) statement).b(3, model.answer);
    BaseDataModel modelcompany = model.company;
    if (modelcompany != null) {
      statement.a(4, modelcompany.id);
    } else {
      statement.c(4);
    }
    // Position 5 fills WHERE `id`=?, also from model.id, so the row is found by the id the model
    // holds now; after changing the id, a different row or none is updated.
    statement.a(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(f_2 statement, FaqDataModel model) {
    statement.a(1, model.id);
  }

  @Override
  public final void loadFromCursor(h_2 cursor, FaqDataModel model) {
    model.id = cursor.b("id");
    model.question = cursor.c("question");
    model.answer = cursor.c("answer");
    // A missing column (index -1) or a NULL value gives a null company; otherwise company is a new
    // CompanyDataModel that holds only the id.
    int index_company_id = cursor.getColumnIndex("company_id");
    if (index_company_id != -1 && !cursor.isNull(index_company_id)) {
      model.company = new CompanyDataModel();
      model.company.id = (cursor.getLong(index_company_id));
    } else {
      model.company = null;
    }
  }

  @Override
  public final boolean exists(FaqDataModel model, d.n.a.a.g.b.g_2 wrapper) {
    s_2 select = O.a(new a_2[0]);
    // Existence is decided by the id alone, through getPrimaryConditionClause.
    return new u<>(new d.n.a.a.f.a.g_2<>(select, FaqDataModel.class), new r_2[]{getPrimaryConditionClause(model)}).a(wrapper);
  }

  @Override
  public final p_2 getPrimaryConditionClause(FaqDataModel model) {
    p_2 clause = new p_2();
    clause.a("AND", id.a(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FaqDataModel`(`id`,`question`,`answer`,`company_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FaqDataModel` SET `id`=?,`question`=?,`answer`=?,`company_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FaqDataModel` WHERE `id`=?";
  }

  @Override
  public final FaqDataModel newInstance() {
    return new FaqDataModel();
  }
}
