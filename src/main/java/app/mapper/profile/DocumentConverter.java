/*
 * Maps a DocumentDataModel to a DocumentViewModel, copying metadata and paths and translating its
 * category and type into the view's own enums.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.DocumentDataModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.util.Map;

import javax.inject.Provider;

public class DocumentConverter extends BaseConverter<DocumentDataModel, DocumentViewModel> {

  public DocumentConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public DocumentViewModel convert(DocumentDataModel documentDataModel) {
    DocumentViewModel documentViewModel = new DocumentViewModel();
    documentViewModel.setId(documentDataModel.getId());
    documentViewModel.setCreatedAt(documentDataModel.getCreatedAt());
    documentViewModel.setTitle(documentDataModel.getTitle());
    // Category and type are matched by constant name: the data value's toString() must name a
    // constant of the view enum. Otherwise valueOf throws IllegalArgumentException. A null
    // category or type fails with NullPointerException.
    documentViewModel.setCategory(DocumentViewModel.DocumentCategory.valueOf(documentDataModel.getCategory().toString()));
    documentViewModel.setType(DocumentViewModel.DocumentType.valueOf(documentDataModel.getType().toString()));
    documentViewModel.setFileSize(documentDataModel.getFileSize());
    documentViewModel.setFilePath(documentDataModel.getFilePath());
    documentViewModel.setExternalUrl(documentDataModel.getExternalUrl());
    documentViewModel.setDocumentId(documentDataModel.getDocumentId());
    documentViewModel.setLocalPath(documentDataModel.getLocalPath());
    return documentViewModel;
  }
}
