package app.b2b.company.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.client.core.main.b2b.ui.view.FilterLocationItemView;

/**
 * The location filter row as the filter screens name it: the "All" row and every city row are of
 * this type, so a tapped row can be synced whichever list it sits in.
 */
public class FilterLocationItemViewImpl2 extends FilterLocationItemView {

    public FilterLocationItemViewImpl2(Context context) {
        super(context);
    }

    public FilterLocationItemViewImpl2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The filter screen's listener: it is told of the "All" row's and every city row's changes.
     */
    public interface FilterLocationCheckListener extends FilterLocationItemView.OnCheckChangedListener {
    }
}
