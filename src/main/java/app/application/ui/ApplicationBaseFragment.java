/*
 * Base class for the application screens. value() creates the report subcomponent from the host
 * activity's AppComponent, and the other helpers turn a theme or color string into a style or
 * header drawable, tint views with the company accent color, and pass events to MixpanelTracker.
 * The string lookups test substrings in a fixed order and take the first match. They fall back to
 * a default when nothing matches or when anything throws, including on a null argument. The
 * fullscreen helpers change the host activity's window, so they only work while the fragment is
 * attached; they log or ignore failures instead of throwing them.
 */
package app.application.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.StyleRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.interview.di.PracticeItem;
import app.common.dialog.DialogUtils;

import java.util.Map;

public abstract class ApplicationBaseFragment extends BaseScreenFragment<PracticeItem> {

    /**
     * Passes the event name and its property map on unchanged; the subclass builds the map, as
     * JobPreviewFragment2.trackEvent does.
     */
    public void logEvent2(String name, Map<String, Object> parameters) {
        MixpanelTracker.track(name, parameters);
    }

    @Override
    public int getModelId() {
        return R.id.component_id_new_application;
    }

    /**
     * Returns the style for the first key found as a substring of theme, testing keys in the order
     * written. A theme that matches none of them gives AppTheme, and so does a null theme, because
     * its contains call throws and the catch returns the default.
     */
    @StyleRes
    @Override
    public int getThemeStyleRes(String theme) {
        try {
            if (theme.contains("joborama")) {
                return R.style.AppThemeJoborama;
            }
            else if (theme.contains("einstieg")) {
                return R.style.AppThemeEinstieg;
            }
            else if (theme.contains("aubi")) {
                return R.style.AppThemeAubi;
            }
        } catch (Exception e) {
            return R.style.AppTheme;
        }

        return R.style.AppTheme;
    }

    public Drawable loadHeaderDrawable(final String color) {
        // The generic header is loaded first, so it is what comes back when color is null or
        // matches neither key. The keys are tested in a different order than in getThemeStyleRes,
        // which only matters for a string that contains both.
        Drawable defaultDrawable = getResources().getDrawable(R.drawable.application_item_header);

        try {
            if (color.contains("einstieg")) {
                defaultDrawable = getResources().getDrawable(R.drawable.header_application_background_einstieg);
            } else if (color.contains("joborama")) {
                defaultDrawable = getResources().getDrawable(R.drawable.header_application_background_joborama);
            }
        } catch (Exception e) {
            // default
        }

        return defaultDrawable;
    }

    /**
     * Tracks a bare event, passing null in place of a property map.
     */
    public void logAction(String key) {
        MixpanelTracker.track(key, null);
    }

    /**
     * The three tint helpers and getAccentColor all take their color from companyColorOrDefault,
     * so a screen's button text, FAB and background share one color.
     */
    public void tintButtonText(ApplicationViewModel viewModel, Button view) {
        view.setTextColor(ColorTextUtils.companyColorOrDefault(viewModel));
    }

    public void tintFab(ApplicationViewModel viewModel, FloatingActionButton buttonView) {
        buttonView.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.companyColorOrDefault(viewModel)));
    }

    public void tintBackground(ApplicationViewModel viewModel, View view) {
        view.setBackgroundColor(ColorTextUtils.companyColorOrDefault(viewModel));
    }



    public int getAccentColor(ApplicationViewModel viewModel) {
        return ColorTextUtils.companyColorOrDefault(viewModel);
    }

    public void logError(Map<String, Object> parameters) {
        MixpanelTracker.track("ERROR", parameters);
    }

    public void openHelp() {
        DialogUtils.openSupportChat();
    }


    /**
     * requireActivity throws when the fragment is detached; that error and any window error are
     * caught and logged, so the call then does nothing.
     */
    public void setFullscreen() {
        try {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    public void clearFullscreen() {
        try {
            Window window = requireActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception ignore) {
            // do nothing
        }
    }

    @Override
    public PracticeItem value() {
        final AppComponent component = (AppComponent) getHostActivity().getAppComponent();
        return component.createReportSubcomponent();
    }
}
