package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.o_2;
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
 * Adapter for the MyDeepLinkModel table. Rows are keyed by id and host together, so every update,
 * delete and existence check here matches on both.
 */
public final class MyDeepLinkModel_Table extends g_2<MyDeepLinkModel> {
  public static final b_2<Long> id =
      new b_2<>(MyDeepLinkModel.class, "id");

  public static final b_2<String> company =
      new b_2<>(MyDeepLinkModel.class, "company");

  public static final b_2<String> jobname =
      new b_2<>(MyDeepLinkModel.class, "jobname");

  public static final b_2<String> recruiterMail =
      new b_2<>(MyDeepLinkModel.class, "recruiterMail");

  public static final b_2<String> jobPostingURL =
      new b_2<>(MyDeepLinkModel.class, "jobPostingURL");

  public static final b_2<String> careerPageURL =
      new b_2<>(MyDeepLinkModel.class, "careerPageURL");

  public static final b_2<String> host =
      new b_2<>(MyDeepLinkModel.class, "host");

  /**
   * Columns are listed in the same order as the CREATE and INSERT column lists.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,company,jobname,recruiterMail,jobPostingURL,careerPageURL,host};

  public MyDeepLinkModel_Table(c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyDeepLinkModel> getModelClass() {
    return MyDeepLinkModel.class;
  }

  @Override
  public final String getTableName() {
    return "`MyDeepLinkModel`";
  }

  @Override
  public final b_2 getProperty(String columnName) {
    // The cases compare against backtick-quoted names, so the lookup relies on e_2.a returning the
    // name in that form. Any other name throws.
    columnName = e_2.a(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`company`": {
        return company;
      }
      case "`jobname`": {
        return jobname;
      }
      case "`recruiterMail`": {
        return recruiterMail;
      }
      case "`jobPostingURL`": {
        return jobPostingURL;
      }
      case "`careerPageURL`": {
        return careerPageURL;
      }
      case "`host`": {
        return host;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // With the composite key, one id can be stored once per host. A null id or host is not
    // rejected by this statement.
    return "CREATE TABLE IF NOT EXISTS `MyDeepLinkModel`(`id` INTEGER, `company` TEXT, `jobname` TEXT, `recruiterMail` TEXT, `jobPostingURL` TEXT, `careerPageURL` TEXT, `host` TEXT, PRIMARY KEY(`id`, `host`))";
  }

  @Override
  public final void bindToInsertStatement(f_2 statement,
      MyDeepLinkModel model, int start) {
    // Indexes are offset by start so these bindings can follow earlier ones. For example, with
    // start 0, id goes to index 1 and host to index 7, in INSERT column order.
    statement.a(start + 1, model.id);
    String company = model.getCompany();
    ((d_2) statement).b(start + 2, company);
    ((d_2) statement).b(start + 3, model.getJobname());
    ((d_2) statement).b(start + 4, model.getRecruiterMail());
    ((d_2) statement).b(start + 5, model.getJobPostingURL());
    ((d_2) statement).b(start + 6, model.getCareerPageURL());
    ((d_2) statement).b(start + 7, model.getHost());
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      MyDeepLinkModel model) {
    values.put("`id`", model.id);
    values.put("`company`", model.getCompany());
    values.put("`jobname`", model.getJobname());
    values.put("`recruiterMail`", model.getRecruiterMail());
    values.put("`jobPostingURL`", model.getJobPostingURL());
    values.put("`careerPageURL`", model.getCareerPageURL());
    values.put("`host`", model.getHost());
  }

  @Override
  public final void bindToUpdateStatement(f_2 statement,
      MyDeepLinkModel model) {
    // Indexes 1 to 7 fill the SET list in column order. Indexes 8 and 9 fill the WHERE key.
    statement.a(1, model.id);
    String company = model.getCompany();
    ((d_2) statement).b(2, company);
    ((d_2) statement).b(3, model.getJobname());
    ((d_2) statement).b(4, model.getRecruiterMail());
    ((d_2) statement).b(5, model.getJobPostingURL());
    ((d_2) statement).b(6, model.getCareerPageURL());
    ((d_2) statement).b(7, model.getHost());
    // The WHERE key takes the model's current id and host. After either changes, the row stored
    // under the old key is not matched.
    statement.a(8, model.id);
    ((d_2) statement).b(9, model.getHost());
  }

  @Override
  public final void bindToDeleteStatement(f_2 statement,
      MyDeepLinkModel model) {
    // The order must follow the DELETE WHERE clause: id first, then host.
    statement.a(1, model.id);
    String host = model.getHost();
    ((d_2) statement).b(2, host);
  }

  @Override
  public final boolean exists(MyDeepLinkModel model,
      d.n.a.a.g.b.g_2 wrapper) {
    // The check selects no columns and filters only on the primary-key condition.
    s_2 synthetic = O.a(new a_2[] { });
    d.n.a.a.f.a.g_2 databaseWrapper = new d.n.a.a.f.a.g_2<>(synthetic, MyDeepLinkModel.class);
    r_2[] conditions = {getPrimaryConditionClause(model)};
    return new u<>(databaseWrapper, conditions).a(wrapper);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyDeepLinkModel`(`id`,`company`,`jobname`,`recruiterMail`,`jobPostingURL`,`careerPageURL`,`host`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyDeepLinkModel` SET `id`=?,`company`=?,`jobname`=?,`recruiterMail`=?,`jobPostingURL`=?,`careerPageURL`=?,`host`=? WHERE `id`=? AND `host`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyDeepLinkModel` WHERE `id`=? AND `host`=?";
  }

  @Override
  public final p_2 getPrimaryConditionClause(MyDeepLinkModel model) {
    p_2 clause = new p_2();
    // Both parts are joined with AND, so a row matches only when id and host both equal the
    // model's values.
    clause.a("AND", id.a(model.id));
    clause.a("AND", (o_2<String>) ((b_2) host).a((Object) model.getHost()));
    return clause;
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(h_2 cursor,
      MyDeepLinkModel model) {
    // Values are read by column name, so the order of the columns in the cursor does not matter.
    model.id = cursor.b("id");
    model.setCompany(cursor.c("company"));
    model.setJobname(cursor.c("jobname"));
    model.setRecruiterMail(cursor.c("recruiterMail"));
    model.setJobPostingURL(cursor.c("jobPostingURL"));
    model.setCareerPageURL(cursor.c("careerPageURL"));
    model.setHost(cursor.c("host"));
  }

  @Override
  public final MyDeepLinkModel newInstance() {
    return new MyDeepLinkModel();
  }
}
