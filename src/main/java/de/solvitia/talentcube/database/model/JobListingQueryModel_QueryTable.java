/*
 * Reads rows of a job listing query into JobListingQueryModel objects. As a QueryModelAdapter it
 * has no table, key or bind methods, so it only loads results and never writes them. The Property
 * constants name the result columns for building such queries. Note that two of them, company_id
 * and job_id, use different names from the model fields they fill.
 */
package de.solvitia.talentcube.database.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

/**
 * This is generated code. Please do not modify.
 */
public final class JobListingQueryModel_QueryTable extends QueryModelAdapter<JobListingQueryModel> {

  /**
   * Fills JobListingQueryModel.companyId, so a query must name its result column company_id for
   * the value to load.
   */
  public static final Property<Long> company_id =
      new Property<Long>(JobListingQueryModel.class, "company_id");

  public static final Property<Long> job_id =
      new Property<Long>(JobListingQueryModel.class, "job_id");

  /**
   * Unlike the other columns, this boolean is read by index with an explicit missing-or-NULL
   * check.
   */
  public static final Property<Boolean> noApplBtn =
      new Property<Boolean>(JobListingQueryModel.class, "noApplBtn");

  public static final Property<String> name =
      new Property<String>(JobListingQueryModel.class, "name");

  public static final Property<String> companyLogoUrl =
      new Property<String>(JobListingQueryModel.class, "companyLogoUrl");

  public static final Property<String> jobTitle =
      new Property<String>(JobListingQueryModel.class, "jobTitle");

  public static final Property<String> location =
      new Property<String>(JobListingQueryModel.class, "location");

  public static final Property<String> careerPageUrl =
      new Property<String>(JobListingQueryModel.class, "careerPageUrl");

  public static final Property<String> jobType =
      new Property<String>(JobListingQueryModel.class, "jobType");

  public static final Property<String> jobcode =
      new Property<String>(JobListingQueryModel.class, "jobcode");

  public JobListingQueryModel_QueryTable(DatabaseDefinition databaseWrapper) {
    super(databaseWrapper);
  }

  @Override
  public final Class<JobListingQueryModel> getModelClass() {
    return JobListingQueryModel.class;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, JobListingQueryModel model) {
    model.companyId = cursor.getLongOrDefault("company_id");
    model.jobId = cursor.getLongOrDefault("job_id");
    int index_noApplBtn = cursor.getColumnIndex("noApplBtn");
    if (index_noApplBtn != -1 && !cursor.isNull(index_noApplBtn)) {
      model.noApplBtn = cursor.getBoolean(index_noApplBtn);
    } else {
      // Missing or NULL both end as false, so "no value" and "false" cannot be told apart
      // afterwards.
      model.noApplBtn = false;
    }
    // The string columns fall back to the cursor's default when absent or NULL.
    model.name = cursor.getStringOrDefault("name");
    model.companyLogoUrl = cursor.getStringOrDefault("companyLogoUrl");
    model.jobTitle = cursor.getStringOrDefault("jobTitle");
    model.location = cursor.getStringOrDefault("location");
    model.careerPageUrl = cursor.getStringOrDefault("careerPageUrl");
    model.jobType = cursor.getStringOrDefault("jobType");
    model.jobcode = cursor.getStringOrDefault("jobcode");
  }

  @Override
  public final JobListingQueryModel newInstance() {
    return new JobListingQueryModel();
  }
}
