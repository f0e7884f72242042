/*
 * Inflates the tutorial card layout the first time inflation finishes, then looks up the image,
 * title and card views and stores them in TutorialCardView's fields so that bind can fill them.
 * The constructor registers this view on its own notifier and restores the previous one, and
 * onFinishInflate fires that notifier once the layout has been added. onViewChanged also makes the
 * whole card clickable and calls reset once the views are found.
 */
package app.interview.views;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorialCardContainer extends TutorialCardView implements HasViews, OnViewChangedListener {

    public boolean inflated = false;
    public final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

    public TutorialCardContainer(Context context) {
        super(context);
        final OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_tutorials_new, this);
            presenter.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        iconImage = finder.internalFindViewById(R.id.background);
        overlayImage = finder.internalFindViewById(R.id.imgOverlayColor);
        badgeImage = finder.internalFindViewById(R.id.actionItemLogo);
        titleText = finder.internalFindViewById(R.id.itemTitle);
        cardView = finder.internalFindViewById(R.id.cardviewTutorial);

        // The click listener is only attached when the layout contains the card view; without it,
        // taps never reach onCardClick.
        if (cardView != null) {
            cardView.setOnClickListener(new TutorialCardClickListener(this));
        }
        reset();
    }
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
