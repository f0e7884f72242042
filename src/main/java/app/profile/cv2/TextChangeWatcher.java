/*
 * Watches one row's text field and reports each change to the row's text listener, together with
 * the bound item's id.
 */
package app.profile.cv2;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher implements TextWatcher {
    public final BaseEditView view;
    public final Object item;

    public TextChangeWatcher(BaseEditView view, Object item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Text equal to the item's current text is not reported, and that text is read fresh
        // through textOf. For example, if the item holds "Java", typing "Javas" sends (id,
        // "Javas"). Going back to "Java" sends nothing while the item still holds "Java".
        if (!charSequence.toString().equals(view.textOf(item)) && BaseEditView.getTextChangeListener(view) != null) {
            BaseEditView.getTextChangeListener(view).onValueEntered(view.idOf(item), charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
