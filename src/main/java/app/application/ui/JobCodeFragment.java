/*
 * Screen where the user types a job code and continues or skips. onCreate builds a
 * JobCodePresenter from subcomponent dependencies, and setupScreen must then run before the
 * presenter is used. setupScreen gives the presenter its view, lifecycle transformer, context,
 * login handler and error callback, prefills the last code, styles the screen for the partner and
 * prepares keyboard handling. onContinuePressed and onSkipPressed delegate to the presenter, and
 * onDestroyView reverses the window and keyboard changes made in setupScreen.
 */
package app.application.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.R;

import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.common.util.JobCodePresenter;
import app.ui.error.SnackbarErrorHandler;
import app.ui.progress.ProgressDialogTransformer;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;
import app.component.AppComponent.ReportSubcomponent;
import app.login.nav.LoginRouteHandler;

/**
 * Screen where the user enters a job code.
 */

public class JobCodeFragment extends ApplicationBaseFragment {

    /**
     * The height gap, in pixels, between the decor view and the coordinator layout above which the
     * keyboard is treated as open.
     */
    public int keyboardThreshold;

    public EditText jobCodeInput;

    public TextView titleView;

    public View continueButton;

    public Toolbar toolbar;

    public JobCodePresenter jobCodeManager;

    /**
     * Registered only on screens 1280 pixels tall or less; on taller screens it stays unset.
     */
    public KeyboardVisibilityListener layoutListener;


    public AppPreferences tokenStore;

    public ViewGroup container;

    public Navigable navigator;

    public LoginRouteHandler loginManager;

    public void updateContinueButton(CharSequence input) {
        // Continue is enabled for codes of 5, 7, or 8 or more characters. For example, "ABC12" (5)
        // is enabled, "ABC123" (6) is disabled, and an empty field is disabled.
        continueButton.setEnabled(input.toString().length() == 5 || input.toString().length() == 7 || input.toString().length() >= 8);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here, but it is not usable until setupScreen supplies its view
        // and context.
        ReportSubcomponent subcomponent = (ReportSubcomponent) getComponent();
        gateway = subcomponent.getGateway();
        analyticsTracker = subcomponent.provideAnalyticsTracker();
        analyticsEvents = subcomponent.getErrorHandler();
        navigator = subcomponent.getApplicationNavigator();
        loginManager = subcomponent.getLoginRouteHandler();
        AppPreferences componentPreferences = subcomponent.getPreferences();
        O.d(componentPreferences, "Cannot return null from a non-@Nullable component method");
        tokenStore = componentPreferences;
        ScreeningItem interviewRepository = subcomponent.getInterviewRepository();
        AppPreferences pref = subcomponent.getPreferences();
        O.d(pref, "Cannot return null from a non-@Nullable component method");
        ProgressDialogTransformer preferences = subcomponent.getProgressTransformer();
        Navigable navigator = subcomponent.getApplicationNavigator();
        SnackbarErrorHandler errorHandler = subcomponent.getErrorHandler();
        // The presenter receives the repository, the preferences, the progress transformer, the
        // navigator and the snackbar error handler, in that order.
        jobCodeManager = new JobCodePresenter(interviewRepository, pref, preferences, navigator, errorHandler);
    }

    @Override
    public void onDestroyView() {
        // Undoes setupScreen: the toolbar is released, the keyboard is hidden, the soft input mode
        // goes back to pan, and the layout listener is detached.
        getHostActivity().setSupportActionBar(null);
        hideKeyboard();
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getHostActivity().getCoordinatorLayout().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }

    public void onContinuePressed() {
        hideKeyboard();
        // Stores the length of the entered code under isFromSevenDigitJobCode, for example 7 for a
        // seven-character code.
        tokenStore.intField("isFromSevenDigitJobCode", 0).put(jobCodeInput.getText().length());
        JobCodePresenter jobCodePresenter = jobCodeManager;
        // The second argument is true only when the code equals "AAAAA", ignoring case.
        jobCodePresenter.submitJobCode(jobCodeInput.getText().toString(), jobCodeInput.getText().toString().equalsIgnoreCase("AAAAA"), getContext());
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        return true;
    }

    public void notifyInputCleared() {
        ((ApplicationNavigator) navigator).openApplicationHistory();
    }

    /**
     * The partner's primary colour as the background, and its dark colour on the status bar
     * (applyBackgroundColor).
     */
    public void applyPartnerStyle(ViewGroup viewGroup, String brand) {
        applyBackgroundColor(viewGroup, brand);
    }

    /**
     * The partner's tertiary colour as the background (applyViewBackground).
     */
    public void applyPartnerStyle(View view, String brand) {
        applyViewBackground(view, brand);
    }

    public void onSkipPressed() {
        hideKeyboard();
        jobCodeManager.skipJobCode();
    }

    @Override
    public void openHelp() {
        DialogUtils.clearDialogs();
    }

    public void setupScreen() {
        setStatusBarColorRes(R.color.dodger_blue);
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");
        // Continue starts with the correct enabled state for the current text, before the prefill
        // below changes it. The text watcher is not part of this class.
        updateContinueButton(jobCodeInput.getText());
        tokenStore.getProcessCode().put(2);
        // Resize mode shrinks the coordinator layout while the keyboard is open, which is the
        // height difference KeyboardVisibilityListener measures.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // On displays taller than 1280 pixels the keyboard is forced open. Shorter displays
        // instead hide the title while the keyboard is up, to save space.
        if (getResources().getDisplayMetrics().heightPixels > 1280) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager)requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            layoutListener = new KeyboardVisibilityListener();
            getHostActivity().getCoordinatorLayout().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        org.androidannotations.api.sharedpreferences.StringPrefField lastUsedJobcode = tokenStore.getLastUsedJobcode();
        // Prefills the last code the user used, or an empty field if no code is stored.
        jobCodeInput.setText(lastUsedJobcode.getOr(""));
        titleView.setText(getString(R.string.nl_screen_jobcode_title));
        jobCodeInput.requestFocus();
        JobCodePresenter jobCodePresenter = jobCodeManager;
        // The presenter needs these before onContinuePressed or onSkipPressed is called, so it
        // depends on this method having run.
        jobCodePresenter.view = getView();
        jobCodePresenter.lifecycleTransformer = lifecycleTransformer();
        jobCodePresenter.context = getContext();
        jobCodePresenter.setLoginRouteHandler(loginManager);
        jobCodePresenter.setCallback(new JobCodeErrorCallback(this));
        // The theme and both background styles come from the stored partner name, each read
        // separately.
        getHostActivity().setTheme(getThemeStyleRes((String)tokenStore.getDlPartnerName().get()));
        applyPartnerStyle(container, (String)tokenStore.getDlPartnerName().get());
        applyPartnerStyle(jobCodeInput, (String)tokenStore.getDlPartnerName().get());
        tokenStore.booleanField("isInterviewScreenOpened", false).put(false);
        tokenStore.getDefaultCodeBackStack().put(Integer.valueOf(0));
    }

    private class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public boolean keyboardVisible;

        @Override
        public void onGlobalLayout() {
            // The keyboard counts as visible when the decor view is taller than the coordinator
            // layout by more than keyboardThreshold. For example, 1920 minus 1100 gives 820, which
            // is open under a threshold of 300.
            boolean keyboardVisible = (getHostActivity().getWindow().getDecorView().getHeight() - getHostActivity().getCoordinatorLayout().getHeight()) > keyboardThreshold;
            // Only a change of state touches the title, so the repeated layout passes while the
            // keyboard animates do nothing.
            if (keyboardVisible == this.keyboardVisible) return;
            this.keyboardVisible = keyboardVisible;
            if(keyboardVisible) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
        }
    }
}
