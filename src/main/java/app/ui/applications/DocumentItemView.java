/*
 * Concrete document row that keeps BaseDocumentItemView's behavior; InflatedDocumentItemView
 * extends it to supply the layout.
 */
package app.ui.applications;

import android.content.Context;

import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;

public class DocumentItemView extends BaseDocumentItemView<ApplicationDocumentViewModel> {
    public DocumentItemView(Context context) {
        super(context);
    }
}
