/*
 * Shows an answered interview question card. bindQuestion sets the title from the question's
 * category and progress, while setListener stores the listener and the question that a card click
 * reports back. onAnsweredClick and onQuestionClick both end in the listener, which receives
 * cardView and the last question given to setListener, so setListener must run for a click to
 * report the right item.
 */
package app.interview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;

import app.interview.model.ItemStatus;
import app.common.dialog.DialogUtils;

import java.io.File;

public class InterviewQuestionView2 extends LinearLayout {

    public TextView titleView;

    public CardView cardView;

    public ViewGroup contentContainer;

    public InterviewQuestionListener listener;

    public BaseInterviewViewModel question;
    /**
     * Built on the first bind of a category-0 question and kept after that, because bindQuestion
     * only creates it while it is null.
     */
    public File videoFile;

    public InterviewQuestionView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }


    public void setListener(InterviewQuestionListener listener, BaseInterviewViewModel question) {
        this.listener = listener;
        this.question = question;
    }

    /**
     * A click on the answered card: the same as onQuestionClick.
     */
    public void onAnsweredClick() {
        onQuestionClick();
    }

    public void onQuestionClick() {
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onQuestionClick(cardView, question);
        }
    }

    @SuppressLint("SetTextI18n")
    public void bindQuestion(BaseInterviewViewModel question, boolean isLightColor) {
        // Category ordinal 0 gets a ranking-based title and the status colouring; ordinals 1 and 2
        // get an iteration-based title; any other ordinal leaves the card unchanged.
        switch (question.getCategory().ordinal()) {
            case 0:
                if (question.getQuestionProgress().equals(ItemStatus.INHALT)) {
                    // Addition runs left to right, so a ranking of 2 becomes the number 3 before
                    // the resource text is appended after it.
                    titleView.setText(question.getRanking() + 1 + getContext().getString(R.string.answer_text_failed));
                    // Orange marks the failed upload; every other status clears it below.
                    contentContainer.setBackgroundColor(getResources().getColor(R.color.orange_peel));
                } else {
                    titleView.setText(question.getRanking() + 1 + getContext().getString(R.string.active_question_video));
                    contentContainer.setBackground(null);
                }
                if (videoFile == null)
                    videoFile = DialogUtils.createVideoFile(question.getId(), question.getQuestionIdFromApi());

                break;
            case 1:
            case 2:
                titleView.setText(question.getIteration() + getContext().getString(R.string.active_question_text));
                break;
        }

    }

    public interface InterviewQuestionListener {

        void onQuestionClick(CardView cardView, BaseInterviewViewModel question);
    }

}
