/*
 * Maps SkillDataModel objects to and from the `SkillDataModel` SQLite table through DBFlow's
 * ModelAdapter, with columns id, skill, sortId and profile_id. getProperty resolves a column name
 * to one of the static Property fields. The binders fill the ? placeholders of the INSERT, UPDATE
 * and DELETE strings at the bottom, so each binder's index order must follow its query. The
 * profile is stored only as its id and is loaded back as an object holding just that id.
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

public final class SkillDataModel_Table extends ModelAdapter<SkillDataModel> {
    public static final Property<Long> id = new Property<>(SkillDataModel.class, "id");
    public static final Property<String> skill = new Property<>(SkillDataModel.class, "skill");
    public static final Property<Integer> sortId = new Property<>(SkillDataModel.class, "sortId");
    public static final Property<Long> profile_id = new Property<>(SkillDataModel.class, "profile_id");
    /**
     * Same order as the creation and INSERT column lists.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, skill, sortId, profile_id};

    public SkillDataModel_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * id is the primary key; profile_id references the profile table's id with NO ACTION on update
     * and delete, so profile changes are not carried into these rows.
     */
    @Override
    public final String getCreationQuery() {
        // the referenced table name of ProfileDataModel is inserted after REFERENCES
        return d.c.b.a.a_2.a(ProfileDataModel.class, d.c.b.a.a_2.a("CREATE TABLE IF NOT EXISTS `SkillDataModel`(`id` INTEGER, `skill` TEXT, `sortId` INTEGER, `profile_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`profile_id`) REFERENCES "), "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
    }

    @Override
    public final Class<SkillDataModel> getModelClass() {
        return SkillDataModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first makes "skill" and "`skill`" resolve alike; the switch is case-sensitive.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(columnName);
        int i;
        // Maps the name to an index 0–3 in ALL_COLUMN_PROPERTIES order, with -1 for any name not
        // in this table.
        switch (quoteIfNeeded) {
            case "`skill`":
                i = 1;
                break;
            case "`profile_id`":
                i = 3;
                break;
            case "`id`":
                i = 0;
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
            return skill;
        }
        if (i == 2) {
            return sortId;
        }
        if (i == 3) {
            return profile_id;
        }
        // Thrown for -1, such as a column of another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SkillDataModel skillDataModel) {
        // The delete query has one placeholder, the primary key.
        statement.bindLong(1, skillDataModel.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SkillDataModel skillDataModel, int i) {
        // Indexes are offset by i; with i = 0 they are 1–4 in the INSERT column order.
        statement.bindLong(i + 1, skillDataModel.id);
        String skill = skillDataModel.skill;
        // The cast gives bindStringOrNull, so a null skill binds SQL NULL; another statement type
        // throws ClassCastException.
        BaseDatabaseStatement baseStatement = (BaseDatabaseStatement) statement;
        baseStatement.bindStringOrNull(i + 2, skill);
        statement.bindLong(i + 3, skillDataModel.sortId);
        ProfileDataModel profileDataModel = skillDataModel.profile;
        // Only the profile's id is written, and a null profile stores NULL in profile_id.
        if (profileDataModel != null) {
            statement.bindLong(i + 4, profileDataModel.id);
        } else {
            statement.bindNull(i + 4);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SkillDataModel skillDataModel) {
        // Same columns as the insert binder, keyed by quoted column name; sortId is boxed as
        // Integer.
        contentValues.put("`id`", Long.valueOf(skillDataModel.id));
        contentValues.put("`skill`", skillDataModel.skill);
        contentValues.put("`sortId`", Integer.valueOf(skillDataModel.sortId));
        ProfileDataModel profileDataModel = skillDataModel.profile;
        if (profileDataModel != null) {
            contentValues.put("`profile_id`", Long.valueOf(profileDataModel.id));
        } else {
            contentValues.putNull("`profile_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SkillDataModel skillDataModel) {
        // Indexes 1–4 fill the SET list and index 5 fills WHERE `id`=?.
        statement.bindLong(1, skillDataModel.id);
        String skill = skillDataModel.skill;
        ((BaseDatabaseStatement) statement).bindStringOrNull(2, skill);
        statement.bindLong(3, skillDataModel.sortId);
        ProfileDataModel profileDataModel = skillDataModel.profile;
        if (profileDataModel != null) {
            statement.bindLong(4, profileDataModel.id);
        } else {
            statement.bindNull(4);
        }
        // Same id as in the SET list, so the row is matched by its current key and that key keeps
        // its value.
        statement.bindLong(5, skillDataModel.id);
    }

    @Override
    public final boolean exists(SkillDataModel skillDataModel, DatabaseWrapper wrapper) {
        // Built from an empty column list; only whether a row matches the primary key matters.
        Select select = O.a(new IProperty[0]);
        From from = new From(select, SkillDataModel.class);
        SQLOperator[] conditions = {getPrimaryConditionClause(skillDataModel)};
        // True when at least one row has this model's id.
        return new Where(from, conditions).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SkillDataModel skillDataModel) {
        OperatorGroup clause = OperatorGroup.clause();
        // id alone is the primary key, so one equality is the whole clause.
        clause.and(id.eq(Long.valueOf(skillDataModel.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SkillDataModel skillDataModel) {
        // Scalar columns fall back to the cursor's default when missing from the projection or
        // NULL.
        skillDataModel.id = cursor.getLongOrDefault("id");
        skillDataModel.skill = cursor.getStringOrDefault("skill");
        skillDataModel.sortId = cursor.getIntOrDefault("sortId");
        // -1 means profile_id is not in this cursor; that case and NULL both leave profile null
        // and end loading here.
        int columnIndex = cursor.getColumnIndex("profile_id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            skillDataModel.profile = null;
            return;
        }
        // The new profile object gets only its id from this cursor.
        skillDataModel.profile = new ProfileDataModel();
        skillDataModel.profile.id = cursor.getLong(columnIndex);
    }

    @Override
    public final SkillDataModel newInstance() {
        return new SkillDataModel();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order id, skill, sortId, profile_id is what bindToInsertStatement fills at
        // i+1 to i+4.
        return "INSERT INTO `SkillDataModel`(`id`,`skill`,`sortId`,`profile_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SkillDataModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`SkillDataModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Four SET placeholders and then the WHERE id, filled at indexes 1–5 by
        // bindToUpdateStatement.
        return "UPDATE `SkillDataModel` SET `id`=?,`skill`=?,`sortId`=?,`profile_id`=? WHERE `id`=?";
    }
}
