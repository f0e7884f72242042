/*
 * Callback that receives the document view model the user picked.
 */
package app.profile.callbacks;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

public interface DocumentSelectedListener {
  void onDocumentSelected(DocumentViewModel model);
}
