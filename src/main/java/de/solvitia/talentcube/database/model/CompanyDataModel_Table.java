package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.d_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.g_2;

/**
 * Maps CompanyDataModel to the CompanyDataModel table: 29 columns, with id as the primary key.
 * Insert, save, update and delete also cascade to the six child lists.
 */
public final class CompanyDataModel_Table extends g_2<CompanyDataModel> {


    /**
     * Primary Key
     */
    public static final b_2<Long> id = new b_2<Long>(CompanyDataModel.class, "id");

    public static final b_2<String> name = new b_2<String>(CompanyDataModel.class, "name");

    public static final b_2<String> nameLong = new b_2<String>(CompanyDataModel.class, "nameLong");

    public static final b_2<String> size = new b_2<String>(CompanyDataModel.class, "size");

    public static final b_2<String> companyLogoUrl = new b_2<String>(CompanyDataModel.class, "companyLogoUrl");

    public static final b_2<String> companyHeaderPhoto = new b_2<String>(CompanyDataModel.class, "companyHeaderPhoto");

    public static final b_2<String> companyTopTenPicture = new b_2<String>(CompanyDataModel.class, "companyTopTenPicture");

    public static final b_2<String> companyFoundingYear = new b_2<String>(CompanyDataModel.class, "companyFoundingYear");

    public static final b_2<String> companySales = new b_2<String>(CompanyDataModel.class, "companySales");

    public static final b_2<String> companyDescription = new b_2<String>(CompanyDataModel.class, "companyDescription");

    public static final b_2<String> companyDescription2 = new b_2<String>(CompanyDataModel.class, "companyDescription2");

    public static final b_2<String> companyFacebook = new b_2<String>(CompanyDataModel.class, "companyFacebook");

    public static final b_2<String> companyXing = new b_2<String>(CompanyDataModel.class, "companyXing");

    public static final b_2<String> companyLinkedin = new b_2<String>(CompanyDataModel.class, "companyLinkedin");

    public static final b_2<String> companyInstagram = new b_2<String>(CompanyDataModel.class, "companyInstagram");

    public static final b_2<String> companyWebsite = new b_2<String>(CompanyDataModel.class, "companyWebsite");

    public static final b_2<String> companyContactName = new b_2<String>(CompanyDataModel.class, "companyContactName");

    public static final b_2<String> companyContactTitle = new b_2<String>(CompanyDataModel.class, "companyContactTitle");

    public static final b_2<String> companyNumberLocation = new b_2<String>(CompanyDataModel.class, "companyNumberLocation");

    public static final b_2<String> companyContactPhoto = new b_2<String>(CompanyDataModel.class, "companyContactPhoto");

    public static final b_2<String> companyContactMail = new b_2<String>(CompanyDataModel.class, "companyContactMail");

    public static final b_2<String> companyContactPhone = new b_2<String>(CompanyDataModel.class, "companyContactPhone");

    public static final b_2<String> companyCareerPage = new b_2<String>(CompanyDataModel.class, "companyCareerPage");

    public static final b_2<Boolean> topTenListing = new b_2<Boolean>(CompanyDataModel.class, "topTenListing");

    public static final b_2<Boolean> topBranchListing = new b_2<Boolean>(CompanyDataModel.class, "topBranchListing");

    public static final b_2<String> companyColorCode = new b_2<String>(CompanyDataModel.class, "companyColorCode");

    public static final b_2<String> companyBranch = new b_2<String>(CompanyDataModel.class, "companyBranch");

    public static final b_2<String> companyBranchEn = new b_2<String>(CompanyDataModel.class, "companyBranchEn");

    public static final b_2<Boolean> noApplBtn = new b_2<Boolean>(CompanyDataModel.class, "noApplBtn");

    /**
     * The array order matches the column order of getCreationQuery and of the insert statement: 29
     * entries, with id first.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, name, nameLong, size, companyLogoUrl, companyHeaderPhoto, companyTopTenPicture, companyFoundingYear, companySales, companyDescription, companyDescription2, companyFacebook, companyXing, companyLinkedin, companyInstagram, companyWebsite, companyContactName, companyContactTitle, companyNumberLocation, companyContactPhoto, companyContactMail, companyContactPhone, companyCareerPage, topTenListing, topBranchListing, companyColorCode, companyBranch, companyBranchEn, noApplBtn};

    public CompanyDataModel_Table(c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<CompanyDataModel> getModelClass() {
        return CompanyDataModel.class;
    }

    /**
     * Rows are identified by id alone, so exists, delete and update match on id and ignore every
     * other field.
     */
    @Override
    public final p_2 getPrimaryConditionClause(CompanyDataModel companyDataModel) {
        // The clause holds only the id condition, taken from the model's current id field.
        p_2 clause = new p_2();
        clause.a("AND", id.a(companyDataModel.id));
        return clause;
    }

    /**
     * Every case is a backtick-quoted name compared against the result of e_2.a. Any name not in
     * this table throws, including the name of a column from another table.
     */
    @Override
    public final b_2 getProperty(String columnName) {
        switch (e_2.a(columnName)) {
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
                // The message points at a cross-table mix-up because only this table's 29 names
                // are accepted.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Position 1 fills the single placeholder of getDeleteStatementQuery, WHERE `id`=?.
     */
    @Override
    public final void bindToDeleteStatement(f_2 statement, CompanyDataModel companyDataModel) {
        statement.a(1, companyDataModel.id);
    }

    /**
     * Parameter positions are start + 1 through start + 29, in the column order of
     * getCompiledStatementQuery. With start = 0, id goes to 1, companyCareerPage to 23,
     * topTenListing to 24 and noApplBtn to 29. A column added to or moved in the query must move
     * its bind here as well, or every later value lands in the wrong column.
     */
    @Override
    public final void bindToInsertStatement(f_2 statement, CompanyDataModel companyDataModel, int start) {
        statement.a(start + 1, companyDataModel.id);
        String companyName = companyDataModel.name;
        d_2 stringStatement = (d_2) statement;
        stringStatement.b(start + 2, companyName);
        stringStatement.b(start + 3, companyDataModel.nameLong);
        stringStatement.b(start + 4, companyDataModel.size);
        stringStatement.b(start + 5, companyDataModel.companyLogoUrl);
        stringStatement.b(start + 6, companyDataModel.companyHeaderPhoto);
        stringStatement.b(start + 7, companyDataModel.companyTopTenPicture);
        stringStatement.b(start + 8, companyDataModel.companyFoundingYear);
        stringStatement.b(start + 9, companyDataModel.companySales);
        stringStatement.b(start + 10, companyDataModel.companyDescription);
        stringStatement.b(start + 11, companyDataModel.companyDescription2);
        stringStatement.b(start + 12, companyDataModel.companyFacebook);
        stringStatement.b(start + 13, companyDataModel.companyXing);
        stringStatement.b(start + 14, companyDataModel.companyLinkedin);
        stringStatement.b(start + 15, companyDataModel.companyInstagram);
        stringStatement.b(start + 16, companyDataModel.companyWebsite);
        stringStatement.b(start + 17, companyDataModel.companyContactName);
        stringStatement.b(start + 18, companyDataModel.companyContactTitle);
        stringStatement.b(start + 19, companyDataModel.companyNumberLocation);
        stringStatement.b(start + 20, companyDataModel.companyContactPhoto);
        stringStatement.b(start + 21, companyDataModel.companyContactMail);
        stringStatement.b(start + 22, companyDataModel.companyContactPhone);
        stringStatement.b(start + 23, companyDataModel.companyCareerPage);
        long trueValue = 1;
        // Booleans are bound as 1 for true and 0 for false. This is the same encoding
        // loadFromCursor reads back.
        statement.a(start + 24, companyDataModel.topTenListing ? 1 : 0);
        statement.a(start + 25, companyDataModel.topBranchListing ? 1 : 0);
        stringStatement.b(start + 26, companyDataModel.companyColorCode);
        stringStatement.b(start + 27, companyDataModel.companyBranch);
        stringStatement.b(start + 28, companyDataModel.companyBranchEn);
        long noApplBtnValue = trueValue;
        // start is advanced here, so the final bind uses start + 29, the last placeholder. With
        // start = 0 it is position 29.
        start += 29;
        // noApplBtn starts at 1 and drops to 0 only when the flag is false. This gives the same
        // 1/0 encoding as the two flags above.
        if (!companyDataModel.noApplBtn) {
            noApplBtnValue = 0;
        }
        statement.a(start, noApplBtnValue);
    }

    /**
     * Keys carry the same backtick quoting as the SQL statements. The booleans are stored as the
     * integers 1 and 0, which matches the INTEGER columns in getCreationQuery.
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
        contentValues.put("`topTenListing`", companyDataModel.topTenListing ? 1 : 0);
        contentValues.put("`topBranchListing`", companyDataModel.topBranchListing ? 1 : 0);
        contentValues.put("`companyColorCode`", companyDataModel.companyColorCode);
        contentValues.put("`companyBranch`", companyDataModel.companyBranch);
        contentValues.put("`companyBranchEn`", companyDataModel.companyBranchEn);
        contentValues.put("`noApplBtn`", companyDataModel.noApplBtn ? 1 : 0);
    }

    /**
     * Parameter positions follow getUpdateStatementQuery: 1 to 29 are the SET columns in table
     * order and 30 is the WHERE id. The id is bound twice from the same field, so this statement
     * always matches the row whose id the model holds now and never changes a row's id.
     */
    @Override
    public final void bindToUpdateStatement(f_2 statement, CompanyDataModel companyDataModel) {
        statement.a(1, companyDataModel.id);
        String companyName = companyDataModel.name;
        d_2 stringStatement = (d_2) statement;
        stringStatement.b(2, companyName);
        stringStatement.b(3, companyDataModel.nameLong);
        stringStatement.b(4, companyDataModel.size);
        stringStatement.b(5, companyDataModel.companyLogoUrl);
        stringStatement.b(6, companyDataModel.companyHeaderPhoto);
        stringStatement.b(7, companyDataModel.companyTopTenPicture);
        stringStatement.b(8, companyDataModel.companyFoundingYear);
        stringStatement.b(9, companyDataModel.companySales);
        stringStatement.b(10, companyDataModel.companyDescription);
        stringStatement.b(11, companyDataModel.companyDescription2);
        stringStatement.b(12, companyDataModel.companyFacebook);
        stringStatement.b(13, companyDataModel.companyXing);
        stringStatement.b(14, companyDataModel.companyLinkedin);
        stringStatement.b(15, companyDataModel.companyInstagram);
        stringStatement.b(16, companyDataModel.companyWebsite);
        stringStatement.b(17, companyDataModel.companyContactName);
        stringStatement.b(18, companyDataModel.companyContactTitle);
        stringStatement.b(19, companyDataModel.companyNumberLocation);
        stringStatement.b(20, companyDataModel.companyContactPhoto);
        stringStatement.b(21, companyDataModel.companyContactMail);
        stringStatement.b(22, companyDataModel.companyContactPhone);
        stringStatement.b(23, companyDataModel.companyCareerPage);
        long trueValue = 1;
        statement.a(24, companyDataModel.topTenListing ? 1 : 0);
        statement.a(25, companyDataModel.topBranchListing ? 1 : 0);
        stringStatement.b(26, companyDataModel.companyColorCode);
        stringStatement.b(27, companyDataModel.companyBranch);
        stringStatement.b(28, companyDataModel.companyBranchEn);
        long noApplBtnValue = trueValue;
        // This uses the same 1/0 encoding as the insert binding, so rows written by insert and by
        // update read back identically.
        if (!companyDataModel.noApplBtn) {
            noApplBtnValue = 0;
        }
        statement.a(29, noApplBtnValue);
        statement.a(30, companyDataModel.id);
    }

    /**
     * Only the primary condition is checked. Another row with equal values but a different id does
     * not count as existing.
     */
    @Override
    public final boolean exists(CompanyDataModel companyDataModel, d.n.a.a.g.b.g_2 wrapper) {
        // The select uses an empty column list and the id clause. Only whether a row is found
        // matters, not any column values.
        return new u<>(new d.n.a.a.f.a.g_2<>(O.a(new a_2[0]), CompanyDataModel.class), new r_2[]{getPrimaryConditionClause(companyDataModel)}).a(wrapper);
    }

    /**
     * The three boolean columns fall back to false both when the cursor lacks the column (index
     * -1) and when it holds NULL. A partial projection therefore reads those flags as false, not
     * as an error.
     */
    @Override
    public final void loadFromCursor(h_2 cursor, CompanyDataModel companyDataModel) {
        companyDataModel.id = cursor.b("id");
        companyDataModel.name = cursor.c("name");
        companyDataModel.nameLong = cursor.c("nameLong");
        companyDataModel.size = cursor.c("size");
        companyDataModel.companyLogoUrl = cursor.c("companyLogoUrl");
        companyDataModel.companyHeaderPhoto = cursor.c("companyHeaderPhoto");
        companyDataModel.companyTopTenPicture = cursor.c("companyTopTenPicture");
        companyDataModel.companyFoundingYear = cursor.c("companyFoundingYear");
        companyDataModel.companySales = cursor.c("companySales");
        companyDataModel.companyDescription = cursor.c("companyDescription");
        companyDataModel.companyDescription2 = cursor.c("companyDescription2");
        companyDataModel.companyFacebook = cursor.c("companyFacebook");
        companyDataModel.companyXing = cursor.c("companyXing");
        companyDataModel.companyLinkedin = cursor.c("companyLinkedin");
        companyDataModel.companyInstagram = cursor.c("companyInstagram");
        companyDataModel.companyWebsite = cursor.c("companyWebsite");
        companyDataModel.companyContactName = cursor.c("companyContactName");
        companyDataModel.companyContactTitle = cursor.c("companyContactTitle");
        companyDataModel.companyNumberLocation = cursor.c("companyNumberLocation");
        companyDataModel.companyContactPhoto = cursor.c("companyContactPhoto");
        companyDataModel.companyContactMail = cursor.c("companyContactMail");
        companyDataModel.companyContactPhone = cursor.c("companyContactPhone");
        companyDataModel.companyCareerPage = cursor.c("companyCareerPage");
        int columnIndex = cursor.getColumnIndex("topTenListing");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            companyDataModel.topTenListing = cursor.a(columnIndex);
        } else {
            // A missing or NULL topTenListing reads as false.
            companyDataModel.topTenListing = false;
        }
        columnIndex = cursor.getColumnIndex("topBranchListing");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            companyDataModel.topBranchListing = cursor.a(columnIndex);
        } else {
            // A missing or NULL topBranchListing reads as false.
            companyDataModel.topBranchListing = false;
        }
        companyDataModel.companyColorCode = cursor.c("companyColorCode");
        companyDataModel.companyBranch = cursor.c("companyBranch");
        companyDataModel.companyBranchEn = cursor.c("companyBranchEn");
        columnIndex = cursor.getColumnIndex("noApplBtn");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            companyDataModel.noApplBtn = cursor.a(columnIndex);
        } else {
            // A missing or NULL noApplBtn reads as false.
            companyDataModel.noApplBtn = false;
        }
        // These getters run after id and every column field are set. Their return values are
        // discarded, so the calls happen only for what the getters themselves do.
        companyDataModel.getFaq();
        companyDataModel.getAddress();
        companyDataModel.getJobListing();
        companyDataModel.getPhotos();
        companyDataModel.getAwards();
        companyDataModel.getVideos();
    }

    @Override
    public final CompanyDataModel newInstance() {
        return new CompanyDataModel();
    }

    /**
     * The company row is deleted first, then each non-null child list, each through its own
     * adapter from FlowManager. The result reports only the company row and ignores the child
     * deletes.
     */
    @Override
    public final boolean delete(CompanyDataModel companyDataModel) {
        boolean delete = getModelSaver().a(companyDataModel);
        // The getter is called after the company row has already been deleted. Whatever it returns
        // is what gets deleted.
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).deleteAll(companyDataModel.getFaq());
        }
        // Each child field is set to null after its list is deleted, so this instance no longer
        // refers to the deleted children. The field is cleared even when the getter returned null.
        companyDataModel.faq = null;
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).deleteAll(companyDataModel.getAddress());
        }
        companyDataModel.address = null;
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).deleteAll(companyDataModel.getJobListing());
        }
        companyDataModel.jobListing = null;
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).deleteAll(companyDataModel.getPhotos());
        }
        companyDataModel.photos = null;
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).deleteAll(companyDataModel.getAwards());
        }
        companyDataModel.awards = null;
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).deleteAll(companyDataModel.getVideos());
        }
        companyDataModel.videos = null;
        return delete;
    }

    /**
     * The company row is inserted first, then each non-null child list in the fixed order faq,
     * address, jobListing, photos, awards, videos. The returned value comes only from the company
     * insert. A null list is skipped, and its child rows are neither inserted nor removed.
     */
    @Override
    public final long insert(CompanyDataModel companyDataModel) {
        long insert = getModelSaver().b(companyDataModel);
        // A child list is inserted only when its getter returns non-null. An empty list still
        // reaches insertAll.
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).insertAll(companyDataModel.getFaq());
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).insertAll(companyDataModel.getAddress());
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).insertAll(companyDataModel.getJobListing());
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).insertAll(companyDataModel.getPhotos());
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).insertAll(companyDataModel.getAwards());
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).insertAll(companyDataModel.getVideos());
        }
        return insert;
    }

    /**
     * The same sequence as insert, but with save for the company and every child list. The result
     * reflects only the company row.
     */
    @Override
    public final boolean save(CompanyDataModel companyDataModel) {
        boolean save = getModelSaver().c(companyDataModel);
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).saveAll(companyDataModel.getFaq());
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).saveAll(companyDataModel.getAddress());
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).saveAll(companyDataModel.getJobListing());
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).saveAll(companyDataModel.getPhotos());
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).saveAll(companyDataModel.getAwards());
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).saveAll(companyDataModel.getVideos());
        }
        return save;
    }

    /**
     * The same sequence as insert, but with update. A child list that is null is left untouched in
     * the database; it is not treated as empty.
     */
    @Override
    public final boolean update(CompanyDataModel companyDataModel) {
        boolean update = getModelSaver().d(companyDataModel);
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).updateAll(companyDataModel.getFaq());
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).updateAll(companyDataModel.getAddress());
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).updateAll(companyDataModel.getJobListing());
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).updateAll(companyDataModel.getPhotos());
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).updateAll(companyDataModel.getAwards());
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).updateAll(companyDataModel.getVideos());
        }
        return update;
    }

    /**
     * The company and every child list use the same wrapper, so all of them run against one
     * database handle. The order and null rules match the insert without a wrapper.
     */
    @Override
    public final long insert(CompanyDataModel companyDataModel, d.n.a.a.g.b.g_2 wrapper) {
        long insert = getModelSaver().b(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).insertAll(companyDataModel.getFaq(), wrapper);
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).insertAll(companyDataModel.getAddress(), wrapper);
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).insertAll(companyDataModel.getJobListing(), wrapper);
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).insertAll(companyDataModel.getPhotos(), wrapper);
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).insertAll(companyDataModel.getAwards(), wrapper);
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).insertAll(companyDataModel.getVideos(), wrapper);
        }
        return insert;
    }

    /**
     * This matches save without a wrapper, except that the same wrapper is passed to every child
     * adapter.
     */
    @Override
    public final boolean save(CompanyDataModel companyDataModel, d.n.a.a.g.b.g_2 wrapper) {
        boolean save = getModelSaver().c(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).saveAll(companyDataModel.getFaq(), wrapper);
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).saveAll(companyDataModel.getAddress(), wrapper);
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).saveAll(companyDataModel.getJobListing(), wrapper);
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).saveAll(companyDataModel.getPhotos(), wrapper);
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).saveAll(companyDataModel.getAwards(), wrapper);
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).saveAll(companyDataModel.getVideos(), wrapper);
        }
        return save;
    }

    /**
     * This matches update without a wrapper, except that the same wrapper is passed to every child
     * adapter.
     */
    @Override
    public final boolean update(CompanyDataModel companyDataModel, d.n.a.a.g.b.g_2 wrapper) {
        boolean update = getModelSaver().d(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).updateAll(companyDataModel.getFaq(), wrapper);
        }
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).updateAll(companyDataModel.getAddress(), wrapper);
        }
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).updateAll(companyDataModel.getJobListing(), wrapper);
        }
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).updateAll(companyDataModel.getPhotos(), wrapper);
        }
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).updateAll(companyDataModel.getAwards(), wrapper);
        }
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).updateAll(companyDataModel.getVideos(), wrapper);
        }
        return update;
    }

    /**
     * This matches delete without a wrapper: the company row goes first, then each child list
     * through the same wrapper, and each child field is cleared afterwards.
     */
    @Override
    public final boolean delete(CompanyDataModel companyDataModel, d.n.a.a.g.b.g_2 wrapper) {
        boolean delete = getModelSaver().a(companyDataModel, wrapper);
        if (companyDataModel.getFaq() != null) {
            FlowManager.d(FaqDataModel.class).deleteAll(companyDataModel.getFaq(), wrapper);
        }
        companyDataModel.faq = null;
        if (companyDataModel.getAddress() != null) {
            FlowManager.d(CompanyAddressDataModel.class).deleteAll(companyDataModel.getAddress(), wrapper);
        }
        companyDataModel.address = null;
        if (companyDataModel.getJobListing() != null) {
            FlowManager.d(CompanyJobListingDataModel.class).deleteAll(companyDataModel.getJobListing(), wrapper);
        }
        companyDataModel.jobListing = null;
        if (companyDataModel.getPhotos() != null) {
            FlowManager.d(CompanyPhotoDataModel.class).deleteAll(companyDataModel.getPhotos(), wrapper);
        }
        companyDataModel.photos = null;
        if (companyDataModel.getAwards() != null) {
            FlowManager.d(CompanyAwardDataModel.class).deleteAll(companyDataModel.getAwards(), wrapper);
        }
        companyDataModel.awards = null;
        if (companyDataModel.getVideos() != null) {
            FlowManager.d(CompanyVideoDataModel.class).deleteAll(companyDataModel.getVideos(), wrapper);
        }
        companyDataModel.videos = null;
        return delete;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // There are 29 placeholders, one per column in table order. bindToInsertStatement fills
        // them starting at start + 1.
        return "INSERT INTO `CompanyDataModel`(`id`,`name`,`nameLong`,`size`,`companyLogoUrl`,`companyHeaderPhoto`,`companyTopTenPicture`,`companyFoundingYear`,`companySales`,`companyDescription`,`companyDescription2`,`companyFacebook`,`companyXing`,`companyLinkedin`,`companyInstagram`,`companyWebsite`,`companyContactName`,`companyContactTitle`,`companyNumberLocation`,`companyContactPhoto`,`companyContactMail`,`companyContactPhone`,`companyCareerPage`,`topTenListing`,`topBranchListing`,`companyColorCode`,`companyBranch`,`companyBranchEn`,`noApplBtn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Booleans are stored as INTEGER columns. No column is declared NOT NULL, so every text
        // field may read back as null.
        return "CREATE TABLE IF NOT EXISTS `CompanyDataModel`(`id` INTEGER, `name` TEXT, `nameLong` TEXT, `size` TEXT, `companyLogoUrl` TEXT, `companyHeaderPhoto` TEXT, `companyTopTenPicture` TEXT, `companyFoundingYear` TEXT, `companySales` TEXT, `companyDescription` TEXT, `companyDescription2` TEXT, `companyFacebook` TEXT, `companyXing` TEXT, `companyLinkedin` TEXT, `companyInstagram` TEXT, `companyWebsite` TEXT, `companyContactName` TEXT, `companyContactTitle` TEXT, `companyNumberLocation` TEXT, `companyContactPhoto` TEXT, `companyContactMail` TEXT, `companyContactPhone` TEXT, `companyCareerPage` TEXT, `topTenListing` INTEGER, `topBranchListing` INTEGER, `companyColorCode` TEXT, `companyBranch` TEXT, `companyBranchEn` TEXT, `noApplBtn` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes match the id column only, as in getPrimaryConditionClause.
        return "DELETE FROM `CompanyDataModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // The table name is returned with its backticks, in the same form the statements above
        // use.
        return "`CompanyDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // This statement has 30 placeholders: 29 for the SET list and one for WHERE.
        // bindToUpdateStatement binds id at both 1 and 30.
        return "UPDATE `CompanyDataModel` SET `id`=?,`name`=?,`nameLong`=?,`size`=?,`companyLogoUrl`=?,`companyHeaderPhoto`=?,`companyTopTenPicture`=?,`companyFoundingYear`=?,`companySales`=?,`companyDescription`=?,`companyDescription2`=?,`companyFacebook`=?,`companyXing`=?,`companyLinkedin`=?,`companyInstagram`=?,`companyWebsite`=?,`companyContactName`=?,`companyContactTitle`=?,`companyNumberLocation`=?,`companyContactPhoto`=?,`companyContactMail`=?,`companyContactPhone`=?,`companyCareerPage`=?,`topTenListing`=?,`topBranchListing`=?,`companyColorCode`=?,`companyBranch`=?,`companyBranchEn`=?,`noApplBtn`=? WHERE `id`=?";
    }
}
