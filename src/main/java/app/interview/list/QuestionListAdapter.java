/*
 * Adapter whose rows are card containers built in code. Each bind first hands the card the
 * adapter's current listener, then binds the row's QuestionItem into it.
 */
package app.interview.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.dialog.BaseViewHolder;
import app.ui.base.list.BindingAdapter;
import app.interview.model.QuestionItem;
import app.interview.views.TutorialCardContainer;
import app.interview.views.TutorialCardView;

public class QuestionListAdapter extends BindingAdapter {

    /**
     * Setting this field only stores it and tells the adapter nothing, so cards already on screen
     * keep their old listener until they are bound again.
     */
    public TutorialCardView.TutorialCardListener listener;

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((TutorialCardView) holder.itemView).setListener(listener);

        ((BindingAdapter.ItemBinder) holder.itemView).bind(getItem(position));
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        TutorialCardContainer container = new TutorialCardContainer(context);
        // A view built with its constructor is not inflated from XML, so Android never calls
        // onFinishInflate for it; calling it here runs that setup by hand.
        container.onFinishInflate();
        return container;
    }

    @Override
    public Object getItem(int position) {
        // The cast throws ClassCastException if the items list holds anything other than
        // QuestionItem at this position.
        return (QuestionItem) items.get(position);
    }

    public void setListener(TutorialCardView.TutorialCardListener listener) {
        this.listener = listener;
    }

    /**
     * The same as setListener: each card click reports the card and its QuestionItem.
     */
    public void setOnItemClickListener(TutorialCardView.TutorialCardListener listener) {
        setListener(listener);
    }
}
