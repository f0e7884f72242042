/*
 * Builds a new document data model from a document view model, copying the plain fields directly
 * and converting the category and type enums by name.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.DocumentDataModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.util.Map;

import javax.inject.Provider;

public class DocumentViewToDataMapper extends ViewToDataMapperBase {

    public DocumentViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        DocumentViewModel input = (DocumentViewModel) data;
        DocumentDataModel output = new DocumentDataModel();

        output.setId(input.getId());
        output.setCreatedAt(input.getCreatedAt());
        output.setTitle(input.getTitle());
        // Category and type are matched by their toString() names through valueOf, so every view
        // constant needs a same-named data constant. A missing name throws
        // IllegalArgumentException and a null value throws NullPointerException.
        output.setCategory(DocumentDataModel.Category.valueOf(input.getCategory().toString()));
        output.setType(DocumentDataModel.Type.valueOf(input.getType().toString()));
        output.setFileSize(input.getFileSize());
        output.setFilePath(input.getFilePath());
        output.setExternalUrl(input.getExternalUrl());
        output.setDocumentId(input.getDocumentId());
        output.setLocalPath(input.getLocalPath());
        return output;
    }
}
