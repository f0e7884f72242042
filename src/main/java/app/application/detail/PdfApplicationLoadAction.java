/*
 * Rx callback that saves each emitted PdfApplicationDataModel through the repository. The held
 * ApplicationRepository2 is cast to BaseApplicationRepository, so it must be both; an item of any
 * other type fails the cast.
 */
package app.application.detail;

import de.solvitia.talentcube.database.model.PdfApplicationDataModel;

import app.application.repository.ApplicationRepository2;
import app.application.repository.BaseApplicationRepository;

import rx.functions.Action1;

public final class PdfApplicationLoadAction implements Action1 {
  private final ApplicationRepository2 presenter;

  public PdfApplicationLoadAction(ApplicationRepository2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call(Object p1) {
    ((BaseApplicationRepository) presenter).savePdfApplication(((PdfApplicationDataModel) p1));
  }
}
