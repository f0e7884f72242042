/*
 * Plain mutable pair of a visibility flag and a DocumentCategory, with no logic.
 */
package app.profile.di.model;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

public class DocumentSelection {
    public boolean visible;
    public DocumentViewModel.DocumentCategory status;
}
