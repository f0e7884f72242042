package settings.ui;

import app.component.AppComponent;
import app.component.BaseScreenFragment;
import settings.SettingsComponent;
import de.solvitia.talentcube.R;

/**
 * Settings fragments share one component id and build their component from the host's graph.
 */
public abstract class SettingsBaseFragment extends BaseScreenFragment<SettingsComponent> {
  @Override public int getModelId() {
    return R.id.component_id_settings;
  }

  @Override public SettingsComponent value() {
    // The host's Dagger component must be an AppComponent, or this cast throws ClassCastException.
    return ((AppComponent) getHostActivity().getDaggerComponent())
        .createSyncSubcomponent();
  }

  /**
   * The subcomponent value() made, as the settings area's own class, whose inject methods fill the
   * settings screens.
   */
  @Override public AppComponent.LaunchComponentImpl getSyncComponent() {
    return (AppComponent.LaunchComponentImpl) getModel();
  }
}
