/*
 * Base for a settings screen with one toggle: onCreate pulls the navigator, preferences and helper
 * objects from the injection component, and initViews shows the toolbar's up arrow and links the
 * switch to the camera preference. initViews needs both the injected preferences and the bound
 * toolbar and switch, so it must run after onCreate and after the views are found.
 */
package settings;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import b.z.O;

import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.config.AppComponent2;
import app.nav.BaseNavigator;

import settings.navigation.SettingsNavigator;
import settings.ui.SettingsBaseFragment;

public class SwitchSettingFragment extends SettingsBaseFragment {
    public SettingsNavigator presenter;
    public AppPreferences preferences;

    public Toolbar toolbar;
    public SwitchCompat statusSwitch;

    @Override
    public boolean onBackPressed() {
        // presenter must be a BaseNavigator; the result of popFragment is passed back as the
        // handled flag.
        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so getModel can return the component; the component must be a
        // SyncSubcomponent for the field reads below.
        AppComponent.SyncSubcomponent component = (AppComponent.SyncSubcomponent) getModel();

        themeHelper = component.appComponent.provideGateway();
        analyticsTracker = component.appComponent.analyticsTrackerProvider.get();
        analyticsEvents = component.syncStore();
        AppPreferences tokenStore = ((AppComponent2) component.appComponent.dependency).getTokenStore();
        O.d(tokenStore, "Cannot return null from a non-@Nullable component method");
        preferences = tokenStore;
        presenter = component.presenterProvider.get();
    }

    public void initViews() {
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this))
                .setDisplayHomeAsUpEnabled(true);
        // The switch is set from the stored value before its listener is attached, so this initial
        // setChecked does not trigger a save.
        statusSwitch.setChecked(preferences.isCamera1Active().get());
        statusSwitch.setOnCheckedChangeListener((button, isChecked) -> saveSetting());
    }

    public void saveSetting() {
        // Writes the switch's current checked state, so every toggle is stored at once.
        preferences.isCamera1Active().put(statusSwitch.isChecked());
    }
}
