/*
 * Base for the application detail screens. It builds the screen's component by asking the host
 * activity's app component for a model subcomponent, and reports the application component id.
 */
package app.application.detail;

import de.solvitia.talentcube.R;

import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.mobile.core.feature.application.ApplicationComponent;

public abstract class ApplicationDetailBase extends BaseScreenFragment<ApplicationComponent> {

	@Override
    public ApplicationComponent value() {
        // The host activity's component must be an AppComponent, or this cast throws
        // ClassCastException.
        return ((AppComponent) getHostActivity().getComponent()).createModelSubcomponent();
    }

	@Override
    public int getModelId() {
        return R.id.component_id_application;
    }
}
