/*
 * Maps DocumentDataModel objects to and from rows of the `DocumentDataModel` SQLite table through
 * DBFlow's ModelAdapter. Static Property fields describe each column for query building. The
 * adapter instance owns the LocalDate converter, which the createdAt property fetches back through
 * FlowManager. The bind methods fill the numbered placeholders of the insert, update and delete
 * strings in those strings' column order, and loadFromCursor copies a row back into a model. Rows
 * are identified by the pair id and documentId, and the profile link is stored as the profile's id
 * alone.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.c.b.a.a_2;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

import app.converters.StringEntityConverter;

import org.threeten.bp.LocalDate;

public final class DocumentDataModel_Table extends ModelAdapter<DocumentDataModel> {
    public static final Property<Long> id;
    /**
     * Stored as TEXT; values pass through typeConverterLocalDateConverter, which the getter in the
     * static block looks up on the registered adapter instance.
     */
    public static final TypeConvertedProperty<String, LocalDate> createdAt;
    public static final Property<String> title;
    /**
     * The column holds the enum constant's name() as TEXT, not its ordinal.
     */
    public static final WrapperProperty<String, DocumentDataModel.Category> category;
    public static final WrapperProperty<String, DocumentDataModel.Type> type;
    public static final Property<String> fileSize;
    public static final Property<String> filePath;
    public static final Property<String> externalUrl;
    public static final Property<String> documentId;
    public static final Property<String> localPath;
    /**
     * Foreign-key column holding only the linked profile's id; none of the profile's other fields
     * live in this table.
     */
    public static final Property<Long> profile_id;
    
    /**
     * Same column order as the CREATE, INSERT and UPDATE strings. getAllColumnProperties hands out
     * this one static array, so a caller that writes into it changes it for every later use.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    
    /**
     * Created per adapter in the constructor. Because it is an instance field, the static
     * createdAt property can reach it only through the adapter instance that FlowManager holds.
     */
    public final StringEntityConverter typeConverterLocalDateConverter;
    
    static {
        id = new Property<Long>(DocumentDataModel.class, "id");
        
        // The getter resolves the converter lazily by asking FlowManager for the adapter of the
        // model class and reading its field. The cast assumes that adapter is this class.
        createdAt = new TypeConvertedProperty<String, LocalDate>(DocumentDataModel.class, "createdAt", true,
        
                new TypeConvertedProperty.TypeConverterGetter() {
                    @Override
                    public TypeConverter getTypeConverter(Class<?> modelClass) {
                        return ((DocumentDataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
                    }
                });
    
        title = new Property<String>(DocumentDataModel.class, "title");
    
        category = new WrapperProperty<String, DocumentDataModel.Category>(DocumentDataModel.class, "category");
    
        type = new WrapperProperty<String, DocumentDataModel.Type>(DocumentDataModel.class, "type");
    
        fileSize = new Property<String>(DocumentDataModel.class, "fileSize");
    
        filePath = new Property<String>(DocumentDataModel.class, "filePath");
    
        externalUrl = new Property<String>(DocumentDataModel.class, "externalUrl");
    
        documentId = new Property<String>(DocumentDataModel.class, "documentId");
    
        localPath = new Property<String>(DocumentDataModel.class, "localPath");
    
        profile_id = new Property<Long>(DocumentDataModel.class, "profile_id");
    
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, createdAt, title, category, type, fileSize, filePath, externalUrl, documentId, localPath, profile_id};
    }
    
    public DocumentDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        typeConverterLocalDateConverter = new StringEntityConverter();
    }
    
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }
    
    @Override
    public final String getCreationQuery() {
        // Declares a composite primary key of id plus documentId, so two rows may share an id when
        // their documentId differs. The profile_id foreign key declares NO ACTION for both update
        // and delete, so no change cascades into this table.
        return a_2.a(ProfileDataModel.class, a_2.a("CREATE TABLE IF NOT EXISTS `DocumentDataModel`(`id` INTEGER, `createdAt` TEXT, `title` TEXT, `category` TEXT, `type` TEXT, `fileSize` TEXT, `filePath` TEXT, `externalUrl` TEXT, `documentId` TEXT, `localPath` TEXT, `profile_id` INTEGER, PRIMARY KEY(`id`, `documentId`), FOREIGN KEY(`profile_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }
    
    @Override
    public final Class<DocumentDataModel> getModelClass() {
        return DocumentDataModel.class;
    }
    
    @Override
    public final OperatorGroup getPrimaryConditionClause(DocumentDataModel model) {
        // Matches both key columns, mirroring the composite PRIMARY KEY; exists filters on this
        // same clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(model.id)));
        // documentId goes through a raw Property so the model's String can be passed as a plain
        // Object.
        clause.and(((Property) documentId).eq((Object) model.documentId));
        return clause;
    }
    
    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks when they are missing, so both "title" and "`title`" reach
        // the same case.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": {
                return id;
            }
            case "`createdAt`": {
                return createdAt;
            }
            case "`title`": {
                return title;
            }
            case "`category`": {
                return category;
            }
            case "`type`": {
                return type;
            }
            case "`fileSize`": {
                return fileSize;
            }
            case "`filePath`": {
                return filePath;
            }
            case "`externalUrl`": {
                return externalUrl;
            }
            case "`documentId`": {
                return documentId;
            }
            case "`localPath`": {
                return localPath;
            }
            case "`profile_id`": {
                return profile_id;
            }
            // Any name outside the eleven columns, including another table's column, ends here
            // with an exception.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
    
    @Override
    public final void bindToDeleteStatement(DatabaseStatement stmt, DocumentDataModel model) {
        // Indices 1 and 2 follow the WHERE order of getDeleteStatementQuery: id, then documentId.
        // A null documentId binds SQL NULL, and `documentId`=NULL is never true in SQL, so such a
        // row is not deleted by this statement.
        stmt.bindLong(1, model.id);
        String id = model.documentId;
        ((BaseDatabaseStatement) stmt).bindStringOrNull(2, id);
    }
    
    @Override
    public final void bindToInsertStatement(DatabaseStatement stmt, DocumentDataModel model, int start) {
        // start is the index before the first placeholder and each ++start advances before
        // binding. With start 0, id goes to 1, createdAt to 2, and so on up to localPath at 10, in
        // getCompiledStatementQuery's column order.
        stmt.bindLong(++start, model.id);
    
        LocalDate createdAt = model.createdAt;
    
        String createdAt1;
        // A null date is bound as SQL NULL without calling the converter.
        if(createdAt != null) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            createdAt1 = converter.getDBValue(createdAt);
        } else {
            createdAt1 = null;
        }
    
        // The statement is viewed as BaseDatabaseStatement to use bindStringOrNull, which binds
        // NULL for a null string instead of failing.
        BaseDatabaseStatement statement = (BaseDatabaseStatement) stmt;
    
        statement.bindStringOrNull(++start, createdAt1);
    
        String title = model.title;
        ((BaseDatabaseStatement) stmt).bindStringOrNull(++start, title);
    
        DocumentDataModel.Category category = model.category;
    
        String category1;
        // Enums are written by constant name. Renaming a constant leaves rows stored under the old
        // name, and loadFromCursor reads those back as null.
        if(category != null) {
            category1 = category.name();
        } else {
            category1 = null;
        }
    
        statement = (BaseDatabaseStatement) stmt;
        statement.bindStringOrNull(++start, category1);
    
        DocumentDataModel.Type type = model.type;
    
        String type1;
        if(type != null) {
            type1 = type.name();
        } else {
            type1 = null;
        }
    
        statement = (BaseDatabaseStatement) stmt;
        statement.bindStringOrNull(++start, type1);
    
        String fileSize = model.fileSize;
        statement.bindStringOrNull(++start, fileSize);
    
        String filePath = model.filePath;
        statement.bindStringOrNull(++start, filePath);
    
        String externalUrl = model.externalUrl;
        statement.bindStringOrNull(++start, externalUrl);
    
        String documentId = model.documentId;
        statement.bindStringOrNull(++start, documentId);
    
        String localPath = model.localPath;
        statement.bindStringOrNull(++start, localPath);
    
        // Only the profile's id is written. It binds at start+1 without advancing start, which
        // lands on index 11 when start is 0 because it is the last column.
        BaseDataModel profile = model.profile;
        if(profile != null)
            stmt.bindLong(start+1, profile.id);
        else
            stmt.bindNull(start+1);
    
    }
    
    @Override
    public final void bindToInsertValues(ContentValues values, DocumentDataModel model) {
        // Applies the same conversions as bindToInsertStatement, keyed by backtick-quoted column
        // names. Nulls are put explicitly, so each column is present in the values with a NULL
        // value.
        values.put("`id`", model.id);
    
        LocalDate createdAt = model.createdAt;
        String createdAt1;
    
        if(createdAt != null) {
            StringEntityConverter typeConverter = this.typeConverterLocalDateConverter;
            createdAt1 = typeConverter.getDBValue(createdAt);
        } else {
            createdAt1 = null;
        }
        values.put("`createdAt`", createdAt1);
    
        String title = model.title;
        values.put("`title`", title);
    
        DocumentDataModel.Category category = model.category;
    
        String category1;
        if(category != null) {
            category1 = category.name();
        } else {
            category1 = null;
        }
        values.put("`category`", category1);
    
        DocumentDataModel.Type type = model.type;
    
        String type1;
        if(type != null) {
            type1 = type.name();
        } else {
            type1 = null;
        }
        values.put("`type`", type1);
    
        String fileSize = model.fileSize;
        values.put("`fileSize`", fileSize);
    
        String filePath = model.filePath;
        values.put("`filePath`", filePath);
    
        String externalUrl = model.externalUrl;
        values.put("`externalUrl`", externalUrl);
    
        String documentId = model.documentId;
        values.put("`documentId`", documentId);
    
        String localPath = model.localPath;
        values.put("`localPath`", localPath);
    
        BaseDataModel profile = model.profile;
        // A missing profile becomes an explicit NULL foreign key rather than an absent entry.
        if(profile != null)
           values.put("`profile_id`", profile.id);
        else
            values.putNull("`profile_id`");
    
    }
    
    @Override
    public final void bindToUpdateStatement(DatabaseStatement stmt, DocumentDataModel model) {
        // Indices 1 to 11 are the SET list of getUpdateStatementQuery in its column order; indices
        // 12 and 13 are the WHERE key.
        stmt.bindLong(1, model.id);
    
        LocalDate createdAt = model.createdAt;
    
        String createdAt1;
        if(createdAt != null) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            createdAt1 = converter.getDBValue(createdAt);
        } else {
            createdAt1 = null;
        }
    
        BaseDatabaseStatement statement = (BaseDatabaseStatement) stmt;
    
        statement.bindStringOrNull(2, createdAt1);
    
        String title = model.title;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(3, title);
    
        DocumentDataModel.Category category = model.category;
        String category1;
    
        if(category != null)
            category1 = category.name();
        else
            category1 = null;
    
        statement = (BaseDatabaseStatement) stmt;
        statement.bindStringOrNull(4, category1);
    
        DocumentDataModel.Type type = model.type;
    
        String type1;
        if(type != null) {
            type1 = type.name();
        } else {
            type1 = null;
        }
    
        statement = (BaseDatabaseStatement) stmt;
        statement.bindStringOrNull(5, type1);
    
        String fileSize = model.fileSize;
        statement.bindStringOrNull(6, fileSize);
    
        String filePath = model.filePath;
        statement.bindStringOrNull(7, filePath);
    
        String externalUrl = model.externalUrl;
        statement.bindStringOrNull(8, externalUrl);
    
        String documentId = model.documentId;
        statement.bindStringOrNull(9, documentId);
    
        String localPath = model.localPath;
        statement.bindStringOrNull(10, localPath);
    
        BaseDataModel profile = model.profile;
        if(profile != null)
            stmt.bindLong(11, profile.id);
        else
            stmt.bindNull(11);
    
        // The WHERE key comes from the model's current fields. If id or documentId was changed in
        // the model before updating, the statement targets a row with the new key rather than
        // rewriting the old row's key.
        stmt.bindLong(12, model.id);
        String id = model.documentId;
    
        ((BaseDatabaseStatement) stmt).bindStringOrNull(13, id);
    }
    
    @Override
    public final boolean exists(DocumentDataModel model, DatabaseWrapper wrapper) {
        // Selects from this table filtered by getPrimaryConditionClause and reports whether any
        // row matched, so both id and documentId must match.
        Select query = O.a(new IProperty[0]);
        From selectFrom = new From<>(query, DocumentDataModel.class);
        SQLOperator[] condition = {getPrimaryConditionClause(model)};
        return new Where<>(selectFrom, condition).hasData(wrapper);
    }
    
    @Override
    public final void loadFromCursor(FlowCursor cursor, DocumentDataModel model) {
        // Columns are read by name, so their order in the cursor does not matter. getLongOrDefault
        // and getStringOrDefault fall back to the cursor's default when a column is missing or
        // NULL.
        model.id = cursor.getLongOrDefault("id");
    
        int index = cursor.getColumnIndex("createdAt");
    
        // Unlike the write path, a missing or NULL createdAt still goes through the converter with
        // null, so the model gets whatever the converter returns for null.
        if(index != -1 && !cursor.isNull(index)) {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            String value = cursor.getString(index);
            model.createdAt = converter.getModelValue(value);
        } else {
            StringEntityConverter converter = this.typeConverterLocalDateConverter;
            model.createdAt = converter.getModelValue((String) null);
        }
    
        model.title = cursor.getStringOrDefault("title");
    
        index = cursor.getColumnIndex("category");
    
        if(index != -1 && !cursor.isNull(index)) {
            DocumentDataModel.Category category;
            try {
                String value = cursor.getString(index);
                // valueOf is case-sensitive and throws for names it does not know. Catching that
                // turns unexpected text into a null category instead of failing the whole load.
                category = DocumentDataModel.Category.valueOf(value);
            } catch (IllegalArgumentException e) {
                category = null;
            }
            model.category = category;
        } else {
            model.category = null;
        }
    
        index = cursor.getColumnIndex("type");
    
        if(index != -1 && !cursor.isNull(index)) {
            DocumentDataModel.Type type;
            try {
                String value = cursor.getString(index);
                // Same rule as category: unknown text yields a null type.
                type = DocumentDataModel.Type.valueOf(value);
            } catch (IllegalArgumentException e) {
                type = null;
            }
            model.type = type;
        } else {
            model.type = null;
        }
    
        model.fileSize = cursor.getStringOrDefault("fileSize");
    
        model.filePath = cursor.getStringOrDefault("filePath");
    
        model.externalUrl = cursor.getStringOrDefault("externalUrl");
    
        model.documentId = cursor.getStringOrDefault("documentId");
    
        model.localPath = cursor.getStringOrDefault("localPath");
    
        index = cursor.getColumnIndex("profile_id");
    
        // Rebuilds the profile as a new ProfileDataModel carrying only its id; its other fields
        // are not read from this cursor.
        if(index != -1 && !cursor.isNull(index)) {
            model.profile = new ProfileDataModel();
            model.profile.id = cursor.getLong(index);
        } else
            model.profile = null;
    }
    
    @Override
    public final DocumentDataModel newInstance() {
        // Supplies the empty model that loadFromCursor fills.
        return new DocumentDataModel();
    }
    
    @Override
    public final String getCompiledStatementQuery() {
        // The placeholder order here is what the indices in bindToInsertStatement assume. Moving
        // or adding a column means changing both, along with ALL_COLUMN_PROPERTIES and the update
        // string.
        return "INSERT INTO `DocumentDataModel`(`id`,`createdAt`,`title`,`category`,`type`,`fileSize`,`filePath`,`externalUrl`,`documentId`,`localPath`,`profile_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final String getDeleteStatementQuery() {
        // Pairs with bindToDeleteStatement, which binds id and then documentId.
        return "DELETE FROM `DocumentDataModel` WHERE `id`=? AND `documentId`=?";
    }
    
    @Override
    public final String getTableName() {
        return "`DocumentDataModel`";
    }
    
    @Override
    public final String getUpdateStatementQuery() {
        // Thirteen placeholders: eleven SET values, then the two key columns of the WHERE clause.
        return "UPDATE `DocumentDataModel` SET `id`=?,`createdAt`=?,`title`=?,`category`=?,`type`=?,`fileSize`=?,`filePath`=?,`externalUrl`=?,`documentId`=?,`localPath`=?,`profile_id`=? WHERE `id`=? AND `documentId`=?";
    }
}
