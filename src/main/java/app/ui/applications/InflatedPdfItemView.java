/*
 * Builds a ready-to-bind PDF application row. create constructs it, the constructor registers it
 * on its own notifier and reads the default margin, and the manual onFinishInflate call inflates
 * view_pdf_application_list_item once and fires onViewChanged. That callback assigns PdfItemView's
 * four labels, makes the row clickable with the theme's selectable-item background, and pads the
 * top and sides.
 */
package app.ui.applications;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InflatedPdfItemView extends PdfItemView implements HasViews, OnViewChangedListener {

    public boolean alreadyInflated = false;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = (TextView) hasViews.internalFindViewById(R.id.title);
        // The media summary label has id component and the date and video count label has id
        // description.
        mediaSummary = (TextView) hasViews.internalFindViewById(R.id.component);
        dateAndVideos = (TextView) hasViews.internalFindViewById(R.id.description);
        statusLabel = (TextView) hasViews.internalFindViewById(R.id.questionProgress);
        setClickable(true);

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        // resolveAttribute with resolveRefs true yields the drawable resource id behind
        // selectableItemBackground, which gives the row its touch feedback.
        setBackgroundResource(outValue.resourceId);

        int margin = this.margin;
        setPadding(margin, margin, margin, 0);
    }

    public InflatedPdfItemView(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        Resources res = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This is read before create calls onFinishInflate, since onViewChanged pads with this
        // value.
        margin = res.getDimensionPixelSize(R.dimen.margin_default);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PdfItemView create(Context context) {
        InflatedPdfItemView view = new InflatedPdfItemView(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_pdf_application_list_item, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

}
