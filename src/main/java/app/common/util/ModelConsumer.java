/*
 * Turns each item an Rx stream emits into navigation: call casts the item to ApplicationViewModel
 * and the held Navigable to ApplicationNavigator, then opens the application list for it;
 * loadSampleApplication subscribes with it.
 */
package app.common.util;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.interview.provider.Navigable;
import app.interview.provider.ApplicationNavigator;

import rx.functions.Action1;

/**
 * Action that uses {@link ApplicationNavigator} to open the given {@link ApplicationViewModel}.
 */
public final class ModelConsumer implements Action1 {

    private final Navigable navigable;

    public ModelConsumer(Navigable navigable) {
        this.navigable = navigable;
    }

    @Override
    public final void call(Object o) {
        ((ApplicationNavigator) this.navigable).openApplicationList((ApplicationViewModel) o);
    }
}
