/*
 * Maps ContactPersonDataModel objects to and from the `ContactPersonDataModel` SQLite table as a
 * DBFlow ModelAdapter. Six Property objects name the columns, the query getters supply insert,
 * update and delete SQL with ? placeholders, and the bind methods fill those placeholders from a
 * model in matching order. loadFromCursor reverses this by copying a row back into a model. The
 * related application is stored only as its id in `application_id`: writes read application.id,
 * and reads rebuild an ApplicationDataModel carrying that id alone. Identity is the `id` column,
 * used for deletes, updates and existence checks.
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

public final class ContactPersonDataModel_Table extends ModelAdapter<ContactPersonDataModel> {
    public static final Property<Long> id;
    public static final Property<String> firstName;
    public static final Property<String> lastName;
    public static final Property<String> email;
    public static final Property<String> phoneNumber;
    public static final Property<Long> application_id;
    /**
     * Lists the six column properties in the same order as the insert query's columns and the
     * creation SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        id = new Property<>(ContactPersonDataModel.class, "id");
        firstName = new Property<>(ContactPersonDataModel.class, "firstName");
        lastName = new Property<>(ContactPersonDataModel.class, "lastName");
        email = new Property<>(ContactPersonDataModel.class, "email");
        phoneNumber = new Property<>(ContactPersonDataModel.class, "phoneNumber");
        application_id = new Property<>(ContactPersonDataModel.class, "application_id");

        ALL_COLUMN_PROPERTIES = new IProperty[]{id, firstName, lastName, email, phoneNumber, application_id};
    }

    public ContactPersonDataModel_Table(DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // The SQL text is split around the REFERENCES target of the application_id foreign key,
        // with ApplicationDataModel.class passed alongside the pieces. The NO ACTION clauses mean
        // SQLite carries no update or delete of an application row over to contact rows.
        return d.c.b.a.a_2.a(ApplicationDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `ContactPersonDataModel`(`id` INTEGER, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumber` TEXT, `application_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`application_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<ContactPersonDataModel> getModelClass() {
        return ContactPersonDataModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is normalized with quoteIfNeeded first, so firstName and `firstName` both
        // match; names are case-sensitive here, and an unknown name throws
        // IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`firstName`":
                return firstName;
            case "`lastName`":
                return lastName;
            case "`email`":
                return email;
            case "`phoneNumber`":
                return phoneNumber;
            case "`application_id`":
                return application_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ContactPersonDataModel contactPersonDataModel) {
        // Fills the only placeholder of getDeleteStatementQuery, so the contact's id alone decides
        // which row is deleted.
        databaseStatement.bindLong(1, contactPersonDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ContactPersonDataModel contactPersonDataModel, int i) {
        // All positions are offset by i; with i = 0 id is 1, firstName 2, lastName 3, email 4,
        // phoneNumber 5 and application_id 6, matching the six placeholders of
        // getCompiledStatementQuery.
        databaseStatement.bindLong(i + 1, contactPersonDataModel.id);
        // The cast is needed for bindStringOrNull, which binds NULL for any of the four null text
        // fields; a statement of another type makes the cast throw ClassCastException.
        BaseDatabaseStatement sqliteStatement = (BaseDatabaseStatement) databaseStatement;
        sqliteStatement.bindStringOrNull(i + 2, contactPersonDataModel.firstName);
        sqliteStatement.bindStringOrNull(i + 3, contactPersonDataModel.lastName);
        sqliteStatement.bindStringOrNull(i + 4, contactPersonDataModel.email);
        sqliteStatement.bindStringOrNull(i + 5, contactPersonDataModel.phoneNumber);
        // Without a linked application the foreign key column is bound as NULL, so no application
        // id is written.
        if (contactPersonDataModel.application != null) {
            databaseStatement.bindLong(i + 6, contactPersonDataModel.application.id);
        } else {
            databaseStatement.bindNull(i + 6);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ContactPersonDataModel contactPersonDataModel) {
        contentValues.put("`id`", Long.valueOf(contactPersonDataModel.id));
        contentValues.put("`firstName`", contactPersonDataModel.firstName);
        contentValues.put("`lastName`", contactPersonDataModel.lastName);
        contentValues.put("`email`", contactPersonDataModel.email);
        contentValues.put("`phoneNumber`", contactPersonDataModel.phoneNumber);
        if (contactPersonDataModel.application != null) {
            contentValues.put("`application_id`", Long.valueOf(contactPersonDataModel.application.id));
        } else {
            contentValues.putNull("`application_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ContactPersonDataModel contactPersonDataModel) {
        // Update positions are fixed rather than offset: 1 to 6 are the SET values in column
        // order.
        databaseStatement.bindLong(1, contactPersonDataModel.id);
        BaseDatabaseStatement sqliteStatement = (BaseDatabaseStatement) databaseStatement;
        sqliteStatement.bindStringOrNull(2, contactPersonDataModel.firstName);
        sqliteStatement.bindStringOrNull(3, contactPersonDataModel.lastName);
        sqliteStatement.bindStringOrNull(4, contactPersonDataModel.email);
        sqliteStatement.bindStringOrNull(5, contactPersonDataModel.phoneNumber);
        if (contactPersonDataModel.application != null) {
            databaseStatement.bindLong(6, contactPersonDataModel.application.id);
        } else {
            databaseStatement.bindNull(6);
        }
        // Placeholder 7 fills WHERE `id`=? from the same field as placeholder 1, so the row
        // updated is the one whose id equals the model's current id.
        databaseStatement.bindLong(7, contactPersonDataModel.id);
    }

    @Override
    public final boolean exists(ContactPersonDataModel contactPersonDataModel, DatabaseWrapper databaseWrapper) {
        Select select = O.a(new IProperty[0]);
        From from = new From<>(select, ContactPersonDataModel.class);
        // Only the id clause is used, so a row with the same id but different names or contact
        // details still counts as existing.
        SQLOperator[] conditions = {getPrimaryConditionClause(contactPersonDataModel)};
        return new Where<>(from, conditions).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ContactPersonDataModel contactPersonDataModel) {
        OperatorGroup conditionGroup = OperatorGroup.clause();
        // Builds the `id` = model.id clause that exists() queries with; the other five columns
        // play no part in identity.
        conditionGroup.and(id.eq(Long.valueOf(contactPersonDataModel.id)));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursorReader, ContactPersonDataModel contactPersonDataModel) {
        // The OrDefault getters return a default rather than throwing when a column is absent or
        // NULL, so partial projections still fill the model.
        contactPersonDataModel.id = cursorReader.getLongOrDefault("id");
        contactPersonDataModel.firstName = cursorReader.getStringOrDefault("firstName");
        contactPersonDataModel.lastName = cursorReader.getStringOrDefault("lastName");
        contactPersonDataModel.email = cursorReader.getStringOrDefault("email");
        contactPersonDataModel.phoneNumber = cursorReader.getStringOrDefault("phoneNumber");
        int columnIndex = cursorReader.getColumnIndex("application_id");
        // getColumnIndex returns -1 when the cursor lacks application_id; that case and a NULL
        // value both leave application null instead of creating an empty object.
        if (columnIndex == -1 || cursorReader.isNull(columnIndex)) {
            contactPersonDataModel.application = null;
            return;
        }
        // The rebuilt ApplicationDataModel gets only its id from this cursor; no other field of it
        // is read here.
        contactPersonDataModel.application = new ApplicationDataModel();
        contactPersonDataModel.application.id = cursorReader.getLong(columnIndex);
    }

    @Override
    public final ContactPersonDataModel newInstance() {
        return new ContactPersonDataModel();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ContactPersonDataModel`(`id`,`firstName`,`lastName`,`email`,`phoneNumber`,`application_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ContactPersonDataModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`ContactPersonDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // SET rewrites every column, including id, so fields left null on the model overwrite
        // stored values with NULL.
        return "UPDATE `ContactPersonDataModel` SET `id`=?,`firstName`=?,`lastName`=?,`email`=?,`phoneNumber`=?,`application_id`=? WHERE `id`=?";
    }
}
