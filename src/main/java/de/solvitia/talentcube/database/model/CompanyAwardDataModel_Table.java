/*
 * Maps CompanyAwardDataModel objects to the `CompanyAwardDataModel` table, keyed by id, with the
 * url and the linked company's id as its other two columns. Binding writes the model's fields in
 * the column order of the SQL strings. Loading rebuilds the company link as a new CompanyDataModel
 * with only its id set, so code that needs the company's other data must load it separately.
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

public final class CompanyAwardDataModel_Table extends ModelAdapter<CompanyAwardDataModel> {
  public static final Property<Long> id = new Property<Long>(CompanyAwardDataModel.class, "id");

  public static final Property<String> url = new Property<String>(CompanyAwardDataModel.class, "url");

  public static final Property<Long> company_id = new Property<Long>(CompanyAwardDataModel.class, "company_id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,url,company_id};

  public CompanyAwardDataModel_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<CompanyAwardDataModel> getModelClass() {
    return CompanyAwardDataModel.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name such as "url" is put in backticks to match "`url`"; any other name throws
    // IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`url`": {
        return url;
      }
      case "`company_id`": {
        return company_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CompanyAwardDataModel model) {
    // Binds id to the only placeholder in the DELETE query.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CompanyAwardDataModel model, int start) {
    // The values go to placeholders start+1 to start+3; with start 0 that is id, url and
    // company_id.
    statement.bindLong(1 + start, model.id);
    // url may be null, which bindStringOrNull binds as SQL NULL; the cast requires the statement
    // to be a BaseDatabaseStatement.
    String url = model.url;
    ((BaseDatabaseStatement) statement).bindStringOrNull(2 + start, url);
    // A null company writes NULL into company_id instead of dereferencing it.
    BaseDataModel company = model.company;
    if (company != null) {
      statement.bindLong(3 + start, company.id);
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CompanyAwardDataModel model) {
    statement.bindLong(1, model.id);
    String url = model.url;
    ((BaseDatabaseStatement) statement).bindStringOrNull(2, url);
    BaseDataModel company = model.company;
    if (company != null) {
      statement.bindLong(3, company.id);
    } else {
      statement.bindNull(3);
    }
    // Position 4 is the WHERE `id`=? placeholder and uses the same model.id as the SET value at
    // position 1.
    statement.bindLong(4, model.id);
  }

  @Override
  public final boolean exists(CompanyAwardDataModel model,
      DatabaseWrapper wrapper) {
    Select select = O.a(new IProperty[0]);
    From from = new From<>(select, CompanyAwardDataModel.class);
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    // Only the id clause is used, so exists is true when any row has the model's id.
    return new Where<>(from, conditions).hasData(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      CompanyAwardDataModel model) {
    values.put("`id`", model.id);
    values.put("`url`", model.url);
    // company_id gets the company's id when one is linked, and an explicit NULL otherwise.
    BaseDataModel company = model.company;
    if (company != null) {
      values.put("`company_id`", company.id);
    } else {
      values.putNull("`company_id`");
    }
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CompanyAwardDataModel model
      ) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is a single column: an award with id 3 matches `id`=3 only.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CompanyAwardDataModel model) {
    model.id = cursor.getLongOrDefault("id");
    model.url = cursor.getStringOrDefault("url");
    int index_company_id = cursor.getColumnIndex("company_id");
    // An absent or NULL company_id leaves the award without a company.
    if(index_company_id != -1 && !cursor.isNull(index_company_id)) {
      // Only the id of the new CompanyDataModel comes from this row; company_id 7 gives a company
      // object with id 7.
      model.company = new CompanyDataModel();
      model.company.id = cursor.getLong(index_company_id);
    } else {
      model.company = null;
    }
  }

  @Override
  public final CompanyAwardDataModel newInstance() {
    return new CompanyAwardDataModel();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CompanyAwardDataModel`(`id`,`url`,`company_id`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CompanyAwardDataModel` SET `id`=?,`url`=?,`company_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CompanyAwardDataModel` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The literal declares `id` as the primary key and `company_id` as a foreign key ending in
    // REFERENCES; the trailing text supplies the referenced `(id)` column and the ON UPDATE/ON
    // DELETE rules.
    return d.c.b.a.a_2.a(CompanyDataModel.class,
        d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `CompanyAwardDataModel`(`id` INTEGER, `url` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES "),
        "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
  }

  @Override
  public final String getTableName() {
    return "`CompanyAwardDataModel`";
  }
}
