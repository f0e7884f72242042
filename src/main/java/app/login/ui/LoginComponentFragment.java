package app.login.ui;

import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

import app.component.AppComponent;
import app.component.MainActivity;
import app.ui.error.SnackbarErrorHandler;
import app.ui.snackbar.SnackbarFactory;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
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

  /** The activity's one SnackbarFactory, as the login screens take it from the activity graph. */
  public Provider<SnackbarFactory> clockProvider;

  /** The error handler over that SnackbarFactory, set in the screen's onCreate. */
  public SnackbarErrorHandler errorHandler;

  public MainActivity getMainActivity() {
    return getHostActivity();
  }

  /** Colours a screen's background with the partner's or the application's primary colour. */
  public void applyThemeColor(ViewGroup viewGroup, String brand, ApplicationViewModel application) {
    applyBackgroundHex(viewGroup, brand, application);
  }

  public void applyThemeColor(AppBarLayout appBar, String brand, ApplicationViewModel application) {
    applyAppBarColor(appBar, brand, application);
  }

  public void applyThemeColor(Button button, String brand, ApplicationViewModel application) {
    applyButtonTextColor(button, brand, application);
  }

  /** The text colour of a button on the themed background: the primary colour. */
  public String getTextColorHex(String brand, ApplicationViewModel application) {
    return getPrimaryColorHex(brand, application);
  }

  /** The accent colour the status bar takes: the dark primary colour. */
  public String getAccentColorHex(String brand, ApplicationViewModel application) {
    return getPrimaryDarkColorHex(brand, application);
  }

  /** Colours the status bar; the argument is a colour value. */
  public void setAccentColor(int color) {
    setStatusBarColor2(color);
  }

  public void setupStatusBarColor(int color) {
    setStatusBarColor2(color);
  }
}
