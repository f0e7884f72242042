/*
 * Copies a job listing query model into a new JobListingViewModelImpl. Four values go into public
 * fields and the other six go through setters.
 */
package app.mapper.profile;

import app.parcel.creator.JobListingViewModelImpl;
import de.solvitia.talentcube.database.model.JobListingQueryModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * JobListingViewMapper
 */

public final class JobListingViewMapper extends BaseConverter {

  public JobListingViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  /**
   * A null argument passes the cast and then fails with NullPointerException at the first getter.
   */
  @Override public Object map(Object object) {
    val source = (JobListingQueryModel)object;
    val job = new JobListingViewModelImpl();
    // number holds the company id, description holds the name and label holds the company logo
    // URL, so these fields carry company data rather than text about the job.
    job.id = source.getJobId();
    job.number = source.getCompanyId();
    job.description = source.getName();
    job.label = source.getCompanyLogoUrl();
    job.setNoApplBtn(source.isNoApplBtn());
    job.setCareerPageUrl(source.getCareerPageUrl());
    job.setLocation(source.getLocation());
    job.setJobcode(source.getJobcode());
    job.setJobTitle(source.getJobTitle());
    job.setJobType(source.getJobType());

    return job;
  }
}
