/*
 * Shows one numbered instruction. bindContent fills the title from the index, sets the body text
 * and background from resource ids, and labels the OK button. notifyOk reports the index to an
 * optional listener. Subclasses set the fields before bindContent runs.
 */
package app.upload.ui.initiative;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.application.ui.ApplicationBaseFragment;

import de.solvitia.talentcube.R;

public class InstructionFragmentBase extends ApplicationBaseFragment {

    public TextView titleView;

    public TextView bodyView;

    public View container;

    public Button okButton;

    public int index;

    public int instructionResId;

    public int backgroundResId;

    public OnIndexSelectedListener listener;

    public void notifyOk() {
        // With no listener set, an OK click is ignored.
        if(listener != null) {
            listener.onIndexSelected(index);
        }
    }

    public void setListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    public void bindContent() {
        // The index is formatted into the title string; for example, index 3 fills the title's
        // placeholder with 3.
        titleView.setText(getString(R.string.initiative_question_instruction_title, index));
        bodyView.setText(instructionResId);
        container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(), backgroundResId));
        okButton.setText(android.R.string.ok);
    }

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }
}
