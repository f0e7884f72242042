/*
 * Copies a PDF application API model into its database model one field at a time. This covers
 * three video URLs with their three question texts, the CV and document flags, view and open
 * statistics, the candidate name, the job title and the recruiter-related links. No value is
 * changed or defaulted except the id, which is parsed from text.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.PdfApplicationApiModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;

import java.util.Map;

import javax.inject.Provider;

public class PdfApplicationMapper extends BaseApiToDataMapper<PdfApplicationApiModel, PdfApplicationDataModel> {

    public PdfApplicationMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public PdfApplicationDataModel map(PdfApplicationApiModel apiModel) {
        PdfApplicationDataModel result = new PdfApplicationDataModel();
        // Parsed as an int, not a long like the other mappers, so a null, non-numeric or
        // out-of-int-range id throws NumberFormatException.
        result.setId(Integer.parseInt(apiModel.getId()));
        result.setVideoUrl1(apiModel.getVideoUrl1());
        result.setVideoUrl2(apiModel.getVideoUrl2());
        result.setVideoUrl3(apiModel.getVideoUrl3());
        result.setCv(apiModel.isCv());
        result.setDocument(apiModel.isDocument());
        result.setNumberOfViews(apiModel.getNumberOfViews());
        result.setInactive(apiModel.isInactive());
        result.setLastOpened(apiModel.getLastOpened());
        result.setCount(apiModel.getCount());
        result.setDate(apiModel.getDate());
        result.setQuestion1Text(apiModel.getQuestion1Text());
        result.setQuestion2Text(apiModel.getQuestion2Text());
        result.setQuestion3Text(apiModel.getQuestion3Text());
        result.setName(apiModel.getName());
        result.setJobTitle(apiModel.getJobTitle());
        result.setUrl(apiModel.getUrl());
        // These three camel-case API fields land in setters whose names contain underscores.
        result.setRecruiter_mail(apiModel.getRecruiterMail());
        result.setCareer_page(apiModel.getCareerPage());
        result.setJob_posting(apiModel.getJobPosting());
        return result;
    }
}
