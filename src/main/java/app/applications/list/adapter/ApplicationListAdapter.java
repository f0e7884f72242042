/*
 * Adapter that creates SubmittedPartsView rows. Each bind first gives the row the shared question
 * listener with its own interview view model, then binds the item at that position.
 */
package app.applications.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.applications.QuestionView;
import app.ui.applications.SubmittedPartsView;
import app.ui.base.list.BindingAdapter;
import app.ui.dialog.BaseViewHolder;

public class ApplicationListAdapter extends BindingAdapter {

    public QuestionView.QuestionListener listener;


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((QuestionView) holder.itemView).bind(listener, ((QuestionView) holder.itemView).
                getBaseInterviewViewModel());


        ((BindingAdapter.ItemBinder) holder.itemView).bind(getItem(position));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The RecyclerView callback routes to the BaseViewHolder overload, so every holder must be
        // a BaseViewHolder whose itemView is both a QuestionView and an ItemBinder.
        onBindViewHolder((BaseViewHolder) holder, position);
    }


    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        SubmittedPartsView view = new SubmittedPartsView(parent.getContext());
        // Called directly because the view is constructed in code, which skips the inflater that
        // normally calls onFinishInflate.
        view.onFinishInflate();
        return view;
    }


}
