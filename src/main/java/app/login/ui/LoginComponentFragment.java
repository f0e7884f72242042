package app.login.ui;

import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.login.LoginEventListener;

import de.solvitia.talentcube.R;

/**
 * Base for the login screens. The Dagger subcomponent comes from the host activity's AppComponent
 * and is keyed by component_id_login.
 */
public abstract class LoginComponentFragment extends BaseScreenFragment<LoginEventListener> {

  @Override public final LoginEventListener value() {
    return ((AppComponent) getHostActivity().getDaggerComponent()).createShopSubcomponent();
  }

  @Override public final int getModelId() {
    return R.id.component_id_login;
  }
}
