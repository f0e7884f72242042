package app.profile.cv2;

import app.profile.di.model.DocumentSelection;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import r.b.o_2;

/**
 * Stateless singleton that reads the category held in a selection's status field.
 */
public final class DocumentTypeFunction implements o_2<DocumentSelection, DocumentViewModel.DocumentCategory> {

    public static final DocumentTypeFunction INSTANCE = new DocumentTypeFunction();

    private DocumentTypeFunction() {
    }

    @Override
    public DocumentViewModel.DocumentCategory call(DocumentSelection documentSelection) {
        return documentSelection.status;
    }
}
