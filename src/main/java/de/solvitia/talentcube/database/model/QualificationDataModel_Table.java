/*
 * Maps QualificationDataModel objects to and from the `QualificationDataModel` SQLite table
 * through DBFlow's ModelAdapter. The static Property fields name the four columns, and getProperty
 * resolves a column name to one of them. The insert, update and delete binders fill the ?
 * placeholders of the query strings at the bottom, so each binder's index order must match its
 * query. A row links to its profile only through profile_id, and loading rebuilds that profile as
 * an object carrying just the id.
 */
package de.solvitia.talentcube.database.model;

import android.content.ContentValues;

import b.z.O;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class QualificationDataModel_Table extends ModelAdapter<QualificationDataModel> {
    public static final Property<Long> id = new Property<>(QualificationDataModel.class, "id");
    public static final Property<String> qualification = new Property<>(QualificationDataModel.class, "qualification");
    public static final Property<Integer> sortId = new Property<>(QualificationDataModel.class, "sortId");
    public static final Property<Long> profile_id = new Property<>(QualificationDataModel.class, "profile_id");
    /**
     * Same order as the column list in the creation and INSERT queries: id, qualification, sortId,
     * profile_id.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, qualification, sortId, profile_id};

    public QualificationDataModel_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * id is the primary key, and profile_id references the profile table's id with ON UPDATE and
     * ON DELETE NO ACTION, so changes to the referenced profile row are not carried into these
     * rows.
     */
    @Override
    public final String getCreationQuery() {
        // the referenced table name of ProfileDataModel is inserted after REFERENCES
        return d.c.b.a.a_2.a(ProfileDataModel.class, d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `QualificationDataModel`(`id` INTEGER, `qualification` TEXT, `sortId` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<QualificationDataModel> getModelClass() {
        return QualificationDataModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are compared in backtick-quoted form, so both "sortId" and "`sortId`" resolve to
        // the same property.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(columnName);
        int i;
        // The switch only maps the name to an index 0–3 in ALL_COLUMN_PROPERTIES order, with -1
        // for an unknown name; matching is case-sensitive.
        switch (quoteIfNeeded) {
            case "`profile_id`":
                i = 3;
                break;
            case "`id`":
                i = 0;
                break;
            case "`qualification`":
                i = 1;
                break;
            case "`sortId`":
                i = 2;
                break;
            default:
                i = -1;
                break;
        }
        if (i == 0) {
            return id;
        }
        if (i == 1) {
            return qualification;
        }
        if (i == 2) {
            return sortId;
        }
        if (i == 3) {
            return profile_id;
        }
        // Reached for -1, for example a misspelt name or a column of another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, QualificationDataModel qualificationDataModel) {
        // Binds only the primary key, matching the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, qualificationDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, QualificationDataModel qualificationDataModel, int i) {
        // i is an offset added to every index so this model's values can start after i earlier
        // placeholders; with i = 0 the indexes are 1–4, as in getCompiledStatementQuery.
        statement.bindLong(i + 1, qualificationDataModel.id);
        String qualification = qualificationDataModel.qualification;
        // The cast gives access to bindStringOrNull, so a null qualification binds SQL NULL; a
        // statement that is not a BaseDatabaseStatement would throw ClassCastException here.
        BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
        baseStatement.bindStringOrNull(i + 2, qualification);
        statement.bindLong(i + 3, qualificationDataModel.sortId);
        ProfileDataModel profileDataModel = qualificationDataModel.profile;
        // Only the profile's id is stored, and a null profile stores NULL in profile_id instead of
        // throwing.
        if (profileDataModel != null) {
            statement.bindLong(i + 4, profileDataModel.id);
        } else {
            statement.bindNull(i + 4);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, QualificationDataModel qualificationDataModel) {
        // Same four columns as the insert binder, keyed by quoted column name; sortId is boxed as
        // Integer.
        contentValues.put("`id`", Long.valueOf(qualificationDataModel.id));
        contentValues.put("`qualification`", qualificationDataModel.qualification);
        contentValues.put("`sortId`", Integer.valueOf(qualificationDataModel.sortId));
        ProfileDataModel profileDataModel = qualificationDataModel.profile;
        if (profileDataModel != null) {
            contentValues.put("`profile_id`", Long.valueOf(profileDataModel.id));
        } else {
            contentValues.putNull("`profile_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, QualificationDataModel qualificationDataModel) {
        // Indexes 1–4 fill the SET list and index 5 the WHERE clause.
        statement.bindLong(1, qualificationDataModel.id);
        String qualification = qualificationDataModel.qualification;
        ((BaseDatabaseStatement) statement).bindStringOrNull(2, qualification);
        statement.bindLong(3, qualificationDataModel.sortId);
        ProfileDataModel profileDataModel = qualificationDataModel.profile;
        if (profileDataModel != null) {
            statement.bindLong(4, profileDataModel.id);
        } else {
            statement.bindNull(4);
        }
        // Same id as in the SET list, so the row is matched by its current key and that key is
        // rewritten with the same value.
        statement.bindLong(5, qualificationDataModel.id);
    }

    @Override
    public final boolean exists(QualificationDataModel qualificationDataModel, DatabaseWrapper wrapper) {
        // Built from an empty column list; only whether the filtered query returns a row matters.
        Select select = O.a(new IProperty[0]);
        From from = new From(select, QualificationDataModel.class);
        SQLOperator[] conditions = {getPrimaryConditionClause(qualificationDataModel)};
        // True when at least one row has this model's id; for a model with id 7, it is true once a
        // row with id 7 was inserted.
        return new Where(from, conditions).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QualificationDataModel qualificationDataModel) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is id alone, so the clause is a single equality; exists filters with it.
        clause.and(id.eq(Long.valueOf(qualificationDataModel.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QualificationDataModel qualificationDataModel) {
        // Scalar columns fall back to the cursor's default when they are missing from the
        // projection or NULL.
        qualificationDataModel.id = cursor.getLongOrDefault("id");
        qualificationDataModel.qualification = cursor.getStringOrDefault("qualification");
        qualificationDataModel.sortId = cursor.getIntOrDefault("sortId");
        // -1 means profile_id is not in this cursor; that case and a NULL value both leave profile
        // null.
        int columnIndex = cursor.getColumnIndex("profile_id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qualificationDataModel.profile = null;
            return;
        }
        // Only id is filled on the new ProfileDataModel; none of its other fields are read from
        // this cursor.
        qualificationDataModel.profile = new ProfileDataModel();
        qualificationDataModel.profile.id = cursor.getLong(columnIndex);
    }

    @Override
    public final QualificationDataModel newInstance() {
        return new QualificationDataModel();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order id, qualification, sortId, profile_id is what bindToInsertStatement
        // fills at i+1 to i+4.
        return "INSERT INTO `QualificationDataModel`(`id`,`qualification`,`sortId`,`profile_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QualificationDataModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`QualificationDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five placeholders: four SET values and then the WHERE id, matching
        // bindToUpdateStatement's indexes 1–5.
        return "UPDATE `QualificationDataModel` SET `id`=?,`qualification`=?,`sortId`=?,`profile_id`=? WHERE `id`=?";
    }
}
