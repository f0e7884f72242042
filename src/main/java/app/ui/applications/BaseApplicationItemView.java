/*
 * Common base for application list rows: a vertical LinearLayout that fills the parent's width and
 * wraps its height, which subclasses fill through the ItemBinder bind method. isSticky defaults to
 * false, and the section header view overrides it to true.
 */
package app.ui.applications;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.ui.base.list.BindingAdapter;

public abstract class BaseApplicationItemView extends LinearLayout implements BindingAdapter.ItemBinder<ApplicationViewModel> {

    public BaseApplicationItemView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

    public boolean isSticky() {
        return false;
    }

}
