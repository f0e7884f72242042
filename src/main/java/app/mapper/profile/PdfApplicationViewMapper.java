/*
 * Copies twenty values from a PDF application data model into a new PDF application view model.
 * The returned object shares no reference with the source itself, only its field values.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * PdfApplicationViewMapper
 */

public class PdfApplicationViewMapper extends BaseConverter {

  public PdfApplicationViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  /**
   * Values pass across unchanged and only the accessor names differ. For example, the data model's
   * underscore getters getCareer_page, getJob_posting and getRecruiter_mail feed the camel-case
   * setters setCareerPage, setJobPosting and setRecruiterMail.
   */
  @Override public Object map(Object object) {
    val source = (PdfApplicationDataModel)object;
    val application = new PdfApplicationViewModel();
    application.setId(source.getId());
    // The three video URLs, and the three question texts below, are kept in parallel numbered
    // slots 1 to 3 rather than in lists. A fourth slot would need new getters, setters and lines
    // here.
    application.setVideoUrl1(source.getVideoUrl1());
    application.setVideoUrl2(source.getVideoUrl2());
    application.setVideoUrl3(source.getVideoUrl3());
    application.setCv(source.isCv());
    application.setDocument(source.isDocument());
    application.setNumberOfViews(source.getNumberOfViews());
    application.setInactive(source.isInactive());
    application.setLastOpened(source.getLastOpened());
    application.setCount(source.getCount());
    application.setDate(source.getDate());
    application.setQuestion1Text(source.getQuestion1Text());
    application.setQuestion2Text(source.getQuestion2Text());
    application.setQuestion3Text(source.getQuestion3Text());
    application.setName(source.getName());
    application.setJobTitle(source.getJobTitle());
    application.setUrl(source.getUrl());
    application.setCareerPage(source.getCareer_page());
    application.setJobPosting(source.getJob_posting());
    application.setRecruiterMail(source.getRecruiter_mail());

    return application;
  }
}
