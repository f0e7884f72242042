/*
 * Updates the owner's counter label to "<length>/500" on each text change. The length is read from
 * the owner's answerInput rather than from the changed text.
 */
package app.application.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class CharacterCountWatcher implements TextWatcher {
    public final TextQuestionBaseFragment owner;
    public CharacterCountWatcher(TextQuestionBaseFragment textQuestionFragment) {
        owner = textQuestionFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Empty text is skipped, so deleting the last character leaves the label showing the
        // previous count, such as "1/500".
        if (s.length() != 0)

            try {

                if (owner.charactersCountText != null)
                    owner.charactersCountText.setText(String.valueOf(owner.answerInput.getText().length()).concat("/500"));
            } catch (Exception exception) {

            }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
