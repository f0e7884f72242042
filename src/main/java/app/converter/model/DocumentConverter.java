/*
 * Copies a stored document's fields onto a new DocumentApiModel one to one; category and type
 * cross from the data enums to the API enums by constant name.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.DocumentApiModel;
import de.solvitia.talentcube.database.model.DocumentDataModel;

import java.util.Map;

import javax.inject.Provider;

public class DocumentConverter extends BaseModelConverter<DocumentDataModel, DocumentApiModel> {
    public DocumentConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public DocumentApiModel convert(DocumentDataModel document) {
        DocumentApiModel apiModel = new DocumentApiModel();
        apiModel.setCreatedAt(document.getCreatedAt());
        apiModel.setTitle(document.getTitle());
        // valueOf needs the data category's and type's toString to match an API constant name,
        // otherwise it throws IllegalArgumentException; a null category or type throws
        // NullPointerException.
        apiModel.setCategory(DocumentApiModel.Category.valueOf(document.getCategory().toString()));
        apiModel.setType(DocumentApiModel.Type.valueOf(document.getType().toString()));
        apiModel.setFileSize(document.getFileSize());
        apiModel.setFilePath(document.getFilePath());
        apiModel.setExternalUrl(document.getExternalUrl());
        apiModel.setDocumentId(document.getDocumentId());
        return apiModel;
    }
}
