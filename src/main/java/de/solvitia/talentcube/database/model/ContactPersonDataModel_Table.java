package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.a_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.p_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;
import d.n.a.a.f.e_2;
import d.n.a.a.g.b.d_2;
import d.n.a.a.g.b.f_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.g_2;

/**
 * Maps ContactPersonDataModel rows to and from the `ContactPersonDataModel` table. The column
 * order id, firstName, lastName, email, phoneNumber, application_id must match across
 * ALL_COLUMN_PROPERTIES, the SQL strings, the bind methods and loadFromCursor.
 */
public final class ContactPersonDataModel_Table extends g_2<ContactPersonDataModel> {
    public static final b_2<Long> id;
    public static final b_2<String> firstName;
    public static final b_2<String> lastName;
    public static final b_2<String> email;
    public static final b_2<String> phoneNumber;
    public static final b_2<Long> application_id;
    public static final a_2[] ALL_COLUMN_PROPERTIES;

    static {
        id = new b_2<>(ContactPersonDataModel.class, "id");
        firstName = new b_2<>(ContactPersonDataModel.class, "firstName");
        lastName = new b_2<>(ContactPersonDataModel.class, "lastName");
        email = new b_2<>(ContactPersonDataModel.class, "email");
        phoneNumber = new b_2<>(ContactPersonDataModel.class, "phoneNumber");
        application_id = new b_2<>(ContactPersonDataModel.class, "application_id");

        ALL_COLUMN_PROPERTIES = new a_2[]{id, firstName, lastName, email, phoneNumber, application_id};
    }

    public ContactPersonDataModel_Table(c_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // The REFERENCES target is built from ApplicationDataModel.class and placed between the
        // two string halves. The foreign key has no cascading update or delete, so contact rows
        // are not removed with their application here.
        return d.c.b.a.a_2.a(ApplicationDataModel.class,
                d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `ContactPersonDataModel`(`id` INTEGER, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumber` TEXT, `application_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`application_id`) REFERENCES "),
                "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<ContactPersonDataModel> getModelClass() {
        return ContactPersonDataModel.class;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // Cases use backtick-quoted names. Any other name throws IllegalArgumentException.
        switch (e_2.a(columnName)) {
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
    public final void bindToDeleteStatement(f_2 databaseStatement, ContactPersonDataModel contactPersonDataModel) {
        // Binds only the key, matching `id`=? in getDeleteStatementQuery.
        databaseStatement.a(1, contactPersonDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(f_2 databaseStatement, ContactPersonDataModel contactPersonDataModel, int i) {
        // Positions are offset by i. With i = 0 the six values land on 1 to 6, in the column order
        // of getCompiledStatementQuery.
        databaseStatement.a(i + 1, contactPersonDataModel.id);
        d_2 sqliteStatement = (d_2) databaseStatement;
        sqliteStatement.b(i + 2, contactPersonDataModel.firstName);
        sqliteStatement.b(i + 3, contactPersonDataModel.lastName);
        sqliteStatement.b(i + 4, contactPersonDataModel.email);
        sqliteStatement.b(i + 5, contactPersonDataModel.phoneNumber);
        // Only the application's id is persisted. Without an application the column is bound to
        // SQL NULL.
        if (contactPersonDataModel.application != null) {
            databaseStatement.a(i + 6, contactPersonDataModel.application.id);
        } else {
            databaseStatement.c(i + 6);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ContactPersonDataModel contactPersonDataModel) {
        // Keys are backtick-quoted, the same form getProperty accepts.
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
    public final void bindToUpdateStatement(f_2 databaseStatement, ContactPersonDataModel contactPersonDataModel) {
        // Positions 1 to 6 fill the SET list. Position 7 is the WHERE key. Both id bindings read
        // the same field, so an update never changes a row's id.
        databaseStatement.a(1, contactPersonDataModel.id);
        d_2 sqliteStatement = (d_2) databaseStatement;
        sqliteStatement.b(2, contactPersonDataModel.firstName);
        sqliteStatement.b(3, contactPersonDataModel.lastName);
        sqliteStatement.b(4, contactPersonDataModel.email);
        sqliteStatement.b(5, contactPersonDataModel.phoneNumber);
        if (contactPersonDataModel.application != null) {
            databaseStatement.a(6, contactPersonDataModel.application.id);
        } else {
            databaseStatement.c(6);
        }
        databaseStatement.a(7, contactPersonDataModel.id);
    }

    @Override
    public final boolean exists(ContactPersonDataModel contactPersonDataModel, d.n.a.a.g.b.g_2 databaseWrapper) {
        // The only condition is the primary-key clause, so a row with the same id counts as
        // existing even if every other column differs.
        s_2 select = O.a(new a_2[0]);
        d.n.a.a.f.a.g_2 from = new d.n.a.a.f.a.g_2<>(select, ContactPersonDataModel.class);
        r_2[] conditions = {getPrimaryConditionClause(contactPersonDataModel)};
        return new u<>(from, conditions).a(databaseWrapper);
    }

    @Override
    public final p_2 getPrimaryConditionClause(ContactPersonDataModel contactPersonDataModel) {
        p_2 conditionGroup = new p_2();
        conditionGroup.a("AND", id.a(Long.valueOf(contactPersonDataModel.id)));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(h_2 cursorReader, ContactPersonDataModel contactPersonDataModel) {
        contactPersonDataModel.id = cursorReader.b("id");
        contactPersonDataModel.firstName = cursorReader.c("firstName");
        contactPersonDataModel.lastName = cursorReader.c("lastName");
        contactPersonDataModel.email = cursorReader.c("email");
        contactPersonDataModel.phoneNumber = cursorReader.c("phoneNumber");
        // A missing column (index -1) or an SQL NULL sets application to null. Otherwise the
        // loaded application holds only its id, and its other fields stay unset.
        int columnIndex = cursorReader.getColumnIndex("application_id");
        if (columnIndex == -1 || cursorReader.isNull(columnIndex)) {
            contactPersonDataModel.application = null;
            return;
        }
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
        return "UPDATE `ContactPersonDataModel` SET `id`=?,`firstName`=?,`lastName`=?,`email`=?,`phoneNumber`=?,`application_id`=? WHERE `id`=?";
    }
}
