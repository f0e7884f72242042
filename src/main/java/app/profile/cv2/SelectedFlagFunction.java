/*
 * Returns a DocumentSelection's visible flag. DocumentTypes.findSelectedType uses INSTANCE as its
 * filter, so visible marks the selected category.
 */
package app.profile.cv2;

import app.profile.di.model.DocumentSelection;

import rx.functions.Func1;

public final class SelectedFlagFunction implements Func1<DocumentSelection, Boolean> {

    public static final SelectedFlagFunction INSTANCE = new SelectedFlagFunction();

    private SelectedFlagFunction() {
    }

    @Override
    public Boolean call(DocumentSelection selection) {
        return selection.visible;
    }
}
