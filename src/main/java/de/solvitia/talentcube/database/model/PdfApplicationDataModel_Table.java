/*
 * Maps PdfApplicationDataModel objects to and from the `PdfApplicationDataModel` SQLite table for
 * DBFlow. Static Property objects name each column for query building. The SQL strings define the
 * table and its insert, update and delete statements, and the bind methods fill those statements'
 * placeholders from the model in the same column order. loadFromCursor goes the other way, filling
 * a model from a result row. Booleans are stored as 1 or 0, and the two LocalDateTime columns pass
 * through one StringValueConverter held by the adapter instance, which the static date properties
 * reach through FlowManager.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import app.converters.StringValueConverter;

import b.z.O;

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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.threeten.bp.LocalDateTime;

public final class PdfApplicationDataModel_Table extends ModelAdapter<PdfApplicationDataModel> {
    /**
     * Column property for lastOpened, stored as TEXT and exposed as LocalDateTime. The getter
     * fetches the adapter that FlowManager holds for the given class and returns its converter, so
     * the cast holds only when that adapter is this table class; any other adapter throws
     * ClassCastException.
     */
    public static final TypeConvertedProperty<String, LocalDateTime> lastOpened = new TypeConvertedProperty<String, LocalDateTime>(PdfApplicationDataModel.class, "lastOpened", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> databaseType) {
            return ((PdfApplicationDataModel_Table) FlowManager.getInstanceAdapter(databaseType)).typeConverterLocalDateTimeConverter;
        }
    });

    /**
     * Primary key column; the delete, update and exists queries all match on it alone.
     */
    public static final Property<Long> id = new Property<Long>(PdfApplicationDataModel.class, "id");

    public static final Property<String> videoUrl1 = new Property<String>(PdfApplicationDataModel.class, "videoUrl1");

    public static final Property<String> videoUrl2 = new Property<String>(PdfApplicationDataModel.class, "videoUrl2");

    public static final Property<String> videoUrl3 = new Property<String>(PdfApplicationDataModel.class, "videoUrl3");

    /**
     * cv, document and inactive are booleans kept in INTEGER columns as 1 or 0.
     */
    public static final Property<Boolean> cv = new Property<Boolean>(PdfApplicationDataModel.class, "cv");

    public static final Property<Boolean> document = new Property<Boolean>(PdfApplicationDataModel.class, "document");

    public static final Property<Integer> numberOfViews = new Property<Integer>(PdfApplicationDataModel.class, "numberOfViews");

    public static final Property<Boolean> inactive = new Property<Boolean>(PdfApplicationDataModel.class, "inactive");

    public static final Property<Integer> count = new Property<Integer>(PdfApplicationDataModel.class, "count");

    /**
     * Uses the same converter lookup as lastOpened, so both date columns go through one converter
     * instance.
     */
    public static final TypeConvertedProperty<String, LocalDateTime> date = new TypeConvertedProperty<String, LocalDateTime>(PdfApplicationDataModel.class, "date", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> databaseType) {
            return ((PdfApplicationDataModel_Table) FlowManager.getInstanceAdapter(databaseType)).typeConverterLocalDateTimeConverter;
        }
    });

    public static final Property<String> question1Text = new Property<String>(PdfApplicationDataModel.class, "question1Text");

    public static final Property<String> question2Text = new Property<String>(PdfApplicationDataModel.class, "question2Text");

    public static final Property<String> question3Text = new Property<String>(PdfApplicationDataModel.class, "question3Text");

    public static final Property<String> name = new Property<String>(PdfApplicationDataModel.class, "name");

    public static final Property<String> jobTitle = new Property<String>(PdfApplicationDataModel.class, "jobTitle");

    public static final Property<String> url = new Property<String>(PdfApplicationDataModel.class, "url");

    public static final Property<String> recruiter_mail = new Property<String>(PdfApplicationDataModel.class, "recruiter_mail");

    public static final Property<String> career_page = new Property<String>(PdfApplicationDataModel.class, "career_page");

    public static final Property<String> job_posting = new Property<String>(PdfApplicationDataModel.class, "job_posting");

    /**
     * Lists columns in the table's declared order, not in the order of the static fields above:
     * lastOpened is declared first but sits ninth here. The array must stay below every property
     * it names, because static fields initialize top to bottom and an earlier position would store
     * nulls.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, videoUrl1, videoUrl2, videoUrl3, cv, document, numberOfViews, inactive, lastOpened, count, date, question1Text, question2Text, question3Text, name, jobTitle, url, recruiter_mail, career_page, job_posting};

    /**
     * One converter per adapter instance, used by both static date properties and by every bind
     * and load method to turn LocalDateTime into text and back.
     */
    public final StringValueConverter typeConverterLocalDateTimeConverter = new StringValueConverter();

    public PdfApplicationDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PdfApplicationDataModel> getModelClass() {
        return PdfApplicationDataModel.class;
    }

    @Override
    public final String getTableName() {
        // The name comes back already backtick-quoted, the same form the SQL strings below use.
        return "`PdfApplicationDataModel`";
    }

    @Override
    public final String getCreationQuery() {
        // Booleans map to INTEGER and both LocalDateTime fields to TEXT. Only id has a constraint,
        // as primary key, so every other column accepts NULL. IF NOT EXISTS leaves an existing
        // table untouched, so adding a column here does not alter a table already on disk.
        return "CREATE TABLE IF NOT EXISTS `PdfApplicationDataModel`(`id` INTEGER, `videoUrl1` TEXT, `videoUrl2` TEXT, `videoUrl3` TEXT, `cv` INTEGER, `document` INTEGER, `numberOfViews` INTEGER, `inactive` INTEGER, `lastOpened` TEXT, `count` INTEGER, `date` TEXT, `question1Text` TEXT, `question2Text` TEXT, `question3Text` TEXT, `name` TEXT, `jobTitle` TEXT, `url` TEXT, `recruiter_mail` TEXT, `career_page` TEXT, `job_posting` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Twenty placeholders in the same column order as ALL_COLUMN_PROPERTIES;
        // bindToInsertStatement fills them at positions start + 1 through start + 20.
        return "INSERT INTO `PdfApplicationDataModel`(`id`,`videoUrl1`,`videoUrl2`,`videoUrl3`,`cv`,`document`,`numberOfViews`,`inactive`,`lastOpened`,`count`,`date`,`question1Text`,`question2Text`,`question3Text`,`name`,`jobTitle`,`url`,`recruiter_mail`,`career_page`,`job_posting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder receives model.id from bindToDeleteStatement.
        return "DELETE FROM `PdfApplicationDataModel` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Placeholders 1 to 20 set every column, id included, and 21 is the WHERE key.
        // bindToUpdateStatement binds model.id to both 1 and 21, so a row's id is rewritten with
        // its own value.
        return "UPDATE `PdfApplicationDataModel` SET `id`=?,`videoUrl1`=?,`videoUrl2`=?,`videoUrl3`=?,`cv`=?,`document`=?,`numberOfViews`=?,`inactive`=?,`lastOpened`=?,`count`=?,`date`=?,`question1Text`=?,`question2Text`=?,`question3Text`=?,`name`=?,`jobTitle`=?,`url`=?,`recruiter_mail`=?,`career_page`=?,`job_posting`=? WHERE `id`=?";
    }

    /**
     * Binds the twenty columns in insert order, shifted by start. With start 0, id goes to
     * position 1 and job_posting to 20; with start 5 they go to 6 and 25. Reordering a line here
     * without changing the INSERT text puts every later value into the wrong column.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PdfApplicationDataModel model, int start) {
        databaseStatement.bindLong(start + 1, model.id);

        databaseStatement.bindStringOrNull(start + 2, model.getVideoUrl1());

        databaseStatement.bindStringOrNull(start + 3, model.getVideoUrl2());

        databaseStatement.bindStringOrNull(start + 4, model.getVideoUrl3());

        // The boolean becomes 1L or 0L to match the INTEGER column, and loadFromCursor reads it
        // back with cursor.getBoolean.
        databaseStatement.bindLong(start + 5, model.isCv() ? 1L : 0L);

        databaseStatement.bindLong(start + 6, model.isDocument() ? 1L : 0L);

        databaseStatement.bindLong(start + 7, model.getNumberOfViews());

        databaseStatement.bindLong(start + 8, model.isInactive() ? 1L : 0L);

        // A null date is bound as SQL NULL without calling the converter; only a present value is
        // serialized to text.
        databaseStatement.bindStringOrNull(start + 9, model.getLastOpened() != null ? typeConverterLocalDateTimeConverter.serialize(model.getLastOpened()) : null);

        databaseStatement.bindLong(start + 10, model.getCount());

        databaseStatement.bindStringOrNull(start + 11, model.getDate() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDate()) : null);

        databaseStatement.bindStringOrNull(start + 12, model.getQuestion1Text());

        databaseStatement.bindStringOrNull(start + 13, model.getQuestion2Text());

        databaseStatement.bindStringOrNull(start + 14, model.getQuestion3Text());

        databaseStatement.bindStringOrNull(start + 15, model.getName());

        databaseStatement.bindStringOrNull(start + 16, model.getJobTitle());

        databaseStatement.bindStringOrNull(start + 17, model.getUrl());

        databaseStatement.bindStringOrNull(start + 18, model.getRecruiter_mail());

        databaseStatement.bindStringOrNull(start + 19, model.getCareer_page());

        databaseStatement.bindStringOrNull(start + 20, model.getJob_posting());
    }

    /**
     * Binds only the key, matching the one placeholder in the delete query.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PdfApplicationDataModel model) {
        databaseStatement.bindLong(1, model.id);
    }

    /**
     * Binds the same values as the insert, but at fixed positions 1 to 20 with no offset, then
     * binds the key again for the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PdfApplicationDataModel model) {
        databaseStatement.bindLong(1, model.id);

        databaseStatement.bindStringOrNull(2, model.getVideoUrl1());

        databaseStatement.bindStringOrNull(3, model.getVideoUrl2());

        databaseStatement.bindStringOrNull(4, model.getVideoUrl3());

        databaseStatement.bindLong(5, model.isCv() ? 1L : 0L);

        databaseStatement.bindLong(6, model.isDocument() ? 1L : 0L);

        databaseStatement.bindLong(7, model.getNumberOfViews());

        databaseStatement.bindLong(8, model.isInactive() ? 1L : 0L);

        databaseStatement.bindStringOrNull(9, model.getLastOpened() != null ? typeConverterLocalDateTimeConverter.serialize(model.getLastOpened()) : null);

        databaseStatement.bindLong(10, model.getCount());

        databaseStatement.bindStringOrNull(11, model.getDate() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDate()) : null);

        databaseStatement.bindStringOrNull(12, model.getQuestion1Text());

        databaseStatement.bindStringOrNull(13, model.getQuestion2Text());

        databaseStatement.bindStringOrNull(14, model.getQuestion3Text());

        databaseStatement.bindStringOrNull(15, model.getName());

        databaseStatement.bindStringOrNull(16, model.getJobTitle());

        databaseStatement.bindStringOrNull(17, model.getUrl());

        databaseStatement.bindStringOrNull(18, model.getRecruiter_mail());

        databaseStatement.bindStringOrNull(19, model.getCareer_page());

        databaseStatement.bindStringOrNull(20, model.getJob_posting());

        // WHERE `id`=?
        databaseStatement.bindLong(21, model.id);
    }

    /**
     * Fills ContentValues instead of a statement. Keys carry the same backtick quoting as the SQL,
     * and booleans go in as int 1 or 0 rather than long.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, PdfApplicationDataModel model) {
        contentValues.put("`id`", model.id);

        contentValues.put("`videoUrl1`", model.getVideoUrl1());

        contentValues.put("`videoUrl2`", model.getVideoUrl2());

        contentValues.put("`videoUrl3`", model.getVideoUrl3());

        contentValues.put("`cv`", model.isCv() ? 1 : 0);

        contentValues.put("`document`", model.isDocument() ? 1 : 0);

        contentValues.put("`numberOfViews`", model.getNumberOfViews());

        contentValues.put("`inactive`", model.isInactive() ? 1 : 0);

        // As with the statement binds, a null date is stored as null and only a present value is
        // serialized.
        contentValues.put("`lastOpened`", model.getLastOpened() != null ? typeConverterLocalDateTimeConverter.serialize(model.getLastOpened()) : null);

        contentValues.put("`count`", model.getCount());

        contentValues.put("`date`", model.getDate() != null ? typeConverterLocalDateTimeConverter.serialize(model.getDate()) : null);

        contentValues.put("`question1Text`", model.getQuestion1Text());

        contentValues.put("`question2Text`", model.getQuestion2Text());

        contentValues.put("`question3Text`", model.getQuestion3Text());

        contentValues.put("`name`", model.getName());

        contentValues.put("`jobTitle`", model.getJobTitle());

        contentValues.put("`url`", model.getUrl());

        contentValues.put("`recruiter_mail`", model.getRecruiter_mail());

        contentValues.put("`career_page`", model.getCareer_page());

        contentValues.put("`job_posting`", model.getJob_posting());
    }

    /**
     * Reports whether a row with the model's id is stored. It selects from this table with the
     * primary-key clause and returns true when the query yields any row. The model's other column
     * values play no part.
     */
    @Override
    public final boolean exists(PdfApplicationDataModel model, DatabaseWrapper wrapper) {
        Select select = O.a(new IProperty[0]);
        From<PdfApplicationDataModel> from = new From<>(select, PdfApplicationDataModel.class);
        SQLOperator[] conditions = {getPrimaryConditionClause(model)};
        return new Where<>(from, conditions).hasData(wrapper);
    }

    /**
     * Builds a clause with the single condition id = model.id. Two models with equal ids therefore
     * count as the same row, whatever their other fields hold.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(PdfApplicationDataModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    /**
     * Maps a column name to its static property. quoteIfNeeded adds backticks when they are
     * absent, so "cv" and "`cv`" both resolve to cv. Matching is exact and case-sensitive, so any
     * other name, such as "Cv", throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        String nameRemoved = QueryBuilder.quoteIfNeeded(columnName);
        switch (nameRemoved) {
            case "`id`":
                return id;
            case "`videoUrl1`":
                return videoUrl1;
            case "`videoUrl2`":
                return videoUrl2;
            case "`videoUrl3`":
                return videoUrl3;
            case "`cv`":
                return cv;
            case "`document`":
                return document;
            case "`numberOfViews`":
                return numberOfViews;
            case "`inactive`":
                return inactive;
            case "`lastOpened`":
                return lastOpened;
            case "`count`":
                return count;
            case "`date`":
                return date;
            case "`question1Text`":
                return question1Text;
            case "`question2Text`":
                return question2Text;
            case "`question3Text`":
                return question3Text;
            case "`name`":
                return name;
            case "`jobTitle`":
                return jobTitle;
            case "`url`":
                return url;
            case "`recruiter_mail`":
                return recruiter_mail;
            case "`career_page`":
                return career_page;
            case "`job_posting`":
                return job_posting;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Returns the shared static array itself, not a copy, so a change made through it is seen by
     * every caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills a model from the cursor's current row by column name, so a column left out of the
     * query's projection gets a default instead of causing a failure. Plain string and number
     * columns go through the cursor's OrDefault getters; the boolean and date columns check the
     * index by hand.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, PdfApplicationDataModel model) {
        model.id = cursor.getLongOrDefault("id");
        model.setVideoUrl1(cursor.getStringOrDefault("videoUrl1"));
        model.setVideoUrl2(cursor.getStringOrDefault("videoUrl2"));
        model.setVideoUrl3(cursor.getStringOrDefault("videoUrl3"));
        {
            // cv
            int index = cursor.getColumnIndex("cv");
            // An index of -1 means the column is not in this result. Both that case and a SQL NULL
            // give false, so a missing flag reads the same as an unset one.
            if (index != -1 && !cursor.isNull(index)) {
                model.setCv(cursor.getBoolean(index));
            } else {
                model.setCv(false);
            }
        }
        {
            // document
            int index = cursor.getColumnIndex("document");
            if (index != -1 && !cursor.isNull(index)) {
                model.setDocument(cursor.getBoolean(index));
            } else {
                model.setDocument(false);
            }
        }
        model.setNumberOfViews(cursor.getIntOrDefault("numberOfViews"));
        {
            // inactive
            int index = cursor.getColumnIndex("inactive");
            if (index != -1 && !cursor.isNull(index)) {
                model.setInactive(cursor.getBoolean(index));
            } else {
                model.setInactive(false);
            }
        }
        {
            // lastOpened
            int index = cursor.getColumnIndex("lastOpened");
            // Present text is turned back into a LocalDateTime by the converter. For an absent or
            // NULL column the converter is still called, with null, so the model gets whatever the
            // converter returns for null.
            if (index != -1 && !cursor.isNull(index)) {
                model.setLastOpened(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index)));
            } else {
                model.setLastOpened(typeConverterLocalDateTimeConverter.deserialize((String) null));
            }
        }
        model.setCount(cursor.getIntOrDefault("count"));
        {
            // date
            int index = cursor.getColumnIndex("date");
            // Same handling as lastOpened.
            if (index != -1 && !cursor.isNull(index)) {
                model.setDate(typeConverterLocalDateTimeConverter.deserialize(cursor.getString(index)));
            } else {
                model.setDate(typeConverterLocalDateTimeConverter.deserialize((String) null));
            }
        }
        model.setQuestion1Text(cursor.getStringOrDefault("question1Text"));
        model.setQuestion2Text(cursor.getStringOrDefault("question2Text"));
        model.setQuestion3Text(cursor.getStringOrDefault("question3Text"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setJobTitle(cursor.getStringOrDefault("jobTitle"));
        model.setUrl(cursor.getStringOrDefault("url"));
        model.setRecruiter_mail(cursor.getStringOrDefault("recruiter_mail"));
        model.setCareer_page(cursor.getStringOrDefault("career_page"));
        model.setJob_posting(cursor.getStringOrDefault("job_posting"));
    }

    /**
     * Returns a new, unfilled model that loadFromCursor can populate.
     */
    @Override
    public final PdfApplicationDataModel newInstance() {
        return new PdfApplicationDataModel();
    }
}
