/*
 * Presenter that only holds the app preferences; MainActivity reads its isFirstStart flag to
 * choose the first screen.
 */
package app.component;

import app.data.preferences.AppPreferences;

public class MainPresenter implements Presenter {

    public final AppPreferences appPreferences;

    public MainPresenter(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }
}
