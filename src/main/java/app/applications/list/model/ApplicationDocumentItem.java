package app.applications.list.model;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.data.model.ApiModelBase;

import q.e.a.h_2;

/**
 * One uploaded document entry. Its type reuses the application ReviewStatus enum.
 */
public class ApplicationDocumentItem extends ApiModelBase {

  public h_2 createdAt;

  public String fileName;

  public boolean uploaded;

  public ApplicationViewModel.ReviewStatus type;

  public h_2 getCreatedAt() {
    return createdAt;
  }
}
