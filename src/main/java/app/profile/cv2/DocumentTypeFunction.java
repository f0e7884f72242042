/*
 * Maps a DocumentSelection to the category held in its status field.
 * DocumentTypes.findSelectedType applies the single INSTANCE after filtering for the selected
 * entry.
 */
package app.profile.cv2;

import app.profile.di.model.DocumentSelection;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import rx.functions.Func1;

public final class DocumentTypeFunction implements Func1<DocumentSelection, DocumentViewModel.DocumentCategory> {

    public static final DocumentTypeFunction INSTANCE = new DocumentTypeFunction();

    private DocumentTypeFunction() {
    }

    @Override
    public DocumentViewModel.DocumentCategory call(DocumentSelection documentSelection) {
        return documentSelection.status;
    }
}
