package de.solvitia.talentcube.database.model;

import d.n.a.a.b.c_2;
import d.n.a.a.f.a.a.b_2;
import d.n.a.a.g.b.h_2;
import d.n.a.a.g.j_2;

/**
 * This is generated code. Please do not modify.
 */
public final class JobListingQueryModel_QueryTable extends j_2<JobListingQueryModel> {

  /**
   * Unlike the fields, these two columns use snake_case, so the query feeding this model must
   * return company_id and job_id under exactly these names.
   */
  public static final b_2<Long> company_id =
      new b_2<Long>(JobListingQueryModel.class, "company_id");

  public static final b_2<Long> job_id =
      new b_2<Long>(JobListingQueryModel.class, "job_id");

  public static final b_2<Boolean> noApplBtn =
      new b_2<Boolean>(JobListingQueryModel.class, "noApplBtn");

  public static final b_2<String> name =
      new b_2<String>(JobListingQueryModel.class, "name");

  public static final b_2<String> companyLogoUrl =
      new b_2<String>(JobListingQueryModel.class, "companyLogoUrl");

  public static final b_2<String> jobTitle =
      new b_2<String>(JobListingQueryModel.class, "jobTitle");

  public static final b_2<String> location =
      new b_2<String>(JobListingQueryModel.class, "location");

  public static final b_2<String> careerPageUrl =
      new b_2<String>(JobListingQueryModel.class, "careerPageUrl");

  public static final b_2<String> jobType =
      new b_2<String>(JobListingQueryModel.class, "jobType");

  public static final b_2<String> jobcode =
      new b_2<String>(JobListingQueryModel.class, "jobcode");

  public JobListingQueryModel_QueryTable(c_2 databaseWrapper) {
    super(databaseWrapper);
  }

  @Override
  public final Class<JobListingQueryModel> getModelClass() {
    return JobListingQueryModel.class;
  }

  /**
   * This class defines only reading from a cursor; it has no table name and no insert, update or
   * delete binding.
   */
  @Override
  public final void loadFromCursor(h_2 cursor, JobListingQueryModel model) {
    model.companyId = cursor.b("company_id");
    model.jobId = cursor.b("job_id");
    // Only noApplBtn is checked for a missing column or NULL. Both give false, so a missing flag
    // cannot be told apart from a stored false.
    int index_noApplBtn = cursor.getColumnIndex("noApplBtn");
    if (index_noApplBtn != -1 && !cursor.isNull(index_noApplBtn)) {
      model.noApplBtn = cursor.a(index_noApplBtn);
    } else {
      model.noApplBtn = false;
    }
    model.name = cursor.c("name");
    model.companyLogoUrl = cursor.c("companyLogoUrl");
    model.jobTitle = cursor.c("jobTitle");
    model.location = cursor.c("location");
    model.careerPageUrl = cursor.c("careerPageUrl");
    model.jobType = cursor.c("jobType");
    model.jobcode = cursor.c("jobcode");
  }

  @Override
  public final JobListingQueryModel newInstance() {
    return new JobListingQueryModel();
  }
}
