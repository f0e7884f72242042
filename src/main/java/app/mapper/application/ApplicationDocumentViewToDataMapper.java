/*
 * Turns an application document view model into a new data model, copying the ids directly and
 * renaming the remaining fields on the way across.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.ApplicationDocumentDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;

import java.util.Map;

import javax.inject.Provider;

public class ApplicationDocumentViewToDataMapper extends ViewToDataMapperBase {

    public ApplicationDocumentViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        ApplicationDocumentViewModel input = (ApplicationDocumentViewModel) data;
        ApplicationDocumentDataModel output = new ApplicationDocumentDataModel();

        output.setId(input.getId());
        output.setDocumentId(input.getDocumentId());
        // Field names differ between the two models: details becomes the title, English details
        // becomes the English title, and url and path land in the video URL and video path.
        output.setTitle(input.getDetails());
        output.setEnglishTitle(input.getEnglishDetails());
        output.setVideoUrl(input.getUrl());
        output.setVideoLength(input.getVideoLength());
        output.setVideoSize(input.getVideoSize());
        output.setVideoPath(input.getPath());
        return output;
    }
}
