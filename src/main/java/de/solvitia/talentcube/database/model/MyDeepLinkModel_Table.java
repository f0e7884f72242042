/*
 * Maps MyDeepLinkModel objects to the `MyDeepLinkModel` table for DBFlow. A row is keyed by the
 * pair of `id` and `host`, not by `id` alone. Insert, update and delete each pair an SQL string
 * with a bind method whose parameter indices must follow that string's placeholder order.
 * getPrimaryConditionClause builds the same key match as an operator group, which exists runs as a
 * query. loadFromCursor reads rows back into a fresh instance from newInstance.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.Operator;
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
 * Holds one Property per column; other code uses these typed handles to build queries against this
 * table.
 */
public final class MyDeepLinkModel_Table extends ModelAdapter<MyDeepLinkModel> {
  public static final Property<Long> id =
      new Property<>(MyDeepLinkModel.class, "id");

  public static final Property<String> company =
      new Property<>(MyDeepLinkModel.class, "company");

  public static final Property<String> jobname =
      new Property<>(MyDeepLinkModel.class, "jobname");

  public static final Property<String> recruiterMail =
      new Property<>(MyDeepLinkModel.class, "recruiterMail");

  public static final Property<String> jobPostingURL =
      new Property<>(MyDeepLinkModel.class, "jobPostingURL");

  public static final Property<String> careerPageURL =
      new Property<>(MyDeepLinkModel.class, "careerPageURL");

  public static final Property<String> host =
      new Property<>(MyDeepLinkModel.class, "host");

  /**
   * Same column order as the creation, insert and update SQL below, so code that iterates this
   * array sees the columns in table order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,company,jobname,recruiterMail,jobPostingURL,careerPageURL,host};

  public MyDeepLinkModel_Table(DatabaseDefinition databaseDefinition) {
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
  public final Property getProperty(String columnName) {
    // The cases compare against backtick-quoted names, so the lookup relies on QueryBuilder.quoteIfNeeded returning the
    // name in that form. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
    // The composite key lets one id appear several times with different hosts; only the (id, host)
    // pair must be unique.
    return "CREATE TABLE IF NOT EXISTS `MyDeepLinkModel`(`id` INTEGER, `company` TEXT, `jobname` TEXT, `recruiterMail` TEXT, `jobPostingURL` TEXT, `careerPageURL` TEXT, `host` TEXT, PRIMARY KEY(`id`, `host`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      MyDeepLinkModel model, int start) {
    // Each index is start plus the column's 1-based position: with start 0, id goes to 1 and host
    // to 7, matching the placeholders in getCompiledStatementQuery.
    statement.bindLong(start + 1, model.id);
    // bindStringOrNull binds SQL NULL for a null string, so every text column may be left empty.
    String company = model.getCompany();
    ((BaseDatabaseStatement) statement).bindStringOrNull(start + 2, company);
    ((BaseDatabaseStatement) statement).bindStringOrNull(start + 3, model.getJobname());
    ((BaseDatabaseStatement) statement).bindStringOrNull(start + 4, model.getRecruiterMail());
    ((BaseDatabaseStatement) statement).bindStringOrNull(start + 5, model.getJobPostingURL());
    ((BaseDatabaseStatement) statement).bindStringOrNull(start + 6, model.getCareerPageURL());
    ((BaseDatabaseStatement) statement).bindStringOrNull(start + 7, model.getHost());
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      MyDeepLinkModel model) {
    // Keys are the backtick-quoted column names, matching the identifiers in the table's SQL.
    values.put("`id`", model.id);
    values.put("`company`", model.getCompany());
    values.put("`jobname`", model.getJobname());
    values.put("`recruiterMail`", model.getRecruiterMail());
    values.put("`jobPostingURL`", model.getJobPostingURL());
    values.put("`careerPageURL`", model.getCareerPageURL());
    values.put("`host`", model.getHost());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      MyDeepLinkModel model) {
    // Indices 1 to 7 fill the SET list in column order; 8 and 9 fill the WHERE clause of
    // getUpdateStatementQuery.
    statement.bindLong(1, model.id);
    String company = model.getCompany();
    ((BaseDatabaseStatement) statement).bindStringOrNull(2, company);
    ((BaseDatabaseStatement) statement).bindStringOrNull(3, model.getJobname());
    ((BaseDatabaseStatement) statement).bindStringOrNull(4, model.getRecruiterMail());
    ((BaseDatabaseStatement) statement).bindStringOrNull(5, model.getJobPostingURL());
    ((BaseDatabaseStatement) statement).bindStringOrNull(6, model.getCareerPageURL());
    ((BaseDatabaseStatement) statement).bindStringOrNull(7, model.getHost());
    // The key in WHERE is bound from the same model values just written to SET. An update
    // therefore matches only the row stored under the key the model already carries, and cannot
    // move a row to a new id or host.
    statement.bindLong(8, model.id);
    ((BaseDatabaseStatement) statement).bindStringOrNull(9, model.getHost());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      MyDeepLinkModel model) {
    // The order is id first, then host, to match `id`=? AND `host`=? in getDeleteStatementQuery.
    statement.bindLong(1, model.id);
    String host = model.getHost();
    ((BaseDatabaseStatement) statement).bindStringOrNull(2, host);
  }

  @Override
  public final boolean exists(MyDeepLinkModel model,
      DatabaseWrapper wrapper) {
    // Selects from this table, filtered by the model's primary-key clause; hasData is true when at
    // least one row matches.
    Select synthetic = O.a(new IProperty[] { });
    From databaseWrapper = new From<>(synthetic, MyDeepLinkModel.class);
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    return new Where<>(databaseWrapper, conditions).hasData(wrapper);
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
  public final OperatorGroup getPrimaryConditionClause(MyDeepLinkModel model) {
    // ANDs both key columns together, the same match used by the update and delete SQL.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    clause.and((Operator<String>) ((Property) host).eq((Object) model.getHost()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      MyDeepLinkModel model) {
    // The OrDefault getters fall back to 0 for the long and null for the strings when a column is
    // absent or NULL.
    model.id = cursor.getLongOrDefault("id");
    model.setCompany(cursor.getStringOrDefault("company"));
    model.setJobname(cursor.getStringOrDefault("jobname"));
    model.setRecruiterMail(cursor.getStringOrDefault("recruiterMail"));
    model.setJobPostingURL(cursor.getStringOrDefault("jobPostingURL"));
    model.setCareerPageURL(cursor.getStringOrDefault("careerPageURL"));
    model.setHost(cursor.getStringOrDefault("host"));
  }

  @Override
  public final MyDeepLinkModel newInstance() {
    // Returns an empty model that loadFromCursor then fills.
    return new MyDeepLinkModel();
  }
}
