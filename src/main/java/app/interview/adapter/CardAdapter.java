/*
 * Lists interview cards. Each row is an AllInterviewQuestionsView, and each bind passes the
 * question action listener, the light-colour flag and the answered-card listener before binding
 * the BaseInterviewViewModel at that position. Because all of these are set at bind time, a change
 * to any field reaches a row the next time it is bound.
 */
package app.interview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;

import app.interview.views.AllInterviewQuestionsView;
import app.interview.views.InterviewCardsView;
import app.interview.views.InterviewQuestionView;
import app.interview.views.InterviewQuestionView2;
import app.ui.base.list.BindingAdapter;
import app.ui.dialog.BaseViewHolder;

public class CardAdapter extends BindingAdapter {

    public InterviewQuestionView.QuestionActionListener listener;
    public InterviewQuestionView2.InterviewQuestionListener answeredClickListener;
    public boolean isColorLight;

    public CardAdapter(boolean colorLight) {
        isColorLight = colorLight;
    }

    /**
     * Reaches a row's active card when the row is next bound.
     */
    public void setListener(InterviewQuestionView.QuestionActionListener listener) {
        this.listener = listener;
    }

    /**
     * Reaches a row's answered card when the row is next bound.
     */
    public void setAnsweredClickListener(InterviewQuestionView2.InterviewQuestionListener answeredClickListener) {
        this.answeredClickListener = answeredClickListener;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The row from createItemView is cast both to InterviewCardsView and to ItemBinder, so
        // AllInterviewQuestionsView must be both.
        InterviewCardsView interviewCardsView = (InterviewCardsView) holder.itemView;
        interviewCardsView.setListener(listener);
        interviewCardsView.setIsColorLight(isColorLight);
        interviewCardsView.setCardViewOnAnsweredClickListener(answeredClickListener);
        ((ItemBinder) holder.itemView).bind(getItem(position));
    }

    @Override
    public Object getItem(int position) {
        // Items must be BaseInterviewViewModel or a subtype; anything else makes the cast throw.
        return (BaseInterviewViewModel) items.get(position);
    }

    @Override
    public View createItemView(final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        final AllInterviewQuestionsView itemView = new AllInterviewQuestionsView(context);
        // Built in code rather than inflated, so onFinishInflate is invoked here.
        itemView.onFinishInflate();
        return itemView;
    }
}
