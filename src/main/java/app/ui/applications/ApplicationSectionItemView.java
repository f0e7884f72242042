/*
 * Sticky section header row for the application list: it inflates its own layout once, binds no
 * model data and is not clickable. The constructor makes this view's notifier current only while
 * it registers itself as listener, then restores the previous notifier, so the registration lands
 * on this instance. create builds the view and calls onFinishInflate by hand, which inflates the
 * layout and fires onViewChanged to apply the top padding.
 */
package app.ui.applications;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplicationSectionItemView extends BaseApplicationItemView implements HasViews, OnViewChangedListener {

    public boolean alreadyInflated = false;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void bind(ApplicationViewModel model) {
    }

    public int margin;

    public ApplicationSectionItemView(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_default);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag makes repeated onFinishInflate calls inflate the layout only once.
        if (!alreadyInflated) {
            alreadyInflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_applicaiton_list_section_item, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public static ApplicationSectionItemView create(Context context) {
        ApplicationSectionItemView view = new ApplicationSectionItemView(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only top padding of the default margin is applied, so the header is spaced from the rows
        // above while its sides stay flush.
        setPadding(0, margin, 0, 0);
        setClickable(false);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public boolean isSticky() {
        // Returning true marks this row as a header, whereas BaseApplicationItemView returns
        // false.
        return true;
    }
}
