/*
 * Maps CompanyDataModel objects to and from a SQLite table of 29 columns for DBFlow: static
 * Property fields name each column, and the bind methods copy model fields into statement slots
 * and ContentValues in the same column order as the SQL strings at the bottom. loadFromCursor
 * reads a row back into a model, treating absent or NULL boolean columns as false. Each insert,
 * save, update and delete first writes the company row through the model saver. It then runs the
 * same operation on six child collections: FAQ, address, job listing, photo, award and video
 * models. Booleans are stored as INTEGER 1 or 0 throughout. The positional binds are coupled to
 * the placeholder order in getCompiledStatementQuery and getUpdateStatementQuery, so adding,
 * removing or reordering a column means changing every one of these places together.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Adapter between CompanyDataModel and the `CompanyDataModel` table; its write overrides add
 * cascading writes of the company's child collections on top of the single-row work done by the
 * model saver.
 */
public final class CompanyDataModel_Table extends ModelAdapter<CompanyDataModel> {


    /**
     * Primary Key
     */
    public static final Property<Long> id = new Property<Long>(CompanyDataModel.class, "id");

    public static final Property<String> name = new Property<String>(CompanyDataModel.class, "name");

    public static final Property<String> nameLong = new Property<String>(CompanyDataModel.class, "nameLong");

    public static final Property<String> size = new Property<String>(CompanyDataModel.class, "size");

    public static final Property<String> companyLogoUrl = new Property<String>(CompanyDataModel.class, "companyLogoUrl");

    public static final Property<String> companyHeaderPhoto = new Property<String>(CompanyDataModel.class, "companyHeaderPhoto");

    public static final Property<String> companyTopTenPicture = new Property<String>(CompanyDataModel.class, "companyTopTenPicture");

    public static final Property<String> companyFoundingYear = new Property<String>(CompanyDataModel.class, "companyFoundingYear");

    public static final Property<String> companySales = new Property<String>(CompanyDataModel.class, "companySales");

    public static final Property<String> companyDescription = new Property<String>(CompanyDataModel.class, "companyDescription");

    public static final Property<String> companyDescription2 = new Property<String>(CompanyDataModel.class, "companyDescription2");

    public static final Property<String> companyFacebook = new Property<String>(CompanyDataModel.class, "companyFacebook");

    public static final Property<String> companyXing = new Property<String>(CompanyDataModel.class, "companyXing");

    public static final Property<String> companyLinkedin = new Property<String>(CompanyDataModel.class, "companyLinkedin");

    public static final Property<String> companyInstagram = new Property<String>(CompanyDataModel.class, "companyInstagram");

    public static final Property<String> companyWebsite = new Property<String>(CompanyDataModel.class, "companyWebsite");

    public static final Property<String> companyContactName = new Property<String>(CompanyDataModel.class, "companyContactName");

    public static final Property<String> companyContactTitle = new Property<String>(CompanyDataModel.class, "companyContactTitle");

    public static final Property<String> companyNumberLocation = new Property<String>(CompanyDataModel.class, "companyNumberLocation");

    public static final Property<String> companyContactPhoto = new Property<String>(CompanyDataModel.class, "companyContactPhoto");

    public static final Property<String> companyContactMail = new Property<String>(CompanyDataModel.class, "companyContactMail");

    public static final Property<String> companyContactPhone = new Property<String>(CompanyDataModel.class, "companyContactPhone");

    public static final Property<String> companyCareerPage = new Property<String>(CompanyDataModel.class, "companyCareerPage");

    /**
     * Boolean columns such as this one are stored as INTEGER, with 1 written for true and 0 for
     * false, and read back through the cursor's boolean accessor.
     */
    public static final Property<Boolean> topTenListing = new Property<Boolean>(CompanyDataModel.class, "topTenListing");

    public static final Property<Boolean> topBranchListing = new Property<Boolean>(CompanyDataModel.class, "topBranchListing");

    public static final Property<String> companyColorCode = new Property<String>(CompanyDataModel.class, "companyColorCode");

    public static final Property<String> companyBranch = new Property<String>(CompanyDataModel.class, "companyBranch");

    public static final Property<String> companyBranchEn = new Property<String>(CompanyDataModel.class, "companyBranchEn");

    public static final Property<Boolean> noApplBtn = new Property<Boolean>(CompanyDataModel.class, "noApplBtn");

    /**
     * Column order here matches the column lists in the creation, insert and update SQL, with id
     * first and noApplBtn last, 29 entries in all.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, nameLong, size, companyLogoUrl, companyHeaderPhoto, companyTopTenPicture, companyFoundingYear, companySales, companyDescription, companyDescription2, companyFacebook, companyXing, companyLinkedin, companyInstagram, companyWebsite, companyContactName, companyContactTitle, companyNumberLocation, companyContactPhoto, companyContactMail, companyContactPhone, companyCareerPage, topTenListing, topBranchListing, companyColorCode, companyBranch, companyBranchEn, noApplBtn};

    /**
     * The database definition is handed straight to the base adapter, which uses it to find the
     * database the statements run against.
     */
    public CompanyDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the column list seen by every later caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<CompanyDataModel> getModelClass() {
        return CompanyDataModel.class;
    }

    /**
     * Builds a one-condition clause, `id` equal to the model's id, which exists() uses to look the
     * row up; no other column takes part in identifying a row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CompanyDataModel companyDataModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(companyDataModel.id));
        return clause;
    }

    /**
     * Looks up a column Property by name and throws IllegalArgumentException for a name that is
     * not one of the 29 columns.
     */
    @Override
    public final Property getProperty(String columnName) {
        // The name is backtick-quoted first if it is not already, so both "size" and "`size`"
        // reach the "`size`" case; the match is an exact string switch, so "Size" falls through to
        // the default and throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`nameLong`":
                return nameLong;
            case "`size`":
                return size;
            case "`companyLogoUrl`":
                return companyLogoUrl;
            case "`companyHeaderPhoto`":
                return companyHeaderPhoto;
            case "`companyTopTenPicture`":
                return companyTopTenPicture;
            case "`companyFoundingYear`":
                return companyFoundingYear;
            case "`companySales`":
                return companySales;
            case "`companyDescription`":
                return companyDescription;
            case "`companyDescription2`":
                return companyDescription2;
            case "`companyFacebook`":
                return companyFacebook;
            case "`companyXing`":
                return companyXing;
            case "`companyLinkedin`":
                return companyLinkedin;
            case "`companyInstagram`":
                return companyInstagram;
            case "`companyWebsite`":
                return companyWebsite;
            case "`companyContactName`":
                return companyContactName;
            case "`companyContactTitle`":
                return companyContactTitle;
            case "`companyNumberLocation`":
                return companyNumberLocation;
            case "`companyContactPhoto`":
                return companyContactPhoto;
            case "`companyContactMail`":
                return companyContactMail;
            case "`companyContactPhone`":
                return companyContactPhone;
            case "`companyCareerPage`":
                return companyCareerPage;
            case "`topTenListing`":
                return topTenListing;
            case "`topBranchListing`":
                return topBranchListing;
            case "`companyColorCode`":
                return companyColorCode;
            case "`companyBranch`":
                return companyBranch;
            case "`companyBranchEn`":
                return companyBranchEn;
            case "`noApplBtn`":
                return noApplBtn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Binds only the id, to the single placeholder of getDeleteStatementQuery, so a delete through
     * this statement removes the row whose primary key equals the model's current id.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CompanyDataModel companyDataModel) {
        statement.bindLong(1, companyDataModel.id);
    }

    /**
     * Slots are offset by start so the values can sit after earlier bindings in the same
     * statement; with start 0, id goes to slot 1, name to 2, the three booleans to 24, 25 and 29,
     * and noApplBtn last at 29, matching the 29 placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CompanyDataModel companyDataModel, int start) {
        statement.bindLong(start + 1, companyDataModel.id);
        String companyName = companyDataModel.name;
        // The String columns are bound through BaseDatabaseStatement's bindStringOrNull so a null
        // field becomes an SQL NULL, which relies on every statement passed in being a
        // BaseDatabaseStatement; any other implementation makes this cast throw
        // ClassCastException.
        BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
        stringStatement.bindStringOrNull(start + 2, companyName);
        stringStatement.bindStringOrNull(start + 3, companyDataModel.nameLong);
        stringStatement.bindStringOrNull(start + 4, companyDataModel.size);
        stringStatement.bindStringOrNull(start + 5, companyDataModel.companyLogoUrl);
        stringStatement.bindStringOrNull(start + 6, companyDataModel.companyHeaderPhoto);
        stringStatement.bindStringOrNull(start + 7, companyDataModel.companyTopTenPicture);
        stringStatement.bindStringOrNull(start + 8, companyDataModel.companyFoundingYear);
        stringStatement.bindStringOrNull(start + 9, companyDataModel.companySales);
        stringStatement.bindStringOrNull(start + 10, companyDataModel.companyDescription);
        stringStatement.bindStringOrNull(start + 11, companyDataModel.companyDescription2);
        stringStatement.bindStringOrNull(start + 12, companyDataModel.companyFacebook);
        stringStatement.bindStringOrNull(start + 13, companyDataModel.companyXing);
        stringStatement.bindStringOrNull(start + 14, companyDataModel.companyLinkedin);
        stringStatement.bindStringOrNull(start + 15, companyDataModel.companyInstagram);
        stringStatement.bindStringOrNull(start + 16, companyDataModel.companyWebsite);
        stringStatement.bindStringOrNull(start + 17, companyDataModel.companyContactName);
        stringStatement.bindStringOrNull(start + 18, companyDataModel.companyContactTitle);
        stringStatement.bindStringOrNull(start + 19, companyDataModel.companyNumberLocation);
        stringStatement.bindStringOrNull(start + 20, companyDataModel.companyContactPhoto);
        stringStatement.bindStringOrNull(start + 21, companyDataModel.companyContactMail);
        stringStatement.bindStringOrNull(start + 22, companyDataModel.companyContactPhone);
        stringStatement.bindStringOrNull(start + 23, companyDataModel.companyCareerPage);
        // noApplBtn is bound from trueValue below, starting at 1 and dropping to 0 when the flag
        // is false, which gives the same 1/0 encoding as the two ternaries that follow.
        long trueValue = 1;
        statement.bindLong(start + 24, companyDataModel.topTenListing ? 1 : 0);
        statement.bindLong(start + 25, companyDataModel.topBranchListing ? 1 : 0);
        stringStatement.bindStringOrNull(start + 26, companyDataModel.companyColorCode);
        stringStatement.bindStringOrNull(start + 27, companyDataModel.companyBranch);
        stringStatement.bindStringOrNull(start + 28, companyDataModel.companyBranchEn);
        long noApplBtnValue = trueValue;
        // start is advanced here so the final bind lands at slot start + 29, the 29th column for
        // this model; with start 0 that is slot 29.
        start += 29;
        if (!companyDataModel.noApplBtn) {
            noApplBtnValue = 0;
        }
        statement.bindLong(start, noApplBtnValue);
    }

    /**
     * Fills ContentValues keyed by the backtick-quoted column names, the form the quoted SQL uses;
     * String fields are put as they are, so a null name or URL is stored as NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, CompanyDataModel companyDataModel) {
        contentValues.put("`id`", companyDataModel.id);
        contentValues.put("`name`", companyDataModel.name);
        contentValues.put("`nameLong`", companyDataModel.nameLong);
        contentValues.put("`size`", companyDataModel.size);
        contentValues.put("`companyLogoUrl`", companyDataModel.companyLogoUrl);
        contentValues.put("`companyHeaderPhoto`", companyDataModel.companyHeaderPhoto);
        contentValues.put("`companyTopTenPicture`", companyDataModel.companyTopTenPicture);
        contentValues.put("`companyFoundingYear`", companyDataModel.companyFoundingYear);
        contentValues.put("`companySales`", companyDataModel.companySales);
        contentValues.put("`companyDescription`", companyDataModel.companyDescription);
        contentValues.put("`companyDescription2`", companyDataModel.companyDescription2);
        contentValues.put("`companyFacebook`", companyDataModel.companyFacebook);
        contentValues.put("`companyXing`", companyDataModel.companyXing);
        contentValues.put("`companyLinkedin`", companyDataModel.companyLinkedin);
        contentValues.put("`companyInstagram`", companyDataModel.companyInstagram);
        contentValues.put("`companyWebsite`", companyDataModel.companyWebsite);
        contentValues.put("`companyContactName`", companyDataModel.companyContactName);
        contentValues.put("`companyContactTitle`", companyDataModel.companyContactTitle);
        contentValues.put("`companyNumberLocation`", companyDataModel.companyNumberLocation);
        contentValues.put("`companyContactPhoto`", companyDataModel.companyContactPhoto);
        contentValues.put("`companyContactMail`", companyDataModel.companyContactMail);
        contentValues.put("`companyContactPhone`", companyDataModel.companyContactPhone);
        contentValues.put("`companyCareerPage`", companyDataModel.companyCareerPage);
        // Booleans go in as Integer 1 or 0 to match the INTEGER column type and the encoding used
        // by the statement binds.
        contentValues.put("`topTenListing`", companyDataModel.topTenListing ? 1 : 0);
        contentValues.put("`topBranchListing`", companyDataModel.topBranchListing ? 1 : 0);
        contentValues.put("`companyColorCode`", companyDataModel.companyColorCode);
        contentValues.put("`companyBranch`", companyDataModel.companyBranch);
        contentValues.put("`companyBranchEn`", companyDataModel.companyBranchEn);
        contentValues.put("`noApplBtn`", companyDataModel.noApplBtn ? 1 : 0);
    }

    /**
     * Fills all 30 placeholders of getUpdateStatementQuery: slots 1 to 29 set every column in
     * table order, and slot 30 is the WHERE id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CompanyDataModel companyDataModel) {
        // The id is written into the SET list as well, so an update rewrites the key with the same
        // value it matches on in slot 30.
        statement.bindLong(1, companyDataModel.id);
        String companyName = companyDataModel.name;
        BaseDatabaseStatement stringStatement = (BaseDatabaseStatement) statement;
        stringStatement.bindStringOrNull(2, companyName);
        stringStatement.bindStringOrNull(3, companyDataModel.nameLong);
        stringStatement.bindStringOrNull(4, companyDataModel.size);
        stringStatement.bindStringOrNull(5, companyDataModel.companyLogoUrl);
        stringStatement.bindStringOrNull(6, companyDataModel.companyHeaderPhoto);
        stringStatement.bindStringOrNull(7, companyDataModel.companyTopTenPicture);
        stringStatement.bindStringOrNull(8, companyDataModel.companyFoundingYear);
        stringStatement.bindStringOrNull(9, companyDataModel.companySales);
        stringStatement.bindStringOrNull(10, companyDataModel.companyDescription);
        stringStatement.bindStringOrNull(11, companyDataModel.companyDescription2);
        stringStatement.bindStringOrNull(12, companyDataModel.companyFacebook);
        stringStatement.bindStringOrNull(13, companyDataModel.companyXing);
        stringStatement.bindStringOrNull(14, companyDataModel.companyLinkedin);
        stringStatement.bindStringOrNull(15, companyDataModel.companyInstagram);
        stringStatement.bindStringOrNull(16, companyDataModel.companyWebsite);
        stringStatement.bindStringOrNull(17, companyDataModel.companyContactName);
        stringStatement.bindStringOrNull(18, companyDataModel.companyContactTitle);
        stringStatement.bindStringOrNull(19, companyDataModel.companyNumberLocation);
        stringStatement.bindStringOrNull(20, companyDataModel.companyContactPhoto);
        stringStatement.bindStringOrNull(21, companyDataModel.companyContactMail);
        stringStatement.bindStringOrNull(22, companyDataModel.companyContactPhone);
        stringStatement.bindStringOrNull(23, companyDataModel.companyCareerPage);
        long trueValue = 1;
        statement.bindLong(24, companyDataModel.topTenListing ? 1 : 0);
        statement.bindLong(25, companyDataModel.topBranchListing ? 1 : 0);
        stringStatement.bindStringOrNull(26, companyDataModel.companyColorCode);
        stringStatement.bindStringOrNull(27, companyDataModel.companyBranch);
        stringStatement.bindStringOrNull(28, companyDataModel.companyBranchEn);
        long noApplBtnValue = trueValue;
        if (!companyDataModel.noApplBtn) {
            noApplBtnValue = 0;
        }
        statement.bindLong(29, noApplBtnValue);
        // This last slot feeds `WHERE id=?`; if the model's id matches no row, the statement
        // changes nothing.
        statement.bindLong(30, companyDataModel.id);
    }

    /**
     * Checks for a row whose id equals the model's id by running a query with the primary-key
     * clause against the given wrapper; hasData reports whether that query returned any row at
     * all.
     */
    @Override
    public final boolean exists(CompanyDataModel companyDataModel, DatabaseWrapper wrapper) {
        return new Where<>(new From<>(O.a(new IProperty[0]), CompanyDataModel.class), new SQLOperator[]{getPrimaryConditionClause(companyDataModel)}).hasData(wrapper);
    }

    /**
     * Copies one cursor row into an existing model instance, column by column, looking each value
     * up by column name rather than position.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CompanyDataModel companyDataModel) {
        // The OrDefault reads fall back to the cursor's default value when the column is absent
        // from the result or holds NULL, so a partial projection leaves such fields at that
        // default instead of failing.
        companyDataModel.id = cursor.getLongOrDefault("id");
        companyDataModel.name = cursor.getStringOrDefault("name");
        companyDataModel.nameLong = cursor.getStringOrDefault("nameLong");
        companyDataModel.size = cursor.getStringOrDefault("size");
        companyDataModel.companyLogoUrl = cursor.getStringOrDefault("companyLogoUrl");
        companyDataModel.companyHeaderPhoto = cursor.getStringOrDefault("companyHeaderPhoto");
        companyDataModel.companyTopTenPicture = cursor.getStringOrDefault("companyTopTenPicture");
        companyDataModel.companyFoundingYear = cursor.getStringOrDefault("companyFoundingYear");
        companyDataModel.companySales = cursor.getStringOrDefault("companySales");
        companyDataModel.companyDescription = cursor.getStringOrDefault("companyDescription");
        companyDataModel.companyDescription2 = cursor.getStringOrDefault("companyDescription2");
        companyDataModel.companyFacebook = cursor.getStringOrDefault("companyFacebook");
        companyDataModel.companyXing = cursor.getStringOrDefault("companyXing");
        companyDataModel.companyLinkedin = cursor.getStringOrDefault("companyLinkedin");
        companyDataModel.companyInstagram = cursor.getStringOrDefault("companyInstagram");
        companyDataModel.companyWebsite = cursor.getStringOrDefault("companyWebsite");
        companyDataModel.companyContactName = cursor.getStringOrDefault("companyContactName");
        companyDataModel.companyContactTitle = cursor.getStringOrDefault("companyContactTitle");
        companyDataModel.companyNumberLocation = cursor.getStringOrDefault("companyNumberLocation");
        companyDataModel.companyContactPhoto = cursor.getStringOrDefault("companyContactPhoto");
        companyDataModel.companyContactMail = cursor.getStringOrDefault("companyContactMail");
        companyDataModel.companyContactPhone = cursor.getStringOrDefault("companyContactPhone");
        companyDataModel.companyCareerPage = cursor.getStringOrDefault("companyCareerPage");
        // A column index of -1 means the column is not in this cursor's result; both that case and
        // an SQL NULL set the flag to false rather than reading a value.
        int columnIndex = cursor.getColumnIndex("topTenListing");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            companyDataModel.topTenListing = cursor.getBoolean(columnIndex);
        } else {
            companyDataModel.topTenListing = false;
        }
        columnIndex = cursor.getColumnIndex("topBranchListing");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            companyDataModel.topBranchListing = cursor.getBoolean(columnIndex);
        } else {
            companyDataModel.topBranchListing = false;
        }
        companyDataModel.companyColorCode = cursor.getStringOrDefault("companyColorCode");
        companyDataModel.companyBranch = cursor.getStringOrDefault("companyBranch");
        companyDataModel.companyBranchEn = cursor.getStringOrDefault("companyBranchEn");
        columnIndex = cursor.getColumnIndex("noApplBtn");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            companyDataModel.noApplBtn = cursor.getBoolean(columnIndex);
        } else {
            companyDataModel.noApplBtn = false;
        }
        // The six child-collection getters are called once after the columns are filled and their
        // results are discarded, so whatever work those getters do on a call happens here, while
        // the row loads.
        companyDataModel.getFaq();
        companyDataModel.getAddress();
        companyDataModel.getJobListing();
        companyDataModel.getPhotos();
        companyDataModel.getAwards();
        companyDataModel.getVideos();
    }

    /**
     * Creates the empty model that loadFromCursor is then given to fill.
     */
    @Override
    public final CompanyDataModel newInstance() {
        return new CompanyDataModel();
    }

    /**
     * Deletes the company row first, then each non-null child collection through that child type's
     * adapter, and returns only the result for the company row.
     */
    @Override
    public final boolean delete(CompanyDataModel companyDataModel) {
        // The parent delete happens before the children, so the getters below still run with the
        // model's id and fields as they were before the call.
        boolean delete = getModelSaver().delete(companyDataModel);
        // Each getter is called twice, once for the null check and once for the collection passed
        // on; a null collection skips that child table entirely.
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).deleteAll(companyDataModel.getFaq());
        }
        // Each relation field is set to null after its children are handled, whether or not the
        // getter returned null, so the model keeps no child lists after a delete.
        companyDataModel.faq = null;
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).deleteAll(companyDataModel.getAddress());
        }
        companyDataModel.address = null;
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).deleteAll(companyDataModel.getJobListing());
        }
        companyDataModel.jobListing = null;
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).deleteAll(companyDataModel.getPhotos());
        }
        companyDataModel.photos = null;
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).deleteAll(companyDataModel.getAwards());
        }
        companyDataModel.awards = null;
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).deleteAll(companyDataModel.getVideos());
        }
        companyDataModel.videos = null;
        return delete;
    }

    /**
     * Inserts the company row, then inserts each non-null child collection; the value returned is
     * the parent insert result alone, and the results of the child inserts are not checked.
     */
    @Override
    public final long insert(CompanyDataModel companyDataModel) {
        // The parent insert runs first, so its result is fixed before any child write, and a
        // failing child write does not change what this method returns.
        long insert = getModelSaver().insert(companyDataModel);
        // Children are written in a fixed order: FAQ, address, job listing, photos, awards,
        // videos; a null collection is skipped, while an empty one is still passed on.
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).insertAll(companyDataModel.getFaq());
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).insertAll(companyDataModel.getAddress());
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).insertAll(companyDataModel.getJobListing());
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).insertAll(companyDataModel.getPhotos());
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).insertAll(companyDataModel.getAwards());
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).insertAll(companyDataModel.getVideos());
        }
        return insert;
    }

    /**
     * Saves the company row, then calls saveAll on each non-null child collection in the same
     * fixed order; the returned flag reflects only the parent save.
     */
    @Override
    public final boolean save(CompanyDataModel companyDataModel) {
        boolean save = getModelSaver().save(companyDataModel);
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).saveAll(companyDataModel.getFaq());
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).saveAll(companyDataModel.getAddress());
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).saveAll(companyDataModel.getJobListing());
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).saveAll(companyDataModel.getPhotos());
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).saveAll(companyDataModel.getAwards());
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).saveAll(companyDataModel.getVideos());
        }
        return save;
    }

    /**
     * Updates the company row, then calls updateAll on each non-null child collection; unlike
     * delete, the relation fields are left on the model afterwards, and only the parent result is
     * returned.
     */
    @Override
    public final boolean update(CompanyDataModel companyDataModel) {
        boolean update = getModelSaver().update(companyDataModel);
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).updateAll(companyDataModel.getFaq());
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).updateAll(companyDataModel.getAddress());
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).updateAll(companyDataModel.getJobListing());
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).updateAll(companyDataModel.getPhotos());
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).updateAll(companyDataModel.getAwards());
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).updateAll(companyDataModel.getVideos());
        }
        return update;
    }

    /**
     * Same cascade as insert(model), but the parent and every child adapter use the wrapper passed
     * in instead of their default database, so all seven writes go through one connection the
     * caller controls.
     */
    @Override
    public final long insert(CompanyDataModel companyDataModel, DatabaseWrapper wrapper) {
        long insert = getModelSaver().insert(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).insertAll(companyDataModel.getFaq(), wrapper);
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).insertAll(companyDataModel.getAddress(), wrapper);
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).insertAll(companyDataModel.getJobListing(), wrapper);
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).insertAll(companyDataModel.getPhotos(), wrapper);
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).insertAll(companyDataModel.getAwards(), wrapper);
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).insertAll(companyDataModel.getVideos(), wrapper);
        }
        return insert;
    }

    /**
     * Wrapper form of save: parent first, then each non-null child collection, all through the
     * given wrapper, returning the parent result.
     */
    @Override
    public final boolean save(CompanyDataModel companyDataModel, DatabaseWrapper wrapper) {
        boolean save = getModelSaver().save(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).saveAll(companyDataModel.getFaq(), wrapper);
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).saveAll(companyDataModel.getAddress(), wrapper);
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).saveAll(companyDataModel.getJobListing(), wrapper);
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).saveAll(companyDataModel.getPhotos(), wrapper);
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).saveAll(companyDataModel.getAwards(), wrapper);
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).saveAll(companyDataModel.getVideos(), wrapper);
        }
        return save;
    }

    /**
     * Wrapper form of update with the same order and null skipping; each child updateAll receives
     * the same wrapper as the parent.
     */
    @Override
    public final boolean update(CompanyDataModel companyDataModel, DatabaseWrapper wrapper) {
        boolean update = getModelSaver().update(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).updateAll(companyDataModel.getFaq(), wrapper);
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).updateAll(companyDataModel.getAddress(), wrapper);
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).updateAll(companyDataModel.getJobListing(), wrapper);
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).updateAll(companyDataModel.getPhotos(), wrapper);
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).updateAll(companyDataModel.getAwards(), wrapper);
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).updateAll(companyDataModel.getVideos(), wrapper);
        }
        return update;
    }

    /**
     * Wrapper form of delete: the parent row is removed through the given wrapper, then each
     * non-null child collection, and the relation fields are cleared afterwards just as in
     * delete(model).
     */
    @Override
    public final boolean delete(CompanyDataModel companyDataModel, DatabaseWrapper wrapper) {
        boolean delete = getModelSaver().delete(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.getModelAdapter(FaqDataModel.class).deleteAll(companyDataModel.getFaq(), wrapper);
        }
        // Cleared whether or not the collection was null, leaving the model with no FAQ list once
        // the delete has run.
        companyDataModel.faq = null;
        if (companyDataModel.getAddress() != null) {
            FlowManager.getModelAdapter(CompanyAddressDataModel.class).deleteAll(companyDataModel.getAddress(), wrapper);
        }
        companyDataModel.address = null;
        if (companyDataModel.getJobListing() != null) {
            FlowManager.getModelAdapter(CompanyJobListingDataModel.class).deleteAll(companyDataModel.getJobListing(), wrapper);
        }
        companyDataModel.jobListing = null;
        if (companyDataModel.getPhotos() != null) {
            FlowManager.getModelAdapter(CompanyPhotoDataModel.class).deleteAll(companyDataModel.getPhotos(), wrapper);
        }
        companyDataModel.photos = null;
        if (companyDataModel.getAwards() != null) {
            FlowManager.getModelAdapter(CompanyAwardDataModel.class).deleteAll(companyDataModel.getAwards(), wrapper);
        }
        companyDataModel.awards = null;
        if (companyDataModel.getVideos() != null) {
            FlowManager.getModelAdapter(CompanyVideoDataModel.class).deleteAll(companyDataModel.getVideos(), wrapper);
        }
        companyDataModel.videos = null;
        return delete;
    }

    /**
     * Insert SQL whose 29 placeholders are filled by bindToInsertStatement in this exact column
     * order; it has no conflict clause, so inserting an id that already exists breaks the primary
     * key.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CompanyDataModel`(`id`,`name`,`nameLong`,`size`,`companyLogoUrl`,`companyHeaderPhoto`,`companyTopTenPicture`,`companyFoundingYear`,`companySales`,`companyDescription`,`companyDescription2`,`companyFacebook`,`companyXing`,`companyLinkedin`,`companyInstagram`,`companyWebsite`,`companyContactName`,`companyContactTitle`,`companyNumberLocation`,`companyContactPhoto`,`companyContactMail`,`companyContactPhone`,`companyCareerPage`,`topTenListing`,`topBranchListing`,`companyColorCode`,`companyBranch`,`companyBranchEn`,`noApplBtn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The schema makes id an INTEGER primary key without AUTOINCREMENT; the id is always bound
     * from the model on insert, so the stored key is whatever the model carries.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CompanyDataModel`(`id` INTEGER, `name` TEXT, `nameLong` TEXT, `size` TEXT, `companyLogoUrl` TEXT, `companyHeaderPhoto` TEXT, `companyTopTenPicture` TEXT, `companyFoundingYear` TEXT, `companySales` TEXT, `companyDescription` TEXT, `companyDescription2` TEXT, `companyFacebook` TEXT, `companyXing` TEXT, `companyLinkedin` TEXT, `companyInstagram` TEXT, `companyWebsite` TEXT, `companyContactName` TEXT, `companyContactTitle` TEXT, `companyNumberLocation` TEXT, `companyContactPhoto` TEXT, `companyContactMail` TEXT, `companyContactPhone` TEXT, `companyCareerPage` TEXT, `topTenListing` INTEGER, `topBranchListing` INTEGER, `companyColorCode` TEXT, `companyBranch` TEXT, `companyBranchEn` TEXT, `noApplBtn` INTEGER, PRIMARY KEY(`id`))";
    }

    /**
     * The single placeholder here is the one filled by bindToDeleteStatement.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CompanyDataModel` WHERE `id`=?";
    }

    /**
     * Returned with backticks, the same quoted form used inside all the SQL strings of this class.
     */
    @Override
    public final String getTableName() {
        return "`CompanyDataModel`";
    }

    /**
     * Placeholders 1 to 29 follow the column order and the final one belongs to the WHERE clause,
     * matching the 30 binds of bindToUpdateStatement.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CompanyDataModel` SET `id`=?,`name`=?,`nameLong`=?,`size`=?,`companyLogoUrl`=?,`companyHeaderPhoto`=?,`companyTopTenPicture`=?,`companyFoundingYear`=?,`companySales`=?,`companyDescription`=?,`companyDescription2`=?,`companyFacebook`=?,`companyXing`=?,`companyLinkedin`=?,`companyInstagram`=?,`companyWebsite`=?,`companyContactName`=?,`companyContactTitle`=?,`companyNumberLocation`=?,`companyContactPhoto`=?,`companyContactMail`=?,`companyContactPhone`=?,`companyCareerPage`=?,`topTenListing`=?,`topBranchListing`=?,`companyColorCode`=?,`companyBranch`=?,`companyBranchEn`=?,`noApplBtn`=? WHERE `id`=?";
    }
}
