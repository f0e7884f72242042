/*
 * Binds an interview item to one of three child cards, chosen by the ordinal of its question
 * progress, and passes along the light-colour flag and the listeners held in fields. The setters
 * only store values and take effect at the next bind, so callers set them before the item is
 * bound.
 */
package app.interview.views;

import android.content.Context;
import android.widget.LinearLayout;

import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;

import app.ui.base.list.BindingAdapter;

/**
 * Shows the card that matches an item's progress. The subclass must set the three card fields
 * after inflation. bind hides all cards before making one visible, so a reused view shows only
 * the card for its current item.
 */
public class InterviewCardsView extends LinearLayout implements BindingAdapter.ItemBinder<BaseInterviewViewModel> {
    public boolean colorLight;
    public InterviewHeaderView inactiveCard;
    public InterviewQuestionView2 answeredCard;
    public InterviewQuestionView activeCard;
    public InterviewQuestionView.QuestionActionListener activeCardListener;
    public InterviewQuestionView2.InterviewQuestionListener answeredCardListener;

    public InterviewCardsView(Context context) {
        super(context);
    }

    /**
     * Makes the active card visible and gives it the model, the colour flag and the action
     * listener stored by setListener.
     */
    private void setupActiveCard(BaseInterviewViewModel question) {
        activeCard.setVisibility(VISIBLE);
        activeCard.bindModel(question, colorLight);
        activeCard.setListener(activeCardListener, question);
    }

    private void setupAnsweredCard(BaseInterviewViewModel question) {
        answeredCard.setVisibility(VISIBLE);
        answeredCard.bindQuestion(question, colorLight);
        answeredCard.setListener(answeredCardListener, question);
    }

    /**
     * The inactive card gets no listener, so this class adds no click handling to it.
     */
    private void setupInActiveCard(BaseInterviewViewModel question) {
        inactiveCard.setVisibility(VISIBLE);
        inactiveCard.bindHeader(question, colorLight);
    }

    public void setCardViewOnAnsweredClickListener(InterviewQuestionView2.InterviewQuestionListener listItemListener) {
        answeredCardListener = listItemListener;
    }

    public void setIsColorLight(boolean light) {
        colorLight = light;
    }


    /**
     * Stores the listener for the active card only; the answered card uses the one from
     * setCardViewOnAnsweredClickListener.
     */
    public void setListener(InterviewQuestionView.QuestionActionListener listener) {
        activeCardListener = listener;
    }

    @Override
    public void bind(BaseInterviewViewModel model) {
        inactiveCard.setVisibility(GONE);
        answeredCard.setVisibility(GONE);
        activeCard.setVisibility(GONE);
        // Ordinal 0 shows the active card, 1 the inactive header, and 2 or 3 the answered card;
        // any other ordinal leaves all three hidden. For example, an item whose progress has
        // ordinal 3 gets the answered card wired to answeredCardListener.
        switch (model.getQuestionProgress().ordinal()) {
            case 0:
                setupActiveCard(model);
                break;
            case 1:
                setupInActiveCard(model);
                break;
            case 2:
            case 3:
                setupAnsweredCard(model);

                break;
        }

    }

}
