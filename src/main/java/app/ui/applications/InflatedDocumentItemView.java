/*
 * Document row that inflates view_application_document_list_item into itself on the first
 * onFinishInflate. Through its notifier it then finds the title and open button for the inherited
 * fields and pads all four sides by the default margin. The constructor registers the listener and
 * reads that margin, which applyPadding needs. Callers must trigger onFinishInflate before bind,
 * since title and actionView are null until then.
 */
package app.ui.applications;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InflatedDocumentItemView extends DocumentItemView implements HasViews, OnViewChangedListener {

    public boolean alreadyInflated = false;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public InflatedDocumentItemView(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        Resources res = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        margin = res.getDimensionPixelSize(R.dimen.margin_default);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_application_document_list_item, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = (TextView) hasViews.internalFindViewById(R.id.title);
        // The open button is stored as actionView, which bind shows or hides depending on the
        // document kind.
        actionView = hasViews.internalFindViewById(R.id.openButton);
        this.applyPadding();
    }
}
