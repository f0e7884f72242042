/*
 * Builds the language row from its layout and wires input, optionButton and spinner to
 * LanguageEditView. init registers this view with its own injectionScope notifier. The first
 * onFinishInflate inflates the layout and fires that notifier, and onViewChanged assigns the views
 * before calling setup, which needs the spinner.
 */
package app.profile.cv2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LanguageItemView2 extends LanguageEditView
        implements HasViews, OnViewChangedListener {
    /**
     * Set on the first onFinishInflate, so the layout is inflated only once.
     */
    public boolean inflated = false;
    public final OnViewChangedNotifier injectionScope = new OnViewChangedNotifier();



    public LanguageItemView2(Context context) {
        super(context);
        init();
    }

    @Override public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_language_list_item, this);
            injectionScope.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override public void onViewChanged(HasViews finder) {
        input = finder.internalFindViewById(R.id.value);
        optionButton = finder.internalFindViewById(R.id.optionButton);
        spinner = finder.internalFindViewById(R.id.spinner);
        setup();
    }

    private void init() {
        // Swaps in injectionScope only for the registration and then restores the previous
        // notifier. margin is read here because setup pads with it later.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(injectionScope);
        Resources resources = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        margin = resources.getDimensionPixelSize(R.dimen.margin_default);
        OnViewChangedNotifier.replaceNotifier(previousScope);
    }
}
