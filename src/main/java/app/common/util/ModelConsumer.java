package app.common.util;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.interview.provider.Navigable;
import app.interview.provider.ApplicationNavigator;

import r.b.b_2;

/**
 * Action that uses {@link ApplicationNavigator} to open the given {@link ApplicationViewModel}.
 */
public final class ModelConsumer implements b_2 {

    private final Navigable navigable;

    public ModelConsumer(Navigable navigable) {
        this.navigable = navigable;
    }

    /**
     * navigable must be an ApplicationNavigator and o an ApplicationViewModel. Otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public final void call(Object o) {
        ((ApplicationNavigator) this.navigable).openApplicationList((ApplicationViewModel) o);
    }
}
