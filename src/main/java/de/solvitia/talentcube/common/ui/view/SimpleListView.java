/*
 * Shows every item of a ListAdapter as a direct child of a vertical LinearLayout, with no view
 * recycling and no scrolling of its own. setAdapter moves the shared dataSetObserver from the old
 * adapter to the new one, then calls populateItems. populateItems clears all children and builds a
 * fresh view for each position, wiring clicks to onItemClickListener. Each constructor calls
 * initLayout, so the observer exists before setAdapter can register it.
 */
package de.solvitia.talentcube.common.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import app.recording.ui.SimpleListDataObserver;

public class SimpleListView extends LinearLayout {

    public DataSetObserver dataSetObserver;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;

    public SimpleListView(Context context) {
        super(context);
        initLayout();
    }

    // Rebuilds the child views of the given list; called when its adapter data changes.
    public static void refreshItems(SimpleListView view) {
        view.populateItems();
    }

    public static void populateItemsOf(SimpleListView view) {
        refreshItems(view);
    }

    public final void populateItems() {
        // Children are removed first so a rebuild replaces the old rows instead of appending to
        // them; with a null adapter the view is simply left empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // convertView is passed as null, so the adapter creates a new view for every position
            // on every rebuild, and no views are reused.
            final View view = adapter.getView(i, null, this);
            final int position = i;
            // Positions the adapter reports as disabled get no click listener, so tapping them
            // never reaches onItemClickListener.
            if (adapter.isEnabled(position)) {
                final long id = adapter.getItemId(position);
                view.setOnClickListener(v -> {
                    // The listener is read when the click happens, not when the row is built, so a
                    // listener set after populateItems still receives clicks. The parent argument
                    // is null because this layout is not an AdapterView.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(null, v, position, id);
                    }
                });
            }
            addView(view);
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public int getCount() {
        return adapter != null ? adapter.getCount() : 0;
    }

    public void setAdapter(ListAdapter adapter) {
        // The observer is unregistered from the previous adapter so that adapter no longer reaches
        // this view once it is replaced.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(dataSetObserver);
        }
        populateItems();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void initLayout() {
        setOrientation(VERTICAL);
        dataSetObserver = new SimpleListDataObserver(this);
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public SimpleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    @TargetApi(21)
    public SimpleListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }
}
