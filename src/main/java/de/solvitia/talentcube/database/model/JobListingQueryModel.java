/*
 * Holds one result row of a job listing query: company and job ids, a flag for the application
 * button, and display strings such as company name, logo and career page URLs, title, location,
 * job type and job code. The query adapter fills these fields.
 */
package de.solvitia.talentcube.database.model;

public class JobListingQueryModel extends BaseDataModel {
	/**
	 * Read from the column company_id, not from companyId.
	 */
	public long companyId;
	/**
	 * Read from the column job_id.
	 */
	public long jobId;
	/**
	 * Left false when the query's noApplBtn value is missing or NULL.
	 */
	public boolean noApplBtn;
	public String name;
	/**
	 * The inherited id is not set by the query adapter, so it keeps its default for loaded rows.
	 */
	public String companyLogoUrl;
	public String jobTitle;
	public String location;
	public String careerPageUrl;
	public String jobType;
	public String jobcode;

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(final long companyId) {
		this.companyId = companyId;
	}

	public long getJobId() {
		return jobId;
	}

	public void setJobId(final long jobId) {
		this.jobId = jobId;
	}

	public boolean isNoApplBtn() {
		return noApplBtn;
	}

	public void setNoApplBtn(final boolean noApplBtn) {
		this.noApplBtn = noApplBtn;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getCompanyLogoUrl() {
		return companyLogoUrl;
	}

	public void setCompanyLogoUrl(final String companyLogoUrl) {
		this.companyLogoUrl = companyLogoUrl;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(final String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(final String location) {
		this.location = location;
	}

	public String getCareerPageUrl() {
		return careerPageUrl;
	}

	public void setCareerPageUrl(final String careerPageUrl) {
		this.careerPageUrl = careerPageUrl;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(final String jobType) {
		this.jobType = jobType;
	}

	public String getJobcode() {
		return jobcode;
	}

	public void setJobcode(final String jobcode) {
		this.jobcode = jobcode;
	}
}
