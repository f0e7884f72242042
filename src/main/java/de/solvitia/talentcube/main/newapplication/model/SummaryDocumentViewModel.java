/*
 * Summary entry for a document that wraps a DocumentViewModel and adds a title and a saved flag to
 * the fields of ApplicationDocumentViewModel, with no logic beyond getters and setters.
 */
package de.solvitia.talentcube.main.newapplication.model;

import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

public class SummaryDocumentViewModel extends ApplicationDocumentViewModel {
    /**
     * Parcelled through its own wrapper, sharing the outer identity map.
     */
    public DocumentViewModel documentViewModel;
    public boolean saved;
    public String title;

    public DocumentViewModel getDocumentViewModel() {
        return documentViewModel;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setDocumentViewModel(DocumentViewModel documentViewModel) {
        this.documentViewModel = documentViewModel;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
