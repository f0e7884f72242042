package de.solvitia.talentcube.database.model;

/**
 * A job a candidate can apply to, known by its job code.
 */
public class JobDataModel extends BaseDataModel {
    public String jobCode;

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }
}
