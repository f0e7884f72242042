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
 * Maps LanguageDataModel to the `LanguageDataModel` table. The primary key is `id` alone. The
 * linked profile is stored only as its id, in `profile_id`.
 */
public final class LanguageDataModel_Table extends g_2<LanguageDataModel> {
  public static final b_2<Long> id = new b_2<Long>(LanguageDataModel.class, "id");

  public static final b_2<String> language = new b_2<String>(LanguageDataModel.class, "language");

  public static final b_2<String> knowledge = new b_2<String>(LanguageDataModel.class, "knowledge");

  public static final b_2<Integer> sortId = new b_2<Integer>(LanguageDataModel.class, "sortId");

  public static final b_2<Long> profile_id = new b_2<Long>(LanguageDataModel.class, "profile_id");

  /**
   * Order matches the column order of the CREATE, INSERT and UPDATE statements below.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,language,knowledge,sortId,profile_id};

  public LanguageDataModel_Table(c_2 databaseDefinition) {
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
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final b_2 getProperty(String s) {
    // Names are matched in backquoted form. Any name not listed throws rather than returning null.
    s = e_2.a(s);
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

  @Override
  public final void bindToInsertStatement(f_2 statement, LanguageDataModel languageDataModel, int i) {
    // Positions are shifted by i so this row's values can follow i earlier parameters. With i = 0
    // they fill 1 to 5, and with i = 5 they fill 6 to 10. The order must match the column list in
    // getCompiledStatementQuery.
    statement.a(1 + i, languageDataModel.id);
    // The cast throws ClassCastException if the statement is of another type.
    d_2 stringStatement = (d_2) statement;
    stringStatement.b(2 + i, languageDataModel.language);
    stringStatement.b(3 + i, languageDataModel.knowledge);
    statement.a(4 + i, languageDataModel.sortId);
    BaseDataModel baseDataModel = languageDataModel.profile;
    // Only the profile's id is written. A null profile takes the other branch, so it is never
    // dereferenced.
    if(baseDataModel != null) {
      statement.a(5 + i, baseDataModel.id);
    } else {
      statement.c(5 + i);
    }
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement, LanguageDataModel languageDataModel) {
    // Positions 1 to 5 follow the SET list. Position 6 is the WHERE `id` and gets the same id, so
    // an update never moves a row to a different id.
    statement.a(1, languageDataModel.id);
    d_2 stringStatement = (d_2) statement;
    stringStatement.b(2, languageDataModel.language);
    stringStatement.b(3, languageDataModel.knowledge);
    statement.a(4, languageDataModel.sortId);
    BaseDataModel baseDataModel = languageDataModel.profile;
    if(baseDataModel != null) {
      statement.a(5, baseDataModel.id);
    } else {
      statement.c(5);
    }
    statement.a(6, languageDataModel.id);
  }

  @Override
  public final void bindToDeleteStatement(f_2 statement, LanguageDataModel languageDataModel) {
    // Fills the single placeholder of the DELETE query.
    statement.a(1, languageDataModel.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      LanguageDataModel languageDataModel) {
    contentValues.put("`id`", languageDataModel.id);
    contentValues.put("`language`", languageDataModel.language);
    contentValues.put("`knowledge`", languageDataModel.knowledge);
    contentValues.put("`sortId`", languageDataModel.sortId);
    BaseDataModel baseDataModel = languageDataModel.profile;
    // An absent profile is stored explicitly as NULL in `profile_id`.
    if(baseDataModel != null) {
      contentValues.put("`profile_id`", baseDataModel.id);
    } else {
      contentValues.putNull("`profile_id`");
    }
  }

  @Override
  public final void loadFromCursor(h_2 cursor, LanguageDataModel languageDataModel) {
    languageDataModel.id = cursor.b("id");
    languageDataModel.language = cursor.c("language");
    languageDataModel.knowledge = cursor.c("knowledge");
    languageDataModel.sortId = cursor.a("sortId");
    // A missing or NULL `profile_id` gives a null profile. Otherwise a new ProfileDataModel holds
    // only the id, and its other fields are not read here.
    int columnIndex = cursor.getColumnIndex("profile_id");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      languageDataModel.profile = new ProfileDataModel();
      languageDataModel.profile.id = cursor.getLong(columnIndex);
    } else {
      languageDataModel.profile = null;
    }
  }

  @Override
  public final boolean exists(LanguageDataModel languageDataModel, d.n.a.a.g.b.g_2 wrapper) {
    // Existence is tested with the primary-key condition only.
    s_2 select = O.a(new a_2[0]);
    d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, LanguageDataModel.class);
    r_2[] conditions = {getPrimaryConditionClause(languageDataModel)};
    return new u<>(from, conditions).a(wrapper);
  }

  @Override
  public final p_2 getPrimaryConditionClause(LanguageDataModel languageDataModel) {
    p_2 clause = new p_2();
    clause.a("AND",id.a(languageDataModel.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The REFERENCES target is built from ProfileDataModel.class between the two literals. With NO
    // ACTION, deleting a profile never removes its language rows; with SQLite foreign-key
    // enforcement on, the delete fails instead.
    return d.c.b.a.a_2.a(ProfileDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `LanguageDataModel`(`id` INTEGER, `language` TEXT, `knowledge` TEXT, `sortId` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LanguageDataModel`(`id`,`language`,`knowledge`,`sortId`,`profile_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LanguageDataModel` SET `id`=?,`language`=?,`knowledge`=?,`sortId`=?,`profile_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LanguageDataModel` WHERE `id`=?";
  }
}
