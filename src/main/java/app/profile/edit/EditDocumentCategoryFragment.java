package app.profile.edit;

import app.nav.BaseNavigator;
import app.profile.cv2.DocumentTypes;

/**
 * Edit variant of the category picker for a document that is already stored. Saving writes the
 * chosen category into the shared document model and goes back; the document screen sends the
 * change to the server when it is left (see DocumentDetailFragment.onBackPressed).
 */
public class EditDocumentCategoryFragment extends CategoryFragmentBase {

    @Override
    public void saveCategory() {
        documentViewModel.setCategory(DocumentTypes.findSelectedType(categories));
        ((BaseNavigator) navigator).popFragment();
    }
}
