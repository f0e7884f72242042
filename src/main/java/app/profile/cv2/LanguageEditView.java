/*
 * Edits a language row: the language name goes through BaseEditView, and a proficiency spinner is
 * filled from an array resource. bind stores the model in selected and moves the spinner to its
 * stored level. Spinner picks reach listener through LanguageSpinnerListener as the model id and a
 * 1-based level.
 */
package app.profile.cv2;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

public class LanguageEditView extends BaseEditView<LanguageViewModel> {
    public OnLanguageSelectedListener listener;
    public Spinner  spinner;
    /**
     * The most recently bound model. LanguageSpinnerListener reads its id, so bind must run before
     * the spinner reports a selection.
     */
    public LanguageViewModel selected;

    public LanguageEditView(Context context) {
        super(context);
    }

    public void setLanguageSpinnerListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    public static OnLanguageSelectedListener getListener(LanguageEditView view) {
        return view.listener;
    }

    public static LanguageViewModel getSelected(LanguageEditView view) {
        return view.selected;
    }

    @Override
    public String textOf(LanguageViewModel t) {
        return t.getLanguage();
    }

    /**
     * Repeats the base setup and then fills the spinner, so spinner must be assigned before this
     * method runs.
     */
    @Override
    public void setup() {
        setPadding(margin, 0, margin, 0);
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.language_proficiency, R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new LanguageSpinnerListener(this));
    }

    @Override
    public long idOf(LanguageViewModel t) {
        return t.getId();
    }

    @Override
    public void bind(LanguageViewModel t) {
        super.bind(t);
        selected = t;
        // The stored knowledge is a 1-based level held as text, while spinner positions are
        // 0-based, so "3" selects position 2. An empty value leaves the spinner where it was.
        if(!TextUtils.isEmpty(t.getKnowledge())){
            spinner.setSelection(Integer.parseInt(t.getKnowledge())-1);
        }
    }

    @Override
    public int getHintResId() {
        return R.string.editprofile_hint_language;
    }

    public interface OnLanguageSelectedListener {
        /**
         * level is the spinner position plus one.
         */
        void onLanguageSelected(long id, int level);
    }
}
