/*
 * API model for one application document: its creation time, file name, upload flag and
 * review-status type.
 */
package app.applications.list.model;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.model.ApiModelBase;

import org.threeten.bp.LocalDateTime;

public class ApplicationDocumentItem extends ApiModelBase {

  public LocalDateTime createdAt;

  public String fileName;

  public boolean uploaded;

  public ApplicationViewModel.ReviewStatus type;

  public LocalDateTime getCreatedAt() {
    return createdAt;
  }
}
