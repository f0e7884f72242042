/*
 * Maps FaqDataModel objects to and from the FaqDataModel table through DBFlow's ModelAdapter. The
 * Property constants name the four columns. The insert SQL, the bind methods and the update SQL
 * all use one column order (id, question, answer, company_id), so each value lands on the right
 * placeholder. Writes go through the bindTo methods, reads go through loadFromCursor, and lookups
 * go through getPrimaryConditionClause, which matches rows by id alone. The linked company is
 * stored only as its id.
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
public final class FaqDataModel_Table extends ModelAdapter<FaqDataModel> {

  public static final Property<Long> id =
      new Property<Long>(FaqDataModel.class, "id");

  public static final Property<String> question =
      new Property<String>(FaqDataModel.class, "question");

  public static final Property<String> answer =
      new Property<String>(FaqDataModel.class, "answer");

  /**
   * Holds only the key of the linked company; this adapter never writes or reads the company row
   * itself.
   */
  public static final Property<Long> company_id =
      new Property<Long>(FaqDataModel.class, "company_id");

  /**
   * The order here matches the column list of the insert query, with id first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,question,answer,company_id};

  public FaqDataModel_Table(DatabaseDefinition databaseWrapper) {
    super(databaseWrapper);
  }

  @Override
  public final Class<FaqDataModel> getModelClass() {
    return FaqDataModel.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "id" and "`id`" match the backtick-quoted cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
        // A name that is not one of these four columns, such as a column of another table, ends
        // here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`FaqDataModel`";
  }

  @Override
  public final String getCreationQuery() {
    // The resulting statement makes id the primary key and adds a company_id foreign key with no
    // action on update or delete. IF NOT EXISTS leaves an existing table untouched when the
    // statement runs again.
    return d.c.b.a.a_2.a(CompanyDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `FaqDataModel`(`id` INTEGER, `question` TEXT, `answer` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FaqDataModel model, int start) {
    // Positions are shifted by start so these four values can follow other bound values; with
    // start 0 they fill placeholders 1 to 4 of the insert query.
    statement.bindLong(1 + start, model.id);
    ((BaseDatabaseStatement) statement).bindStringOrNull(2 + start, model.question);
    ((BaseDatabaseStatement) statement).bindStringOrNull(3 + start, model.answer);
    // A null company writes NULL into company_id instead of failing; otherwise only the company's
    // id is bound.
    BaseDataModel modelcompany = model.company;
    if (modelcompany != null) {
      statement.bindLong(4 + start, modelcompany.id);
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FaqDataModel model) {
    values.put("`id`", model.id);
    values.put("`question`", model.question);
    values.put("`answer`", model.answer);
    // Same null handling as the statement path, with keys given as backtick-quoted column names.
    BaseDataModel modelcompany = model.company;
    if (modelcompany != null) {
      values.put("`company_id`", model.company.id);
    } else {
      values.putNull("`company_id`");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FaqDataModel model) {
    // Placeholders 1 to 4 fill the SET list and placeholder 5 fills the WHERE clause. Both take
    // model.id, so the update hits the row with the model's current id and writes that same id
    // back.
    statement.bindLong(1, model.id);
    ((BaseDatabaseStatement) statement).bindStringOrNull(2, model.question);
    ((BaseDatabaseStatement) statement).bindStringOrNull(3, model.answer);
    BaseDataModel modelcompany = model.company;
    if (modelcompany != null) {
      statement.bindLong(4, modelcompany.id);
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FaqDataModel model) {
    // The delete query has one placeholder, so rows are matched by id only.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FaqDataModel model) {
    // A column missing from the cursor, or holding NULL, yields the cursor's default value instead
    // of throwing.
    model.id = cursor.getLongOrDefault("id");
    model.question = cursor.getStringOrDefault("question");
    model.answer = cursor.getStringOrDefault("answer");
    // An index of -1 means the query did not select company_id.
    int index_company_id = cursor.getColumnIndex("company_id");
    if (index_company_id != -1 && !cursor.isNull(index_company_id)) {
      // The company is a stub with only id set; its other fields keep their defaults until loaded
      // separately.
      model.company = new CompanyDataModel();
      model.company.id = (cursor.getLong(index_company_id));
    } else {
      model.company = null;
    }
  }

  @Override
  public final boolean exists(FaqDataModel model, DatabaseWrapper wrapper) {
    // Selects FaqDataModel rows that match the primary-key clause and reports whether any come
    // back, so an id with no stored row gives false.
    Select select = O.a(new IProperty[0]);
    return new Where<>(new From<>(select, FaqDataModel.class), new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FaqDataModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id is compared; question, answer and company play no part in matching rows.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The four placeholders are filled by bindToInsertStatement in this column order.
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
