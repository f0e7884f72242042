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
 * Each nested class names extra typed columns for one model table. Several classes target the same
 * table.
 */
public final class DataModelColumns {
    /**
     * ApplicationLogoColumn and ApplicationTextColumns also target ApplicationDataModel, and the
     * column names across the three are all distinct.
     */
    public static class ApplicationFeedbackColumns extends d.n.a.a.f.b.a_2<ApplicationDataModel> {
        /**
         * The table class is passed to the base class unchanged; the other column classes do the
         * same.
         */
        public ApplicationFeedbackColumns(Class<ApplicationDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "companyFeedback");
            a(d.n.a.a.f.g_2.TEXT, "companyFeedback2");
        }
    }

    public static class ProfileQuoteColumn extends d.n.a.a.f.b.a_2<ProfileDataModel> {
        public ProfileQuoteColumn(Class<ProfileDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "quote");
        }
    }

    public static class WorkExperienceColumns extends d.n.a.a.f.b.a_2<WorkExperienceDataModel> {
        public WorkExperienceColumns(Class<WorkExperienceDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "department");
            // current is declared INTEGER, unlike the TEXT department column beside it.
            a(d.n.a.a.f.g_2.INTEGER, "current");
        }
    }

    /**
     * PdfApplicationUrlColumn targets the same PdfApplicationDataModel table with the url column.
     */
    public static class PdfApplicationJobTitleColumn extends d.n.a.a.f.b.a_2<PdfApplicationDataModel> {
        public PdfApplicationJobTitleColumn(Class<PdfApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "jobTitle");
        }
    }

    /**
     * CompanyWebsiteColumn targets the same CompanyDataModel table with companyWebsite.
     */
    public static class CompanyNoApplColumn extends d.n.a.a.f.b.a_2<CompanyDataModel> {
        public CompanyNoApplColumn(Class<CompanyDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            a(d.n.a.a.f.g_2.INTEGER, "noApplBtn");
        }
    }

    public static class CompanyWebsiteColumn extends d.n.a.a.f.b.a_2<CompanyDataModel> {
        public CompanyWebsiteColumn(Class<CompanyDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "companyWebsite");
        }
    }

    public static class ApplicationLogoColumn extends d.n.a.a.f.b.a_2<ApplicationDataModel> {
        public ApplicationLogoColumn(Class<ApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "companyLogo");
        }
    }

    /**
     * sortId is declared in five classes, each for a different model, so no table gets it twice
     * from here.
     */
    public static class InterestSortColumn extends d.n.a.a.f.b.a_2<InterestDataModel> {
        public InterestSortColumn(Class<InterestDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.INTEGER, "sortId");
        }
    }

    public static class QualificationSortColumn extends d.n.a.a.f.b.a_2<QualificationDataModel> {
        public QualificationSortColumn(Class<QualificationDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.INTEGER, "sortId");
        }
    }

    public static class SkillSortColumn extends d.n.a.a.f.b.a_2<SkillDataModel> {
        public SkillSortColumn(Class<SkillDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            a(d.n.a.a.f.g_2.INTEGER, "sortId");
        }
    }

    public static class AwardSortColumn extends d.n.a.a.f.b.a_2<AwardDataModel> {
        public AwardSortColumn(Class<AwardDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            a(d.n.a.a.f.g_2.INTEGER, "sortId");
        }
    }

    public static class LanguageSortColumn extends d.n.a.a.f.b.a_2<LanguageDataModel> {
        public LanguageSortColumn(Class<LanguageDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.INTEGER, "sortId");
        }
    }

    public static class PdfApplicationUrlColumn extends d.n.a.a.f.b.a_2<PdfApplicationDataModel> {
        public PdfApplicationUrlColumn(Class<PdfApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            a(d.n.a.a.f.g_2.INTEGER, "url");
        }
    }

    public static class AddressColumns extends d.n.a.a.f.b.a_2<AddressDataModel> {
        public AddressColumns(Class<AddressDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "zipCodeString");
        }
    }

    public static class VideoQuestionColumns extends d.n.a.a.f.b.a_2<VideoQuestionDataModel> {
        public VideoQuestionColumns(Class<VideoQuestionDataModel> table) {
            super(table);
        }

        @Override
        public void a() {
            a(d.n.a.a.f.g_2.TEXT, "recruiterUrl");
        }
    }

    public static class ApplicationTextColumns extends d.n.a.a.f.b.a_2<ApplicationDataModel> {
        public ApplicationTextColumns(Class<ApplicationDataModel> table) {
            super(table);
        }

        // Migration
        @Override
        public void a() {
            // All five columns are TEXT, including anonymous and anonymousMixpanel.
            a(d.n.a.a.f.g_2.TEXT, "region");
            a(d.n.a.a.f.g_2.TEXT, "testimonial");
            a(d.n.a.a.f.g_2.TEXT, "talentpool");
            a(d.n.a.a.f.g_2.TEXT, "anonymous");
            a(d.n.a.a.f.g_2.TEXT, "anonymousMixpanel");
        }
    }
}
