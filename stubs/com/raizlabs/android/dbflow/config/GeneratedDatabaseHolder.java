// Stand-in for the GeneratedDatabaseHolder that DBFlow 4's annotation processor writes, written for this app.
package com.raizlabs.android.dbflow.config;

import app.data.query.DataModelColumns;

import com.raizlabs.android.dbflow.sql.migration.Migration;

import de.solvitia.talentcube.database.model.AddressDataModel;
import de.solvitia.talentcube.database.model.AddressDataModel_Table;
import de.solvitia.talentcube.database.model.AnswerDataModel_Table;
import de.solvitia.talentcube.database.model.AnsweredQuestionDataModel_Table;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel_Table;
import de.solvitia.talentcube.database.model.ApplicationDocumentDataModel_Table;
import de.solvitia.talentcube.database.model.AwardDataModel;
import de.solvitia.talentcube.database.model.AwardDataModel_Table;
import de.solvitia.talentcube.database.model.BaseInterviewDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyAddressDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyAwardDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyJobListingDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyPhotoDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyVideoDataModel_Table;
import de.solvitia.talentcube.database.model.ContactPersonDataModel_Table;
import de.solvitia.talentcube.database.model.DocumentDataModel_Table;
import de.solvitia.talentcube.database.model.EducationDataModel_Table;
import de.solvitia.talentcube.database.model.FaqDataModel_Table;
import de.solvitia.talentcube.database.model.InterestDataModel;
import de.solvitia.talentcube.database.model.InterestDataModel_Table;
import de.solvitia.talentcube.database.model.JobListingQueryModel_QueryTable;
import de.solvitia.talentcube.database.model.LanguageDataModel;
import de.solvitia.talentcube.database.model.LanguageDataModel_Table;
import de.solvitia.talentcube.database.model.McqQuestionDataModel_Table;
import de.solvitia.talentcube.database.model.MyDeepLinkModel_Table;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel_Table;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel_Table;
import de.solvitia.talentcube.database.model.QualificationDataModel;
import de.solvitia.talentcube.database.model.QualificationDataModel_Table;
import de.solvitia.talentcube.database.model.QuestionDataModel_Table;
import de.solvitia.talentcube.database.model.SkillDataModel;
import de.solvitia.talentcube.database.model.SkillDataModel_Table;
import de.solvitia.talentcube.database.model.TextQuestionDataModel_Table;
import de.solvitia.talentcube.database.model.VideoQuestionDataModel;
import de.solvitia.talentcube.database.model.VideoQuestionDataModel_Table;
import de.solvitia.talentcube.database.model.WorkExperienceDataModel;
import de.solvitia.talentcube.database.model.WorkExperienceDataModel_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * This is generated code. Please do not modify.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    // Only the database is registered here. DBFlow's generated holder also puts its built-in type
    // converters, such as those for Boolean, Date and Calendar, into typeConverters before this
    // call.
    new DataModelColumnsDataModelColumns_Database(this);
  }

  /**
   * The database of class DataModelColumns: every table adapter and the query model adapter, and
   * the column migrations of version 2.
   */
  public static final class DataModelColumnsDataModelColumns_Database extends DatabaseDefinition {
    public DataModelColumnsDataModelColumns_Database(DatabaseHolder holder) {
      addModelAdapter(new AddressDataModel_Table(this), holder);
      addModelAdapter(new AnswerDataModel_Table(this), holder);
      addModelAdapter(new AnsweredQuestionDataModel_Table(this), holder);
      addModelAdapter(new ApplicationDataModel_Table(this), holder);
      addModelAdapter(new ApplicationDocumentDataModel_Table(this), holder);
      addModelAdapter(new AwardDataModel_Table(this), holder);
      addModelAdapter(new BaseInterviewDataModel_Table(this), holder);
      addModelAdapter(new CompanyAddressDataModel_Table(this), holder);
      addModelAdapter(new CompanyAwardDataModel_Table(this), holder);
      addModelAdapter(new CompanyDataModel_Table(this), holder);
      addModelAdapter(new CompanyJobListingDataModel_Table(this), holder);
      addModelAdapter(new CompanyPhotoDataModel_Table(this), holder);
      addModelAdapter(new CompanyVideoDataModel_Table(this), holder);
      addModelAdapter(new ContactPersonDataModel_Table(this), holder);
      addModelAdapter(new DocumentDataModel_Table(this), holder);
      addModelAdapter(new EducationDataModel_Table(this), holder);
      addModelAdapter(new FaqDataModel_Table(this), holder);
      addModelAdapter(new InterestDataModel_Table(this), holder);
      addModelAdapter(new LanguageDataModel_Table(this), holder);
      addModelAdapter(new McqQuestionDataModel_Table(this), holder);
      addModelAdapter(new MyDeepLinkModel_Table(this), holder);
      addModelAdapter(new PdfApplicationDataModel_Table(this), holder);
      addModelAdapter(new ProfileDataModel_Table(this), holder);
      addModelAdapter(new QualificationDataModel_Table(this), holder);
      addModelAdapter(new QuestionDataModel_Table(this), holder);
      addModelAdapter(new SkillDataModel_Table(this), holder);
      addModelAdapter(new TextQuestionDataModel_Table(this), holder);
      addModelAdapter(new VideoQuestionDataModel_Table(this), holder);
      addModelAdapter(new WorkExperienceDataModel_Table(this), holder);
      addQueryModelAdapter(new JobListingQueryModel_QueryTable(this), holder);
      List<Migration> migrations2 = new ArrayList<>();
      migrationMap.put(2, migrations2);
      migrations2.add(new DataModelColumns.ApplicationFeedbackColumns(ApplicationDataModel.class));
      migrations2.add(new DataModelColumns.ProfileQuoteColumn(ProfileDataModel.class));
      migrations2.add(new DataModelColumns.WorkExperienceColumns(WorkExperienceDataModel.class));
      migrations2.add(new DataModelColumns.PdfApplicationJobTitleColumn(PdfApplicationDataModel.class));
      migrations2.add(new DataModelColumns.CompanyNoApplColumn(CompanyDataModel.class));
      migrations2.add(new DataModelColumns.CompanyWebsiteColumn(CompanyDataModel.class));
      migrations2.add(new DataModelColumns.ApplicationLogoColumn(ApplicationDataModel.class));
      migrations2.add(new DataModelColumns.InterestSortColumn(InterestDataModel.class));
      migrations2.add(new DataModelColumns.QualificationSortColumn(QualificationDataModel.class));
      migrations2.add(new DataModelColumns.SkillSortColumn(SkillDataModel.class));
      migrations2.add(new DataModelColumns.AwardSortColumn(AwardDataModel.class));
      migrations2.add(new DataModelColumns.LanguageSortColumn(LanguageDataModel.class));
      migrations2.add(new DataModelColumns.PdfApplicationUrlColumn(PdfApplicationDataModel.class));
      migrations2.add(new DataModelColumns.AddressColumns(AddressDataModel.class));
      migrations2.add(new DataModelColumns.VideoQuestionColumns(VideoQuestionDataModel.class));
      migrations2.add(new DataModelColumns.ApplicationTextColumns(ApplicationDataModel.class));
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
      return DataModelColumns.class;
    }

    @Override
    public final boolean isForeignKeysSupported() {
      return false;
    }

    @Override
    public final int getDatabaseVersion() {
      return 2;
    }

    @Override
    public final String getDatabaseName() {
      return "DataModelColumns";
    }
  }
}
