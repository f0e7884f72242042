/*
 * Maps ApplicationDocumentDataModel objects to rows of the `ApplicationDocumentDataModel` table as
 * a DBFlow ModelAdapter. The static Property fields name the nine columns, and every bind method
 * writes them in the same order as the column lists in the insert and update SQL strings, so
 * positions and SQL stay in step. Rows are keyed by the pair id and documentId, and that pair
 * drives the update WHERE, the delete, the primary condition clause and exists. The linked
 * application is stored only as its id in application_id, and reading a row back gives a stub
 * ApplicationDataModel holding just that id.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;

public final class ApplicationDocumentDataModel_Table extends ModelAdapter<ApplicationDocumentDataModel> {
  public static final Property<Long> id = new Property<Long>(ApplicationDocumentDataModel.class, "id");

  public static final Property<Long> documentId = new Property<Long>(ApplicationDocumentDataModel.class, "documentId");

  public static final Property<String> title = new Property<String>(ApplicationDocumentDataModel.class, "title");

  public static final Property<String> englishTitle = new Property<String>(ApplicationDocumentDataModel.class, "englishTitle");

  public static final Property<String> videoUrl = new Property<String>(ApplicationDocumentDataModel.class, "videoUrl");

  public static final Property<Integer> videoSize = new Property<Integer>(ApplicationDocumentDataModel.class, "videoSize");

  public static final Property<Integer> videoLength = new Property<Integer>(ApplicationDocumentDataModel.class, "videoLength");

  public static final Property<String> videoPath = new Property<String>(ApplicationDocumentDataModel.class, "videoPath");

  public static final Property<Long> application_id = new Property<Long>(ApplicationDocumentDataModel.class, "application_id");

  /**
   * The order matches the column order of the INSERT and the binding positions, so adding a column
   * means changing this array, every bind method and the SQL strings together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,documentId,title,englishTitle,videoUrl,videoSize,videoLength,videoPath,application_id};

  public ApplicationDocumentDataModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ApplicationDocumentDataModel> getModelClass() {
    return ApplicationDocumentDataModel.class;
  }

  @Override
  public final String getTableName() {
    return "`ApplicationDocumentDataModel`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both the bare and the backticked name match, for example "title" and
    // "`title`" both return title; any other name, including a column of another table, throws.
    String quotedName = QueryBuilder.quoteIfNeeded(columnName);
    switch (quotedName) {
      case "`id`": {
        return id;
      }
      case "`documentId`": {
        return documentId;
      }
      case "`title`": {
        return title;
      }
      case "`englishTitle`": {
        return englishTitle;
      }
      case "`videoUrl`": {
        return videoUrl;
      }
      case "`videoSize`": {
        return videoSize;
      }
      case "`videoLength`": {
        return videoLength;
      }
      case "`videoPath`": {
        return videoPath;
      }
      case "`application_id`": {
        return application_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ApplicationDocumentDataModel model, int start) {
    // Positions are offset by start, so with start 0 the id goes to 1 and application_id to 9, the
    // same order as the placeholders in getCompiledStatementQuery.
    statement.bindLong(start + 1, model.id);
    statement.bindLong(start + 2, model.getDocumentId());
    // The nullable helpers live on BaseDatabaseStatement, so the statement passed in must be of
    // that type or the cast fails; null titles, paths, sizes and lengths are bound as SQL NULL.
    BaseDatabaseStatement nullableStatement = (BaseDatabaseStatement)statement;
    nullableStatement.bindStringOrNull(start + 3, model.getTitle());
    nullableStatement.bindStringOrNull(start + 4, model.getEnglishTitle());
    nullableStatement.bindStringOrNull(start + 5, model.getVideoUrl());
    nullableStatement.bindNumberOrNull(start + 6, model.getVideoSize());
    nullableStatement.bindNumberOrNull(start + 7, model.getVideoLength());
    nullableStatement.bindStringOrNull(start + 8, model.getVideoPath());
    // Only the application's id is persisted; with no application the foreign key column is NULL.
    if (model.getApplication() != null) {
      statement.bindLong(start + 9, model.getApplication().id);
    } else {
      statement.bindNull(start + 9);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ApplicationDocumentDataModel model) {
    // Positions 1 to 9 fill the SET list in column order, the same layout as the insert binding
    // with start 0.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.getDocumentId());
    BaseDatabaseStatement nullableStatement = (BaseDatabaseStatement)statement;
    nullableStatement.bindStringOrNull(3, model.getTitle());
    nullableStatement.bindStringOrNull(4, model.getEnglishTitle());
    nullableStatement.bindStringOrNull(5, model.getVideoUrl());
    nullableStatement.bindNumberOrNull(6, model.getVideoSize());
    nullableStatement.bindNumberOrNull(7, model.getVideoLength());
    nullableStatement.bindStringOrNull(8, model.getVideoPath());
    if (model.getApplication() != null) {
      statement.bindLong(9, model.getApplication().id);
    } else {
      statement.bindNull(9);
    }
    // The WHERE key is read from the same fields as the SET values, so the update only hits the
    // row whose id and documentId already equal the model's and cannot move a row to a new key.
    statement.bindLong(10, model.id);
    statement.bindLong(11, model.getDocumentId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ApplicationDocumentDataModel model) {
    // Both parts of the composite key are bound; id alone would not single out one row.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.getDocumentId());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ApplicationDocumentDataModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The two conditions are joined with AND, so a row matches only when both id and documentId
    // equal the model's values; exists relies on this clause.
    clause.and(id.eq(model.id));
    clause.and(documentId.eq(model.getDocumentId()));
    return clause;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ApplicationDocumentDataModel model) {
    // Keys carry the same backtick quoting as the table's SQL strings.
    values.put("`id`", model.id);
    values.put("`documentId`", model.getDocumentId());
    values.put("`title`", model.getTitle());
    values.put("`englishTitle`", model.getEnglishTitle());
    values.put("`videoUrl`", model.getVideoUrl());
    values.put("`videoSize`", model.getVideoSize());
    values.put("`videoLength`", model.getVideoLength());
    values.put("`videoPath`", model.getVideoPath());
    if (model.getApplication() != null) {
      values.put("`application_id`", model.getApplication().id);
    } else {
      values.putNull("`application_id`");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ApplicationDocumentDataModel model) {
    // The OrDefault reads fall back to a default when the column is missing or NULL, so the
    // primitive key fields get a value even from a partial cursor.
    model.id = cursor.getLongOrDefault("id");
    model.setDocumentId(cursor.getLongOrDefault("documentId"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setEnglishTitle(cursor.getStringOrDefault("englishTitle"));
    model.setVideoUrl(cursor.getStringOrDefault("videoUrl"));
    // Passing null as the default keeps a missing or NULL size as null instead of turning it into
    // zero.
    model.setVideoSize(cursor.getIntOrDefault("videoSize", (Integer) null));
    model.setVideoLength(cursor.getIntOrDefault("videoLength", (Integer) null));
    model.setVideoPath(cursor.getStringOrDefault("videoPath"));
    // The application is rebuilt as a new ApplicationDataModel carrying only the id; its other
    // fields are not loaded here.
    int index_application_id = cursor.getColumnIndex("application_id");
    if (index_application_id != -1 && !cursor.isNull(index_application_id)) {
      model.setApplication(new ApplicationDataModel());
      model.getApplication().id = cursor.getLong(index_application_id);
    } else {
      model.setApplication(null);
    }
  }

  @Override
  public final boolean exists(ApplicationDocumentDataModel model, DatabaseWrapper wrapper) {
    Select select = O.a(new IProperty[0]);
    From from = new From<ApplicationDocumentDataModel>(select, ApplicationDocumentDataModel.class);
    // The model counts as existing when a SELECT filtered by the composite key clause returns any
    // data.
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    Where where = new Where<ApplicationDocumentDataModel>(from, conditions);
    return where.hasData(wrapper);
  }

  @Override
  public final String getCreationQuery() {
    // The table declares PRIMARY KEY(id, documentId) and a foreign key on application_id with NO
    // ACTION, so deleting or changing the referenced row does not cascade to these rows.
    return d.c.b.a.a_2.a(ApplicationDataModel.class, d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `ApplicationDocumentDataModel`(`id` INTEGER, `documentId` INTEGER, `title` TEXT, `englishTitle` TEXT, `videoUrl` TEXT, `videoSize` INTEGER, `videoLength` INTEGER, `videoPath` TEXT, `application_id` INTEGER, PRIMARY KEY(`id`, `documentId`), FOREIGN KEY(`application_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);"
                          );
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ApplicationDocumentDataModel`(`id`,`documentId`,`title`,`englishTitle`,`videoUrl`,`videoSize`,`videoLength`,`videoPath`,`application_id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ApplicationDocumentDataModel newInstance() {
    return new ApplicationDocumentDataModel();
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list includes the key columns themselves, bound from the same values that appear in
    // the WHERE.
    return "UPDATE `ApplicationDocumentDataModel` SET `id`=?,`documentId`=?,`title`=?,`englishTitle`=?,`videoUrl`=?,`videoSize`=?,`videoLength`=?,`videoPath`=?,`application_id`=? WHERE `id`=? AND `documentId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ApplicationDocumentDataModel` WHERE `id`=? AND `documentId`=?";
  }
}
