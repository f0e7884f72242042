/*
 * Adapts a ProfileNavigator into a DocumentSelectedListener, so that each selected document is
 * handed to the navigator's showDocumentDialog.
 */
package app.profile.cv;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.profile.callbacks.DocumentSelectedListener;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

public final class DocumentListenerAdapter implements DocumentSelectedListener {
    private final ProfileNavigator delegate;

    public DocumentListenerAdapter(ProfileNavigator delegate) {
        this.delegate = delegate;
    }


    /**
     * The cast requires the delegate to be a ProfileNavigationController at runtime; any other
     * ProfileNavigator implementation throws ClassCastException here.
     */
    @Override
    public final void onDocumentSelected(DocumentViewModel document) {
        ((ProfileNavigationController)delegate).showDocumentDialog(document);
    }
}
