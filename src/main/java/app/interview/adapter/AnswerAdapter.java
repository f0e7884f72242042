/*
 * Shows a question's answer options in a list whose rows are SingleMcqQuestionView instances,
 * tinted with the colour given at construction. Each bind first hands the row its position, the
 * click listener and three of its own subviews. It then binds the AnswerViewModel at that
 * position.
 */
package app.interview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.newapplication.model.AnswerViewModel;

import app.interview.views.AnswerOptionView;
import app.interview.views.SingleMcqQuestionView;
import app.ui.base.list.BindingAdapter;
import app.ui.dialog.BaseViewHolder;

public class AnswerAdapter extends BindingAdapter {

    public AnswerOptionView.AnswerClickListener listener;
    /**
     * Applied only when a row is created in createItemView, so changing it later does not recolour
     * existing rows.
     */
    public int colorHex;
    public boolean isColorLight;

    public AnswerAdapter(final int colorHex, boolean isLightColor) {
        this.colorHex = colorHex;
        this.isColorLight = isLightColor;
    }

    /**
     * The question's answers become the rows.
     */
    public void setAnswerViewModelList(java.util.List<AnswerViewModel> answers) {
        setItems(answers);
    }

    /**
     * Reaches a row when it is next bound.
     */
    public void setListener(AnswerOptionView.AnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        AnswerOptionView answerOptionView = (AnswerOptionView) holder.itemView;

        // Rows are reused, so position and listener are refreshed on every bind; this happens
        // before bind, so the row carries its current position when the model arrives.
        answerOptionView.bindListener(position, listener,
                answerOptionView.getSequenceNumber(),
                answerOptionView.getImageSelected(),
                answerOptionView.getTvAnswersMcq()
        );
        ((ItemBinder) holder.itemView).bind(getItem(position));
    }

    @Override
    public Object getItem(int position) {
        // Items must be AnswerViewModel; any other type makes this cast throw.
        return (AnswerViewModel) items.get(position);
    }

    @Override
    public View createItemView(final ViewGroup parent, final int viewType) {

        final Context context = parent.getContext();
        final SingleMcqQuestionView itemView = new SingleMcqQuestionView(context);
        // The view is built in code rather than inflated, so onFinishInflate is called here by
        // hand.
        itemView.onFinishInflate();
        itemView.setColorHex(colorHex);
        itemView.setIsColorLight(isColorLight);
        return itemView;
    }
}
