/*
 * A centered, vertical header that writes the current interview question's label into
 * questionView. The text is chosen by the category's ordinal, and the header runs an extra effect
 * on that view when asked.
 */
package app.interview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;

public class InterviewHeaderView extends LinearLayout {

    public TextView questionView;
    public TextView subtitleView;

    public InterviewHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    @SuppressLint("SetTextI18n")
    public void bindHeader(BaseInterviewViewModel viewModel, boolean animate) {

        // The subtitle is cleared on every bind.
        subtitleView.setText("");

        switch (viewModel.getCategory().ordinal()) {
            case 0:
                // The ranking is shown 1-based: the int addition happens before string
                // concatenation, so ranking 0 shows "1" followed by the string.
                questionView.setText(viewModel.getRanking() + 1 + getContext().getString(R.string.active_question_video));
                break;
            case 1:
            case 2:
                questionView.setText(viewModel.getIteration() + getContext().getString(R.string.header_text_question));
                // For any other ordinal, questionView keeps its previous text.
                break;
        }

        if (animate) {
            d.c.b.a.a_2.a(questionView, Color.BLACK);
        }
    }
}
