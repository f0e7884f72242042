/*
 * RxJava Action1 that passes each emitted item, cast to ApplicationViewModel, to
 * openApplicationList on the presenter, which is cast to ApplicationNavigator. An item or
 * presenter of another type throws ClassCastException.
 */
package app.b2b.ui;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

import rx.functions.Action1;

public final class ApplicationSelectedConsumer implements Action1 {
    private final Navigable presenter;

    public ApplicationSelectedConsumer(Navigable presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object object) {
        ((ApplicationNavigator) presenter).openApplicationList((ApplicationViewModel) object);
    }
}
