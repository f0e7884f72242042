/*
 * Converts a document API model into a document data model. Creation date, title, file size and
 * path, external URL and document id are copied. Category and type are translated into the data
 * model's own enums by constant name.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.DocumentApiModel;
import de.solvitia.talentcube.database.model.DocumentDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * DocumentMapper
 */

public class DocumentMapper extends BaseApiToDataMapper {


  public DocumentMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object object) {
    val source = (DocumentApiModel)object;
    val document = new DocumentDataModel();
    document.setCreatedAt(source.getCreatedAt());
    document.setTitle(source.getTitle());
    // valueOf needs the exact name produced by toString(). A name with no matching constant throws
    // IllegalArgumentException, and a null category or type throws NullPointerException at
    // toString().
    document.setCategory(DocumentDataModel.Category.valueOf(source.getCategory().toString()));
    document.setType(DocumentDataModel.Type.valueOf(source.getType().toString()));
    document.setFileSize(source.getFileSize());
    document.setFilePath(source.getFilePath());
    document.setExternalUrl(source.getExternalUrl());
    document.setDocumentId(source.getDocumentId());
    return document;
  }
}
