/*
 * Maps ApplicationDataModel objects to the `ApplicationDataModel` SQLite table for DBFlow, and
 * passes each write on to five related child lists. The static Property fields describe the 28
 * columns. ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods all list these columns in
 * the same order, so a column's position has to agree everywhere. Writes bind the model's getters
 * into statements or ContentValues: booleans become 1/0, status and the six dates go through the
 * two converter fields, and reviewStatus goes through its enum name. loadFromCursor reverses these
 * conversions by column name. insert, save, update and delete first act on the application row,
 * then apply the same action to each non-null child list, and return only the result for the
 * parent row.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import app.converters.StatusConverter;
import app.converters.StringValueConverter;

import org.threeten.bp.LocalDateTime;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Table adapter that maps ApplicationDataModel to and from its database table.
 */
public final class ApplicationDataModel_Table extends ModelAdapter<ApplicationDataModel> {


    /**
     * Primary key column. getPrimaryConditionClause, bindToDeleteStatement and the WHERE part of
     * the update statement all match rows on this value.
     */
    public static final Property<Long> id =
    new Property<Long>(ApplicationDataModel.class, "id");

    /**
     * Nullable integer column: it is written with bindNumberOrNull and read with a null default,
     * so a null value survives a save and load unchanged. textQuestionProcess and
     * videoQuestionProcess below work the same way.
     */
    public static final Property<Integer> mcQuestionProcess =
    new Property<Integer>(ApplicationDataModel.class, "mcQuestionProcess");

    public static final Property<Integer> textQuestionProcess =
    new Property<Integer>(ApplicationDataModel.class, "textQuestionProcess");

    public static final Property<Integer> videoQuestionProcess =
    new Property<Integer>(ApplicationDataModel.class, "videoQuestionProcess");

    /**
     * First of the plain TEXT columns. Like the other String properties it is bound with
     * bindStringOrNull and read with getStringOrDefault, so null is stored as SQL NULL.
     */
    public static final Property<String> companyColor =
    new Property<String>(ApplicationDataModel.class, "companyColor");

    public static final Property<String> jobCode =
    new Property<String>(ApplicationDataModel.class, "jobCode");

    public static final Property<String> companyName =
    new Property<String>(ApplicationDataModel.class, "companyName");

    public static final Property<String> jobAdId =
    new Property<String>(ApplicationDataModel.class, "jobAdId");

    public static final Property<String> jobName =
    new Property<String>(ApplicationDataModel.class, "jobName");

    public static final Property<String> companyLogo =
    new Property<String>(ApplicationDataModel.class, "companyLogo");

    public static final Property<String> companyHeader =
    new Property<String>(ApplicationDataModel.class, "companyHeader");

    public static final Property<String> profileType =
    new Property<String>(ApplicationDataModel.class, "profileType");

    public static final Property<String> companyFeedback =
    new Property<String>(ApplicationDataModel.class, "companyFeedback");

    public static final Property<String> companyFeedback2 =
    new Property<String>(ApplicationDataModel.class, "companyFeedback2");

    /**
     * Stored as INTEGER 1 or 0. On load, both SQL NULL and a column missing from the cursor become
     * false, so a NULL row value turns into 0 the next time the model is saved. The same holds for
     * testimonial, talentpool, anonymous and anonymousMixpanel.
     */
    public static final Property<Boolean> cvRelevant =
    new Property<Boolean>(ApplicationDataModel.class, "cvRelevant");

    public static final Property<String> region =
    new Property<String>(ApplicationDataModel.class, "region");

    public static final Property<Boolean> testimonial =
    new Property<Boolean>(ApplicationDataModel.class, "testimonial");

    public static final Property<Boolean> talentpool =
    new Property<Boolean>(ApplicationDataModel.class, "talentpool");

    public static final Property<Boolean> anonymous =
    new Property<Boolean>(ApplicationDataModel.class, "anonymous");

    public static final Property<Boolean> anonymousMixpanel =
    new Property<Boolean>(ApplicationDataModel.class, "anonymousMixpanel");

    /**
     * INTEGER column whose Java value is ApplicationDataModel.Status. The getter looks up the
     * converter from the adapter instance registered with FlowManager each time it is needed,
     * because the converter is an instance field and not static.
     */
    public static final TypeConvertedProperty<Integer, ApplicationDataModel.Status> status =
    new TypeConvertedProperty<Integer, ApplicationDataModel.Status>(ApplicationDataModel.class, "status", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          // The cast only succeeds if FlowManager's adapter for modelClass is this class; any
          // other adapter type causes a ClassCastException here.
          return ((ApplicationDataModel_Table) FlowManager.getInstanceAdapter(modelClass))
              .typeConverterStatusConverter;
        }
      });

    /**
     * Wraps the enum without a converter. The bind methods store ReviewStatus.name() as TEXT, and
     * loadFromCursor parses it back with valueOf.
     */
    public static final WrapperProperty<String, ApplicationDataModel.ReviewStatus> reviewStatus =
    new WrapperProperty<String, ApplicationDataModel.ReviewStatus>(ApplicationDataModel.class, "reviewStatus");

    /**
     * TEXT column holding a LocalDateTime. All six date properties resolve to the same
     * typeConverterLocalDateTimeConverter instance on the registered adapter.
     */
    public static final TypeConvertedProperty<String, LocalDateTime> dateCreated =
    new TypeConvertedProperty<String, LocalDateTime>(ApplicationDataModel.class, "dateCreated", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ApplicationDataModel_Table) FlowManager.getInstanceAdapter(modelClass))
              .typeConverterLocalDateTimeConverter;
        }
      });

    public static final TypeConvertedProperty<String, LocalDateTime> dateReceived =
    new TypeConvertedProperty<String, LocalDateTime>(ApplicationDataModel.class, "dateReceived", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ApplicationDataModel_Table) FlowManager.getInstanceAdapter(modelClass))
              .typeConverterLocalDateTimeConverter;
        }
      });

    public static final TypeConvertedProperty<String, LocalDateTime> dateInProgress =
    new TypeConvertedProperty<String, LocalDateTime>(ApplicationDataModel.class, "dateInProgress", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ApplicationDataModel_Table) FlowManager.getInstanceAdapter(modelClass))
              .typeConverterLocalDateTimeConverter;
        }
      });

    public static final TypeConvertedProperty<String, LocalDateTime> dateInterested =
    new TypeConvertedProperty<String, LocalDateTime>(ApplicationDataModel.class, "dateInterested", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ApplicationDataModel_Table) FlowManager.getInstanceAdapter(modelClass))
              .typeConverterLocalDateTimeConverter;
        }
      });

    public static final TypeConvertedProperty<String, LocalDateTime> dateDeclined =
    new TypeConvertedProperty<String, LocalDateTime>(ApplicationDataModel.class, "dateDeclined", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ApplicationDataModel_Table) FlowManager.getInstanceAdapter(modelClass))
              .typeConverterLocalDateTimeConverter;
        }
      });

    public static final TypeConvertedProperty<String, LocalDateTime> dateHired =
    new TypeConvertedProperty<String, LocalDateTime>(ApplicationDataModel.class, "dateHired", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ApplicationDataModel_Table) FlowManager.getInstanceAdapter(modelClass))
              .typeConverterLocalDateTimeConverter;
        }
      });

  /**
   * Order matters: position n in this array matches placeholder n in the insert and update
   * statements and column n in getCompiledStatementQuery and getCreationQuery. For example, id is
   * position 1 and dateHired is position 28.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,mcQuestionProcess,textQuestionProcess,videoQuestionProcess,companyColor,jobCode,companyName,jobAdId,jobName,companyLogo,companyHeader,profileType,companyFeedback,companyFeedback2,cvRelevant,region,testimonial,talentpool,anonymous,anonymousMixpanel,status,reviewStatus,dateCreated,dateReceived,dateInProgress,dateInterested,dateDeclined,dateHired};

  /**
   * Per-adapter converter for status. It is used by the bind methods, by loadFromCursor, and
   * through the status property's TypeConverterGetter.
   */
  public final StatusConverter typeConverterStatusConverter = new StatusConverter();

  /**
   * A single converter instance shared by the six date columns for both serialize and deserialize.
   */
  public final StringValueConverter typeConverterLocalDateTimeConverter = new StringValueConverter();

  /**
   * The holder is handed to ModelAdapter, which ties this adapter to that database definition.
   */
  public ApplicationDataModel_Table(DatabaseDefinition holder) {
    super(holder);
  }
  @Override
  public final Class<ApplicationDataModel> getModelClass() {
    return ApplicationDataModel.class;
  }

  /**
   * Builds the clause `id` = model.id. For example, id 42 gives WHERE `id`=42. exists uses this
   * clause, so it decides whether a model counts as already stored.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ApplicationDataModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * Resolves a column name to its Property. quoteIfNeeded adds backticks when they are missing, so
   * "jobName" and "`jobName`" both reach the jobName case. Matching is exact and case-sensitive,
   * so "JobName" falls through to the exception.
   */
  @Override
  public final Property getProperty(String s) {
    switch (QueryBuilder.quoteIfNeeded(s)) {
      case "`id`":
      return id;
      case "`mcQuestionProcess`":
      return mcQuestionProcess;
      case "`textQuestionProcess`":
      return textQuestionProcess;
      case "`videoQuestionProcess`":
      return videoQuestionProcess;
      case "`companyColor`":
      return companyColor;
      case "`jobCode`":
      return jobCode;
      case "`companyName`":
      return companyName;
      case "`jobAdId`":
      return jobAdId;
      case "`jobName`":
      return jobName;
      case "`companyLogo`":
      return companyLogo;
      case "`companyHeader`":
      return companyHeader;
      case "`profileType`":
      return profileType;
      case "`companyFeedback`":
      return companyFeedback;
      case "`companyFeedback2`":
      return companyFeedback2;
      case "`cvRelevant`":
      return cvRelevant;
      case "`region`":
      return region;
      case "`testimonial`":
      return testimonial;
      case "`talentpool`":
      return talentpool;
      case "`anonymous`":
      return anonymous;
      case "`anonymousMixpanel`":
      return anonymousMixpanel;
      case "`status`":
      return status;
      case "`reviewStatus`":
      return reviewStatus;
      case "`dateCreated`":
      return dateCreated;
      case "`dateReceived`":
      return dateReceived;
      case "`dateInProgress`":
      return dateInProgress;
      case "`dateInterested`":
      return dateInterested;
      case "`dateDeclined`":
      return dateDeclined;
      case "`dateHired`":
      return dateHired;
      // Any name not listed above, including a column from another table, ends here instead of
      // returning null.
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Backtick-quoted so that it matches the table name used inside every SQL string below.
   */
  @Override
  public final String getTableName() {
    return "`ApplicationDataModel`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery. For example, id 7 runs DELETE ...
   * WHERE `id`=7.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ApplicationDataModel model) {
    statement.bindLong(1, model.id);
  }

  /**
   * The start argument shifts every index so the same binding can fill a larger statement. With
   * start 0, id goes to placeholder 1 and dateHired to 28, which matches
   * getCompiledStatementQuery; with start 3 they go to 4 and 31.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ApplicationDataModel model, int start) {
    statement.bindLong(1 + start, model.id);
    Integer mcQuestionProcess = model.getMcQuestionProcess();
    // The cast gives access to the null-aware bind helpers. It assumes the statement passed in
    // really is a BaseDatabaseStatement; any other implementation causes a ClassCastException.
    BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
    baseStatement.bindNumberOrNull(2 + start, mcQuestionProcess);
    baseStatement.bindNumberOrNull(3 + start, model.getTextQuestionProcess());
    baseStatement.bindNumberOrNull(4 + start, model.getVideoQuestionProcess());
    baseStatement.bindStringOrNull(5 + start, model.getCompanyColor());
    baseStatement.bindStringOrNull(6 + start, model.getJobCode());
    baseStatement.bindStringOrNull(7 + start, model.getCompanyName());
    baseStatement.bindStringOrNull(8 + start, model.getJobAdId());
    baseStatement.bindStringOrNull(9 + start, model.getJobName());
    baseStatement.bindStringOrNull(10 + start, model.getCompanyLogo());
    baseStatement.bindStringOrNull(11 + start, model.getCompanyHeader());
    baseStatement.bindStringOrNull(12 + start, model.getProfileType());
    baseStatement.bindStringOrNull(13 + start, model.getCompanyFeedback());
    baseStatement.bindStringOrNull(14 + start, model.getCompanyFeedback2());
    // Booleans are written as 1L or 0L. The primitive-style is-getters are used, so a boolean
    // field never produces NULL here.
    statement.bindLong(15 + start, model.isCvRelevant() ? 1L : 0L);
    baseStatement.bindStringOrNull(16 + start, model.getRegion());
    statement.bindLong(17 + start, model.isTestimonial() ? 1L : 0L);
    statement.bindLong(18 + start, model.isTalentpool() ? 1L : 0L);
    statement.bindLong(19 + start, model.isAnonymous() ? 1L : 0L);
    statement.bindLong(20 + start, model.isAnonymousMixpanel() ? 1L : 0L);
    // A null status becomes SQL NULL without calling the converter. Otherwise whatever serialize
    // returns is bound as a number.
    baseStatement.bindNumberOrNull(21 + start, model.getStatus() != null ? typeConverterStatusConverter.serialize(model.getStatus()) : null);
    // The enum constant's name is stored. Renaming a constant means existing rows with the old
    // name load back as null, because loadFromCursor catches the failed valueOf.
    baseStatement.bindStringOrNull(22 + start, model.getReviewStatus() != null ? model.getReviewStatus().name() : null);
    // Each date is serialized to a string only when it is non-null; a null date is bound as SQL
    // NULL. The same pattern continues down to dateHired at offset 28.
    baseStatement.bindStringOrNull(23 + start, model.getDateCreated() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateCreated()) : null);
    baseStatement.bindStringOrNull(24 + start, model.getDateReceived() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateReceived()) : null);
    baseStatement.bindStringOrNull(25 + start, model.getDateInProgress() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateInProgress()) : null);
    baseStatement.bindStringOrNull(26 + start, model.getDateInterested() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateInterested()) : null);
    baseStatement.bindStringOrNull(27 + start, model.getDateDeclined() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateDeclined()) : null);
    baseStatement.bindStringOrNull(28 + start, model.getDateHired() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateHired()) : null);
  }

  /**
   * Same conversions as bindToInsertStatement, but written into ContentValues keyed by
   * backtick-quoted column names. Booleans are put as int 1/0 rather than long, and null values
   * are put as explicit nulls, not skipped.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ApplicationDataModel model) {
    values.put("`id`", model.id);
    values.put("`mcQuestionProcess`", model.getMcQuestionProcess());
    values.put("`textQuestionProcess`", model.getTextQuestionProcess());
    values.put("`videoQuestionProcess`", model.getVideoQuestionProcess());
    values.put("`companyColor`", model.getCompanyColor());
    values.put("`jobCode`", model.getJobCode());
    values.put("`companyName`", model.getCompanyName());
    values.put("`jobAdId`", model.getJobAdId());
    values.put("`jobName`", model.getJobName());
    values.put("`companyLogo`", model.getCompanyLogo());
    values.put("`companyHeader`", model.getCompanyHeader());
    values.put("`profileType`", model.getProfileType());
    values.put("`companyFeedback`", model.getCompanyFeedback());
    values.put("`companyFeedback2`", model.getCompanyFeedback2());
    values.put("`cvRelevant`", model.isCvRelevant() ? 1 : 0);
    values.put("`region`", model.getRegion());
    values.put("`testimonial`", model.isTestimonial() ? 1 : 0);
    values.put("`talentpool`", model.isTalentpool() ? 1 : 0);
    values.put("`anonymous`", model.isAnonymous() ? 1 : 0);
    values.put("`anonymousMixpanel`", model.isAnonymousMixpanel() ? 1 : 0);
    // The converter is skipped for a null status, so the key is still present with a null value.
    values.put("`status`", model.getStatus() != null ? typeConverterStatusConverter.serialize(model.getStatus()) : null);
    // Stores the enum name, the same as the statement binding, so rows written through either path
    // read back identically.
    values.put("`reviewStatus`", model.getReviewStatus() != null ? model.getReviewStatus().name() : null);
    values.put("`dateCreated`", model.getDateCreated() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateCreated()) : null);
    values.put("`dateReceived`", model.getDateReceived() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateReceived()) : null);
    values.put("`dateInProgress`", model.getDateInProgress() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateInProgress()) : null);
    values.put("`dateInterested`", model.getDateInterested() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateInterested()) : null);
    values.put("`dateDeclined`", model.getDateDeclined() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateDeclined()) : null);
    values.put("`dateHired`", model.getDateHired() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateHired()) : null);
  }

  /**
   * Fills getUpdateStatementQuery without an offset: placeholders 1 to 28 are the SET values, in
   * ALL_COLUMN_PROPERTIES order, and placeholder 29 is the WHERE key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ApplicationDataModel model) {
    statement.bindLong(1, model.id);
    Integer mcQuestionProcess = model.getMcQuestionProcess();
    // Same cast assumption as in bindToInsertStatement.
    BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
    baseStatement.bindNumberOrNull(2, mcQuestionProcess);
    baseStatement.bindNumberOrNull(3, model.getTextQuestionProcess());
    baseStatement.bindNumberOrNull(4, model.getVideoQuestionProcess());
    baseStatement.bindStringOrNull(5, model.getCompanyColor());
    baseStatement.bindStringOrNull(6, model.getJobCode());
    baseStatement.bindStringOrNull(7, model.getCompanyName());
    baseStatement.bindStringOrNull(8, model.getJobAdId());
    baseStatement.bindStringOrNull(9, model.getJobName());
    baseStatement.bindStringOrNull(10, model.getCompanyLogo());
    baseStatement.bindStringOrNull(11, model.getCompanyHeader());
    baseStatement.bindStringOrNull(12, model.getProfileType());
    baseStatement.bindStringOrNull(13, model.getCompanyFeedback());
    baseStatement.bindStringOrNull(14, model.getCompanyFeedback2());
    // Boolean columns again become 1L/0L, keeping update output identical to insert output for the
    // same model.
    statement.bindLong(15, model.isCvRelevant() ? 1L : 0L);
    baseStatement.bindStringOrNull(16, model.getRegion());
    statement.bindLong(17, model.isTestimonial() ? 1L : 0L);
    statement.bindLong(18, model.isTalentpool() ? 1L : 0L);
    statement.bindLong(19, model.isAnonymous() ? 1L : 0L);
    statement.bindLong(20, model.isAnonymousMixpanel() ? 1L : 0L);
    baseStatement.bindNumberOrNull(21, model.getStatus() != null ? typeConverterStatusConverter.serialize(model.getStatus()) : null);
    baseStatement.bindStringOrNull(22, model.getReviewStatus() != null ? model.getReviewStatus().name() : null);
    baseStatement.bindStringOrNull(23, model.getDateCreated() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateCreated()) : null);
    baseStatement.bindStringOrNull(24, model.getDateReceived() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateReceived()) : null);
    baseStatement.bindStringOrNull(25, model.getDateInProgress() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateInProgress()) : null);
    baseStatement.bindStringOrNull(26, model.getDateInterested() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateInterested()) : null);
    baseStatement.bindStringOrNull(27, model.getDateDeclined() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateDeclined()) : null);
    baseStatement.bindStringOrNull(28, model.getDateHired() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDateHired()) : null);
    // The WHERE key is the model's current id, the same value written to `id` in the SET part. For
    // example, id 42 yields SET `id`=42,... WHERE `id`=42, so the update only ever touches the row
    // that already has that id.
    statement.bindLong(29, model.id);
  }

  /**
   * Runs SELECT * FROM `ApplicationDataModel` WHERE `id`=model.id on the given wrapper, and
   * returns true when at least one row comes back.
   */
  @Override
  public final boolean exists(ApplicationDataModel model, DatabaseWrapper wrapper) {
    // An empty property array leaves the column list unspecified, so the query selects all
    // columns; only whether a row exists matters.
    Select select = SQLite.select(new IProperty[0]);
    From<ApplicationDataModel> from = new From<>(select, ApplicationDataModel.class);
    // The primary clause is the only condition, so exists looks at the id alone and not at any
    // other column.
    SQLOperator[] conditions = {getPrimaryConditionClause(model)};
    return new Where<>(from, conditions).hasData(wrapper);
  }

  /**
   * Reads by column name, not by position, so the cursor's column order does not matter. Columns
   * missing from the cursor fall back to defaults instead of failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ApplicationDataModel model) {
    // getLongOrDefault uses the cursor's own default when id is NULL or absent.
    model.id = cursor.getLongOrDefault("id");
    // The explicit null default keeps a NULL or missing integer as null instead of turning it into
    // 0.
    model.setMcQuestionProcess(cursor.getIntOrDefault("mcQuestionProcess", (Integer) null));
    model.setTextQuestionProcess(cursor.getIntOrDefault("textQuestionProcess", (Integer) null));
    model.setVideoQuestionProcess(cursor.getIntOrDefault("videoQuestionProcess", (Integer) null));
    // Missing or NULL text columns come back through getStringOrDefault's default, which is null
    // for strings.
    model.setCompanyColor(cursor.getStringOrDefault("companyColor"));
    model.setJobCode(cursor.getStringOrDefault("jobCode"));
    model.setCompanyName(cursor.getStringOrDefault("companyName"));
    model.setJobAdId(cursor.getStringOrDefault("jobAdId"));
    model.setJobName(cursor.getStringOrDefault("jobName"));
    model.setCompanyLogo(cursor.getStringOrDefault("companyLogo"));
    model.setCompanyHeader(cursor.getStringOrDefault("companyHeader"));
    model.setProfileType(cursor.getStringOrDefault("profileType"));
    model.setCompanyFeedback(cursor.getStringOrDefault("companyFeedback"));
    model.setCompanyFeedback2(cursor.getStringOrDefault("companyFeedback2"));
    // An index of -1 means the query did not select this column. Both that case and SQL NULL set
    // false, so callers cannot tell a stored false from a missing value.
    int index_cvRelevant = cursor.getColumnIndex("cvRelevant");
    if(index_cvRelevant != -1 && !cursor.isNull(index_cvRelevant)) {
      model.setCvRelevant(cursor.getBoolean(index_cvRelevant));
    } else {
      model.setCvRelevant(false);
    }
    model.setRegion(cursor.getStringOrDefault("region"));
    int index_testimonial = cursor.getColumnIndex("testimonial");
    if(index_testimonial != -1 && !cursor.isNull(index_testimonial)) {
      model.setTestimonial(cursor.getBoolean(index_testimonial));
    } else {
      model.setTestimonial(false);
    }
    int index_talentpool = cursor.getColumnIndex("talentpool");
    if(index_talentpool != -1 && !cursor.isNull(index_talentpool)) {
      model.setTalentpool(cursor.getBoolean(index_talentpool));
    } else {
      model.setTalentpool(false);
    }
    int index_anonymous = cursor.getColumnIndex("anonymous");
    if(index_anonymous != -1 && !cursor.isNull(index_anonymous)) {
      model.setAnonymous(cursor.getBoolean(index_anonymous));
    } else {
      model.setAnonymous(false);
    }
    int index_anonymousMixpanel = cursor.getColumnIndex("anonymousMixpanel");
    if(index_anonymousMixpanel != -1 && !cursor.isNull(index_anonymousMixpanel)) {
      model.setAnonymousMixpanel(cursor.getBoolean(index_anonymousMixpanel));
    } else {
      model.setAnonymousMixpanel(false);
    }
    // When the column is NULL or absent, null is still passed to deserialize, so the converter
    // decides what status a missing value becomes.
    int index_status = cursor.getColumnIndex("status");
    if(index_status != -1 && !cursor.isNull(index_status)) {
      model.setStatus(typeConverterStatusConverter.deserialize(cursor.getInt(index_status)));
    } else {
      // The (Integer) cast picks the Integer overload of deserialize for the null argument.
      model.setStatus(typeConverterStatusConverter.deserialize((Integer) null));
    }
    // A stored name with no matching ReviewStatus constant makes valueOf throw. That exception is
    // caught and the field set to null, so one bad value does not abort loading the row.
    int index_reviewStatus = cursor.getColumnIndex("reviewStatus");
    if(index_reviewStatus != -1 && !cursor.isNull(index_reviewStatus)) {
      try {
        model.setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(cursor.getString(index_reviewStatus)));
      } catch (IllegalArgumentException e) {
        model.setReviewStatus(null);
      }
    } else {
      model.setReviewStatus(null);
    }
    // A non-null TEXT value is parsed by the shared date converter. For a NULL or absent column,
    // null goes to deserialize, and the converter's result for null is what gets stored. The other
    // five dates repeat this.
    int index_dateCreated = cursor.getColumnIndex("dateCreated");
    if(index_dateCreated != -1 && !cursor.isNull(index_dateCreated)) {
      model.setDateCreated(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index_dateCreated)));
    } else {
      model.setDateCreated(typeConverterLocalDateTimeConverter.deserialize((String) null));
    }
    int index_dateReceived = cursor.getColumnIndex("dateReceived");
    if(index_dateReceived != -1 && !cursor.isNull(index_dateReceived)) {
      model.setDateReceived(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index_dateReceived)));
    } else {
      model.setDateReceived(typeConverterLocalDateTimeConverter.deserialize((String) null));
    }
    int index_dateInProgress = cursor.getColumnIndex("dateInProgress");
    if(index_dateInProgress != -1 && !cursor.isNull(index_dateInProgress)) {
      model.setDateInProgress(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index_dateInProgress)));
    } else {
      model.setDateInProgress(typeConverterLocalDateTimeConverter.deserialize((String) null));
    }
    int index_dateInterested = cursor.getColumnIndex("dateInterested");
    if(index_dateInterested != -1 && !cursor.isNull(index_dateInterested)) {
      model.setDateInterested(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index_dateInterested)));
    } else {
      model.setDateInterested(typeConverterLocalDateTimeConverter.deserialize((String) null));
    }
    int index_dateDeclined = cursor.getColumnIndex("dateDeclined");
    if(index_dateDeclined != -1 && !cursor.isNull(index_dateDeclined)) {
      model.setDateDeclined(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index_dateDeclined)));
    } else {
      model.setDateDeclined(typeConverterLocalDateTimeConverter.deserialize((String) null));
    }
    int index_dateHired = cursor.getColumnIndex("dateHired");
    if(index_dateHired != -1 && !cursor.isNull(index_dateHired)) {
      model.setDateHired(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index_dateHired)));
    } else {
      model.setDateHired(typeConverterLocalDateTimeConverter.deserialize((String) null));
    }
    // The five getters are called only for their side effect; their return values are discarded,
    // so these lines matter only for whatever the getters do when invoked.
    model.getDataListContactPerson();
    model.getDocuments();
    model.getDataListVideo();
    model.getDataListText();
    model.getDataListMcq();
  }

  /**
   * Returns an empty model that loadFromCursor then fills in place.
   */
  @Override
  public final ApplicationDataModel newInstance() {
    return new ApplicationDataModel();
  }

  /**
   * Deletes the application row first, then each non-null child list through that child type's
   * adapter. Each list reference on the model is set to null afterwards whether or not the list
   * had items. The result reports only the parent delete; child delete outcomes are not checked.
   */
  @Override
  public final boolean delete(ApplicationDataModel model) {
    boolean successful = getModelSaver().delete(model);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).deleteAll(model.getDataListContactPerson());
    }
    // contactPerson, video, text and mcq lists are cleared by assigning the field directly, while
    // documents go through setDocuments(null).
    model.dataListContactPerson = null;
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).deleteAll(model.getDocuments());
    }
    model.setDocuments(null);
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).deleteAll(model.getDataListVideo());
    }
    model.dataListVideo = null;
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).deleteAll(model.getDataListText());
    }
    model.dataListText = null;
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).deleteAll(model.getDataListMcq());
    }
    model.dataListMcq = null;
    return successful;
  }

  /**
   * Inserts the application row, then inserts each non-null child list in a fixed order: contact
   * persons, documents, video, text, mcq. The returned row id is the parent's; child insert
   * results are ignored.
   */
  @Override
  public final long insert(ApplicationDataModel model) {
    long rowId = getModelSaver().insert(model);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).insertAll(model.getDataListContactPerson());
    }
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).insertAll(model.getDocuments());
    }
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).insertAll(model.getDataListVideo());
    }
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).insertAll(model.getDataListText());
    }
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).insertAll(model.getDataListMcq());
    }
    return rowId;
  }

  /**
   * Saves the parent, then saves each non-null child list in the same order as insert. The child
   * lists stay on the model, unlike in delete, and only the parent's success is returned.
   */
  @Override
  public final boolean save(ApplicationDataModel model) {
    boolean successful = getModelSaver().save(model);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).saveAll(model.getDataListContactPerson());
    }
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).saveAll(model.getDocuments());
    }
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).saveAll(model.getDataListVideo());
    }
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).saveAll(model.getDataListText());
    }
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).saveAll(model.getDataListMcq());
    }
    return successful;
  }

  /**
   * Updates the parent, then calls updateAll on each non-null child list. Children are updated,
   * not saved, and only the parent's result is returned.
   */
  @Override
  public final boolean update(ApplicationDataModel model) {
    boolean successful = getModelSaver().update(model);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).updateAll(model.getDataListContactPerson());
    }
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).updateAll(model.getDocuments());
    }
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).updateAll(model.getDataListVideo());
    }
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).updateAll(model.getDataListText());
    }
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).updateAll(model.getDataListMcq());
    }
    return successful;
  }

  /**
   * Same sequence as insert(model), but the parent and every child list run through the supplied
   * wrapper, so all rows are written on one connection.
   */
  @Override
  public final long insert(ApplicationDataModel model, DatabaseWrapper wrapper) {
    long rowId = getModelSaver().insert(model, wrapper);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).insertAll(model.getDataListContactPerson(), wrapper);
    }
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).insertAll(model.getDocuments(), wrapper);
    }
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).insertAll(model.getDataListVideo(), wrapper);
    }
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).insertAll(model.getDataListText(), wrapper);
    }
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).insertAll(model.getDataListMcq(), wrapper);
    }
    return rowId;
  }

  /**
   * Wrapper form of save: the same order and the same null checks, with every call going through
   * the supplied wrapper.
   */
  @Override
  public final boolean save(ApplicationDataModel model, DatabaseWrapper wrapper) {
    boolean successful = getModelSaver().save(model, wrapper);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).saveAll(model.getDataListContactPerson(), wrapper);
    }
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).saveAll(model.getDocuments(), wrapper);
    }
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).saveAll(model.getDataListVideo(), wrapper);
    }
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).saveAll(model.getDataListText(), wrapper);
    }
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).saveAll(model.getDataListMcq(), wrapper);
    }
    return successful;
  }

  /**
   * Wrapper form of update, with the parent and children all sent through the supplied wrapper.
   */
  @Override
  public final boolean update(ApplicationDataModel model, DatabaseWrapper wrapper) {
    boolean successful = getModelSaver().update(model, wrapper);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).updateAll(model.getDataListContactPerson(), wrapper);
    }
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).updateAll(model.getDocuments(), wrapper);
    }
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).updateAll(model.getDataListVideo(), wrapper);
    }
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).updateAll(model.getDataListText(), wrapper);
    }
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).updateAll(model.getDataListMcq(), wrapper);
    }
    return successful;
  }

  /**
   * Wrapper form of delete: the parent row, then the child lists on the same wrapper, after which
   * each list reference on the model is reset to null.
   */
  @Override
  public final boolean delete(ApplicationDataModel model, DatabaseWrapper wrapper) {
    boolean successful = getModelSaver().delete(model, wrapper);
    if (model.getDataListContactPerson() != null) {
      FlowManager.getModelAdapter(ContactPersonDataModel.class).deleteAll(model.getDataListContactPerson(), wrapper);
    }
    model.dataListContactPerson = null;
    if (model.getDocuments() != null) {
      FlowManager.getModelAdapter(ApplicationDocumentDataModel.class).deleteAll(model.getDocuments(), wrapper);
    }
    model.setDocuments(null);
    if (model.getDataListVideo() != null) {
      FlowManager.getModelAdapter(VideoQuestionDataModel.class).deleteAll(model.getDataListVideo(), wrapper);
    }
    model.dataListVideo = null;
    if (model.getDataListText() != null) {
      FlowManager.getModelAdapter(TextQuestionDataModel.class).deleteAll(model.getDataListText(), wrapper);
    }
    model.dataListText = null;
    if (model.getDataListMcq() != null) {
      FlowManager.getModelAdapter(McqQuestionDataModel.class).deleteAll(model.getDataListMcq(), wrapper);
    }
    model.dataListMcq = null;
    return successful;
  }

  /**
   * Lists the 28 columns in ALL_COLUMN_PROPERTIES order with one placeholder each, matching
   * bindToInsertStatement when start is 0.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ApplicationDataModel`(`id`,`mcQuestionProcess`,`textQuestionProcess`,`videoQuestionProcess`,`companyColor`,`jobCode`,`companyName`,`jobAdId`,`jobName`,`companyLogo`,`companyHeader`,`profileType`,`companyFeedback`,`companyFeedback2`,`cvRelevant`,`region`,`testimonial`,`talentpool`,`anonymous`,`anonymousMixpanel`,`status`,`reviewStatus`,`dateCreated`,`dateReceived`,`dateInProgress`,`dateInterested`,`dateDeclined`,`dateHired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Booleans and status are INTEGER, the dates and reviewStatus are TEXT, and id is the primary
   * key. IF NOT EXISTS makes this a no-op when the table already exists, so an existing table
   * keeps its old columns.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ApplicationDataModel`(`id` INTEGER, `mcQuestionProcess` INTEGER, `textQuestionProcess` INTEGER, `videoQuestionProcess` INTEGER, `companyColor` TEXT, `jobCode` TEXT, `companyName` TEXT, `jobAdId` TEXT, `jobName` TEXT, `companyLogo` TEXT, `companyHeader` TEXT, `profileType` TEXT, `companyFeedback` TEXT, `companyFeedback2` TEXT, `cvRelevant` INTEGER, `region` TEXT, `testimonial` INTEGER, `talentpool` INTEGER, `anonymous` INTEGER, `anonymousMixpanel` INTEGER, `status` INTEGER, `reviewStatus` TEXT, `dateCreated` TEXT, `dateReceived` TEXT, `dateInProgress` TEXT, `dateInterested` TEXT, `dateDeclined` TEXT, `dateHired` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * Its single placeholder is filled by bindToDeleteStatement with the model's id.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ApplicationDataModel` WHERE `id`=?";
  }

  /**
   * Has 29 placeholders: 28 SET values in column order and the trailing WHERE id, all bound by
   * bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ApplicationDataModel` SET `id`=?,`mcQuestionProcess`=?,`textQuestionProcess`=?,`videoQuestionProcess`=?,`companyColor`=?,`jobCode`=?,`companyName`=?,`jobAdId`=?,`jobName`=?,`companyLogo`=?,`companyHeader`=?,`profileType`=?,`companyFeedback`=?,`companyFeedback2`=?,`cvRelevant`=?,`region`=?,`testimonial`=?,`talentpool`=?,`anonymous`=?,`anonymousMixpanel`=?,`status`=?,`reviewStatus`=?,`dateCreated`=?,`dateReceived`=?,`dateInProgress`=?,`dateInterested`=?,`dateDeclined`=?,`dateHired`=? WHERE `id`=?";
  }
}
