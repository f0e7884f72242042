/*
 * Passes every click to onCardClick of the list item it was created for; the item reference is
 * final and set once.
 */
package app.profile.overview;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.overview.DocumentListItemViewImpl;

public class DocumentClickListener implements View.OnClickListener {
    public final DocumentListItemViewImpl item;

    public DocumentClickListener(DocumentListItemViewImpl item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.onCardClick();
    }
}
