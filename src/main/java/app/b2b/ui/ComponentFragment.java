/*
 * Minimal B2B fragment whose onCreate fills its fields through the profile subcomponent's inject
 * call, and whose back press is delegated to the injected presenter as a BaseNavigator.
 */
package app.b2b.ui;

import android.os.Bundle;

import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.ui.router.ScreenMarker;

public class ComponentFragment extends B2bBaseFragment {
	public ScreenMarker presenter;

	@Override
	public boolean onBackPressed() {
		return ((BaseNavigator) presenter).navigateBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((AppComponent.ProfileSubcomponent) getSubcomponent()).inject(this);
	}
}
