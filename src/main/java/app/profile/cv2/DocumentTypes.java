package app.profile.cv2;

import android.content.Context;
import android.util.Pair;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.profile.di.model.DocumentSelection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Display data per document category: first is the label string resource, second the colour
 * resource. Every category passed to getTypeLabel needs an entry here.
 */
public final class DocumentTypes {

    public static final Map<DocumentViewModel.DocumentCategory, Pair<Integer, Integer>> typeDisplay;
    static {
        typeDisplay = new HashMap<>();
        typeDisplay.put(DocumentViewModel.DocumentCategory.CV, new Pair<>(R.string.editprofile_document_type_cv, R.color.monza));
        typeDisplay.put(DocumentViewModel.DocumentCategory.TRANSCRIPT, new Pair<>(R.string.editprofile_document_type_transcript, R.color.orange_peel));
        typeDisplay.put(DocumentViewModel.DocumentCategory.WORK_CERTIFICATE, new Pair<>(R.string.editprofile_document_type_workcertificate, R.color.turbo));
        typeDisplay.put(DocumentViewModel.DocumentCategory.CERTIFICATE, new Pair<>(R.string.editprofile_document_type_certificate, R.color.bright_green));
        typeDisplay.put(DocumentViewModel.DocumentCategory.OTHER, new Pair<>(R.string.editprofile_document_type_other, R.color.electric_violet));
    }

    /**
     * Label depending on the type to be displayed
     * @param context context used to resolve the label
     * @param category document category to resolve
     * @return label for the document type
     */
    public static String getTypeLabel(Context context, DocumentViewModel.DocumentCategory category) {
        // A category without an entry in typeDisplay makes get return null, and reading first then
        // throws.
        return context.getString(typeDisplay.get(category).first);
    }

    /**
     * Resolve the selected document type
     * @param types all document types with selection status
     * @return the currently selected document type, or null if none is selected
     */
    public static DocumentViewModel.DocumentCategory findSelectedType(List<DocumentSelection> types) {
        // The selection flag is read from DocumentSelection.visible and the category from its
        // status field, through the two function singletons.
        return rx.Observable.from(types).filter(SelectedFlagFunction.INSTANCE).map(DocumentTypeFunction.INSTANCE).toBlocking().firstOrDefault(null);
    }

    /**
     * Builds one option per DocumentCategory value, in enum declaration order. Only the option
     * matching the document's current category is marked visible; the rest are left untouched.
     */
    public static List<DocumentSelection> buildTypeOptions(DocumentViewModel document) {
        return rx.Observable.from(DocumentViewModel.DocumentCategory.values()).map(s -> {
            DocumentSelection selection = new DocumentSelection();
            selection.status = s;
            // Compared by identity, which is enough because enum constants are singletons.
            if (document.getCategory() == s) {
                selection.visible = true;
            }
            return selection;
        }).toList().toBlocking().first();

    }
}
