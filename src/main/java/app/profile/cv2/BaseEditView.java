/*
 * Base for list rows that edit one text value of a model item. Subclasses supply an item's id, its
 * text and a hint. bind puts the text into input and attaches a TextChangeWatcher, which reports
 * edits to textChangeListener together with the item's id. Subclasses must assign input,
 * optionButton and margin before setup and bind run.
 */
package app.profile.cv2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.ui.base.list.BindingAdapter;
import app.profile.callbacks.IdTextListener;

public abstract class BaseEditView<T> extends RelativeLayout  implements BindingAdapter.ItemBinder<T> {
    public EditText input;
    public View optionButton;
    public int margin;
    public IdTextListener textChangeListener;
    /**
     * The watcher for the currently bound item, kept so that the next bind can detach it.
     */
    private TextChangeWatcher textChangeWatcher;

    public BaseEditView(Context context) {
        super(context);
    }


    public static IdTextListener getTextChangeListener(BaseEditView view) {
        return view.textChangeListener;
    }

    public abstract long idOf(T t);

    public abstract String textOf(T t);

    public void focusInput() {
        input.requestFocus();
    }

    public void setOnOptionTouchListener(OnTouchListener listener) {
        optionButton.setOnTouchListener(listener);
    }

    public void setOnTextChangeListener(IdTextListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * Pads both sides with margin, paints the row white, and toggles the soft keyboard every time
     * it is called.
     */
    public void setup() {
        setPadding(margin, 0, margin, 0);
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void bind(T t) {
        input.setHint(getHintResId());
        // The old watcher is removed before setText, so that filling in the new item's text is not
        // reported under the previous item's id.
        if (textChangeWatcher != null) {
            input.removeTextChangedListener(textChangeWatcher);
        }
        input.setText(textOf(t));
        textChangeWatcher = new TextChangeWatcher(this, t);
        input.addTextChangedListener(textChangeWatcher);
    }

    public abstract int getHintResId();
}
