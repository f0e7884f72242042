/*
 * Base behaviour for the about screen: it is injected with the settings navigator, installs the
 * toolbar as the host activity's action bar with an Up arrow and title, and opens link strings in
 * an external viewer. A subclass must assign toolbar from its layout before calling setupToolbar,
 * and onDestroyView detaches the action bar again.
 */
package settings.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.nav.BaseNavigator;
import settings.navigation.SettingsNavigator;
import de.solvitia.talentcube.R;

import javax.inject.Inject;

public class AboutBaseFragment extends SettingsBaseFragment {
  @Inject public SettingsNavigator navigator;

  public Toolbar toolbar;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // navigator stays null until this injection runs, so no navigation method may be called before
    // onCreate.
    getSyncComponent().inject(this);
  }

  /** Call me after onCreateView(). */
  public void setupToolbar() {
    getHostActivity().setSupportActionBar(toolbar);

    ActionBar actionBar = getHostActivity().getSupportActionBar();
    // Precondition: toolbar was non-null when set above; otherwise getSupportActionBar returns
    // null and this call throws.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle(R.string.settings_about_title);
  }

  /**
   * Pops this screen through the navigator; SettingsNavigator has no methods, so the cast to
   * BaseNavigator is required.
   */
  public void goBack() {
    ((BaseNavigator) navigator).popFragmentAfterClearingInternalState();
  }

  public void openYoutube() {
    openUrl(R.string.settings_about_url_youtube);
  }

  public void openInstagram() {
    openUrl(R.string.settings_about_url_instagram);
  }

  public void openTwitter() {
    openUrl(R.string.settings_about_url_twitter);
  }

  public void openFacebook() {
    openUrl(R.string.settings_about_url_facebook);
  }

  public void openWebsite() {
    openUrl(R.string.settings_about_url_website);
  }

  /**
   * Resolves the string resource to a URI and fires ACTION_VIEW; requireContext throws if
   * detached, and startActivity throws ActivityNotFoundException when no app can handle the URI.
   */
  public final void openUrl(int resId) {
    Context context = requireContext();

    Intent myIntent = new Intent(Intent.ACTION_VIEW);
    myIntent.setData(Uri.parse(context.getString(resId)));
    startActivity(myIntent);
  }

  @Override public void onDestroyView() {
    // Releases the toolbar from the host's action bar before the view is torn down, so the
    // activity does not keep this fragment's toolbar.
    getHostActivity().setSupportActionBar(null);
    super.onDestroyView();
  }
}
