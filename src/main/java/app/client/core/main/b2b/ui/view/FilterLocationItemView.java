package app.client.core.main.b2b.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import app.b2b.company.ui.FilterLocationItemBaseView;

/**
 * The location filter row as the filter list's adapter names it, with the listener type the
 * adapter hands to every row it creates.
 */
public abstract class FilterLocationItemView extends FilterLocationItemBaseView {

    public FilterLocationItemView(Context context) {
        super(context);
    }

    public FilterLocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told of every check change of a row: its city, the new state and the row's company count.
     */
    public interface OnCheckChangedListener extends FilterLocationCheckListener {
    }
}
