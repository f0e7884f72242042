/*
 * Maps a Pdf application view model onto a new data model by copying each field under the same
 * name. The copied fields are the id, the three question texts and three video URLs, the count and
 * number of views, the cv, document and inactive flags, the two dates, and the name, url and job
 * title.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import java.util.Map;

import javax.inject.Provider;

public class PdfApplicationViewToDataMapper extends ViewToDataMapperBase {

    public PdfApplicationViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // The input must be a PdfApplicationViewModel; any other type throws ClassCastException.
        PdfApplicationViewModel input = (PdfApplicationViewModel) data;
        PdfApplicationDataModel output = new PdfApplicationDataModel();

        output.setId(input.getId());
        // Question texts and video URLs are numbered 1 to 3, and each is copied into the field
        // with the same number, so their positions never shift.
        output.setQuestion1Text(input.getQuestion1Text());
        output.setQuestion2Text(input.getQuestion2Text());
        output.setQuestion3Text(input.getQuestion3Text());
        output.setCount(input.getCount());
        output.setCv(input.isCv());
        output.setDocument(input.isDocument());
        output.setInactive(input.isInactive());
        output.setDate(input.getDate());
        output.setLastOpened(input.getLastOpened());
        output.setNumberOfViews(input.getNumberOfViews());
        output.setVideoUrl1(input.getVideoUrl1());
        output.setVideoUrl2(input.getVideoUrl2());
        output.setVideoUrl3(input.getVideoUrl3());
        output.setName(input.getName());
        output.setUrl(input.getUrl());
        output.setJobTitle(input.getJobTitle());
        return output;

    }
}
