/*
 * API model carrying the applications for the job-code list; showApplications expects the list to
 * be non-null.
 */
package app.applications.list.model;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.model.ApiModelBase;

import java.util.List;

public class ApplicationListModel extends ApiModelBase {

    public List<ApplicationViewModel> applications;
}
