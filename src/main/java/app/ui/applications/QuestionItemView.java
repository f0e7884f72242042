/*
 * Row showing one numbered question and its answer text. questionLabel, answerLabel and margin are
 * public fields that must be assigned before setQuestionAndAnswer or applyPadding is called. The
 * question text is formatted from a string resource with the given number.
 */
package app.ui.applications;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

public class QuestionItemView extends RelativeLayout {

    public TextView questionLabel;

    public TextView answerLabel;

    public int margin;

    public QuestionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyPadding() {
        int margin = this.margin;
        this.setPadding(margin, margin, margin, margin);
    }

    public void setQuestionAndAnswer(int number, String answer) {
        questionLabel.setText(getResources().getString(R.string.application_item_details_document_question, number));
        answerLabel.setText(answer);
    }
}
