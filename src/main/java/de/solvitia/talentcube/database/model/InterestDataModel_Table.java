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
public final class InterestDataModel_Table extends g_2<InterestDataModel> {

  public static final b_2<Long> id =
      new b_2<Long>(InterestDataModel.class, "id");

  public static final b_2<String> text =
      new b_2<String>(InterestDataModel.class, "text");

  public static final b_2<Integer> sortId =
      new b_2<Integer>(InterestDataModel.class, "sortId");

  public static final b_2<Long> profile_id =
      new b_2<Long>(InterestDataModel.class, "profile_id");

  /**
   * The order here (id, text, sortId, profile_id) matches the column order in the creation, insert
   * and update queries below, so a change must be made in all of them.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,text,sortId,profile_id};

  public InterestDataModel_Table(c_2 databaseWrapper) {
    super(databaseWrapper);
  }

  @Override
  public final Class<InterestDataModel> getModelClass() {
    return InterestDataModel.class;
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
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`InterestDataModel`";
  }

  @Override
  public final String getCreationQuery() {
    // The text between REFERENCES and (`id`) is built from ProfileDataModel, so profile_id points
    // at that table's id. With NO ACTION on update and delete, no change to a profile is carried
    // over to these rows.
    return d.c.b.a.a_2.a(ProfileDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `InterestDataModel`(`id` INTEGER, `text` TEXT, `sortId` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, InterestDataModel model, int start) {
    // Positions run from start+1 to start+4 in the order of the four ? in
    // getCompiledStatementQuery; with start 0 they are 1 to 4.
    statement.a(1 + start, model.id);
    ((d_2) statement).b(2 + start, model.text);
    // sortId is an int, so an unset value is bound as 0, never as NULL.
    statement.a(3 + start, model.sortId);
    // Only the profile's id is stored, never its other fields.
    BaseDataModel modelprofile = model.profile;
    if (modelprofile != null) {
      statement.a(4 + start, modelprofile.id);
    } else {
      statement.c(4 + start);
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
  public final void bindToUpdateStatement(f_2 statement, InterestDataModel model) {
    statement.a(1, model.id);
    ((d_2) statement).b(2, model.text);
    statement.a(3, model.sortId);
    BaseDataModel modelprofile = model.profile;
    if (modelprofile != null) {
      statement.a(4, modelprofile.id);
    } else {
      statement.c(4);
    }
    // Position 5 fills WHERE `id`=?, also from model.id, so the row is found by the id the model
    // holds now; after changing the id, a different row or none is updated.
    statement.a(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(f_2 statement, InterestDataModel model) {
    statement.a(1, model.id);
  }

  @Override
  public final void loadFromCursor(h_2 cursor, InterestDataModel model) {
    model.id = cursor.b("id");
    model.text = cursor.c("text");
    model.sortId = cursor.a("sortId");
    // A missing column (index -1) or a NULL value gives a null profile; otherwise profile is a new
    // ProfileDataModel that holds only the id.
    int index_profile_id = cursor.getColumnIndex("profile_id");
    if (index_profile_id != -1 && !cursor.isNull(index_profile_id)) {
      model.profile = new ProfileDataModel();
      model.profile.id = (cursor.getLong(index_profile_id));
    } else {
      model.profile = null;
    }
  }

  @Override
  public final boolean exists(InterestDataModel model, d.n.a.a.g.b.g_2 wrapper) {
    s_2 select = O.a(new a_2[0]);
    // Existence is decided by the id alone, through getPrimaryConditionClause.
    return new u<>(new d.n.a.a.f.a.g_2<>(select, InterestDataModel.class), new r_2[]{getPrimaryConditionClause(model)}).a(wrapper);
  }

  @Override
  public final p_2 getPrimaryConditionClause(InterestDataModel model) {
    p_2 clause = new p_2();
    clause.a("AND", id.a(model.id));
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
