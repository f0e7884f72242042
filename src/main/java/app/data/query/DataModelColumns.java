/*
 * Defines DBFlow alter-table migrations that add columns to existing SQLite tables behind the
 * app's data models. Each nested class hands its model class to AlterTableMigration through the
 * constructor. Its onPreMigrate queues ADD COLUMN statements with addColumn, and the base runs
 * them in queued order when the migration executes. Three classes target ApplicationDataModel, two
 * target CompanyDataModel and two target PdfApplicationDataModel, and no column name repeats
 * within one table. Rows already present get NULL in each new column, because no default is given.
 */
package app.data.query;

import de.solvitia.talentcube.database.model.AddressDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.AwardDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.database.model.InterestDataModel;
import de.solvitia.talentcube.database.model.LanguageDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.database.model.QualificationDataModel;
import de.solvitia.talentcube.database.model.SkillDataModel;
import de.solvitia.talentcube.database.model.VideoQuestionDataModel;
import de.solvitia.talentcube.database.model.WorkExperienceDataModel;

/**
 * Final holder with no members of its own; the migrations are the public static nested classes
 * below.
 */
public final class DataModelColumns {
    /**
     * SQLite refuses ADD COLUMN for a name the table already has, so this and every other
     * migration here may only run on a schema that still lacks its columns; otherwise the upgrade
     * fails.
     */
    public static class ApplicationFeedbackColumns extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ApplicationDataModel> {
        /**
         * The base stores this table class and builds each ALTER TABLE statement against the table
         * it maps to.
         */
        public ApplicationFeedbackColumns(Class<ApplicationDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "companyFeedback");
            // Queued after companyFeedback, so it runs second; each addColumn becomes its own
            // ALTER TABLE statement, since SQLite adds one column per statement.
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "companyFeedback2");
        }
    }

    /**
     * Single TEXT column for the profile table; profiles that already hold rows get NULL in quote.
     */
    public static class ProfileQuoteColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ProfileDataModel> {
        public ProfileQuoteColumn(Class<ProfileDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "quote");
        }
    }

    public static class WorkExperienceColumns extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<WorkExperienceDataModel> {
        public WorkExperienceColumns(Class<WorkExperienceDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "department");
            // current is INTEGER while department is TEXT; SQLite appends both after the table's
            // existing columns, department first.
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "current");
        }
    }

    public static class PdfApplicationJobTitleColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<PdfApplicationDataModel> {
        public PdfApplicationJobTitleColumn(Class<PdfApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "jobTitle");
        }
    }

    /**
     * Adds noApplBtn as INTEGER; CompanyWebsiteColumn adds the other new column to this same
     * table.
     */
    public static class CompanyNoApplColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<CompanyDataModel> {
        public CompanyNoApplColumn(Class<CompanyDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "noApplBtn");
        }
    }

    public static class CompanyWebsiteColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<CompanyDataModel> {
        public CompanyWebsiteColumn(Class<CompanyDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "companyWebsite");
        }
    }

    /**
     * Second of three migrations that alter the application table, adding companyLogo as TEXT.
     */
    public static class ApplicationLogoColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ApplicationDataModel> {
        public ApplicationLogoColumn(Class<ApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "companyLogo");
        }
    }

    /**
     * Interest, qualification, skill, award and language each get a sortId INTEGER column through
     * their own class; the name repeats, but each statement targets a different table, so they do
     * not clash.
     */
    public static class InterestSortColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<InterestDataModel> {
        public InterestSortColumn(Class<InterestDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "sortId");
        }
    }

    public static class QualificationSortColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<QualificationDataModel> {
        public QualificationSortColumn(Class<QualificationDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "sortId");
        }
    }

    public static class SkillSortColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<SkillDataModel> {
        public SkillSortColumn(Class<SkillDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "sortId");
        }
    }

    public static class AwardSortColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<AwardDataModel> {
        public AwardSortColumn(Class<AwardDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "sortId");
        }
    }

    public static class LanguageSortColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<LanguageDataModel> {
        public LanguageSortColumn(Class<LanguageDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "sortId");
        }
    }

    /**
     * Second migration on the PDF application table; its url column sits alongside jobTitle from
     * PdfApplicationJobTitleColumn.
     */
    public static class PdfApplicationUrlColumn extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<PdfApplicationDataModel> {
        public PdfApplicationUrlColumn(Class<PdfApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "url");
        }
    }

    public static class AddressColumns extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<AddressDataModel> {
        public AddressColumns(Class<AddressDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Existing address columns are left unchanged; zipCodeString is added beside them as
            // TEXT.
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "zipCodeString");
        }
    }

    public static class VideoQuestionColumns extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<VideoQuestionDataModel> {
        public VideoQuestionColumns(Class<VideoQuestionDataModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Adds recruiterUrl as TEXT to the video question table.
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "recruiterUrl");
        }
    }

    /**
     * Queues five TEXT columns on the application table; with the two from
     * ApplicationFeedbackColumns and the one from ApplicationLogoColumn, eight columns are added
     * to that table across three migrations.
     */
    public static class ApplicationTextColumns extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ApplicationDataModel> {
        public ApplicationTextColumns(Class<ApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "region");
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "testimonial");
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "talentpool");
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "anonymous");
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "anonymousMixpanel");
        }
    }
}
