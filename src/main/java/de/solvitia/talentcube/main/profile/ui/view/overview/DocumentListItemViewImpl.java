/*
 * A card view that inflates view_document_list_item into itself on its first onFinishInflate and
 * then notifies its own notifier, which calls onViewChanged to read its sizes, look up the image
 * and PDF views and attach the click listener. Registration with that notifier happens in the
 * instance initializer, so both constructors get it and it is done before any inflation.
 */
package de.solvitia.talentcube.main.profile.ui.view.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import de.solvitia.talentcube.R;

import app.profile.overview.DocumentCardView;
import app.profile.overview.DocumentClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The document card bound to layout view_document_list_item: an image preview and a PDF preview;
 * a click on the image is a click on the card.
 */
public final class DocumentListItemViewImpl extends DocumentCardView implements HasViews, OnViewChangedListener {

    /**
     * This view's own notifier; its only listener is this view.
     */
    public final OnViewChangedNotifier presenter;
    public boolean inflated;

    {
        // Runs after the super constructor and before either constructor body.
        inflated = false;
        presenter = new OnViewChangedNotifier();
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    public DocumentListItemViewImpl(Context context) {
        super(context);
    }

    public DocumentListItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // T is taken from the assignment target, so a wrong view type fails there.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Pixel size of margin_default, used as the corner radius.
        this.radius = getResources().getDimensionPixelSize(R.dimen.margin_default);
        // Stores the MATCH_PARENT constant (-1); this method applies it to no view.
        this.width = FrameLayout.LayoutParams.MATCH_PARENT;
        this.imageView = finder.internalFindViewById(R.id.documentImage);
        this.pdfView = finder.internalFindViewById(R.id.documentPdf);

        // No image view in the layout means no click listener.
        if (this.imageView != null) {
            this.imageView.setOnClickListener(new DocumentClickListener(this));
        }

        // The card keeps the layout params its parent gave it; only the corner radius is set.
        this.setRadius(this.radius);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Root this attaches the layout's children to the card.
            FrameLayout.inflate(getContext(), R.layout.view_document_list_item, this);
            // Only after inflating can the lookups find the views.
            presenter.notifyViewChanged((HasViews) this);
        }

        // Called after binding, so the base class sees the fields set.
        super.onFinishInflate();
    }
}
