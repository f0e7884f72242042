package app.application.detail.view;

import android.content.Context;
import android.widget.RelativeLayout;

import app.ui.dialog.ViewHolderAdapter;

/**
 * A row of the application status timeline: a view that binds one ApplicationDocumentItem. The
 * row (ApplicationItemView2, inflated as ReviewStatusView) takes its item as a plain Object.
 */
public abstract class ApplicationItemView extends RelativeLayout implements ViewHolderAdapter.ViewBinder {

    public ApplicationItemView(Context context) {
        super(context);
    }
}
