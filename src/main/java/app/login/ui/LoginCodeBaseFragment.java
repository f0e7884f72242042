/*
 * Implements the login-code screen: the user types a code into the PIN view or asks for a new one
 * by mail, and the code goes to the login presenter together with the stored magic-link email.
 * setupViews, run after the views are bound, themes the screen, attaches the keyboard listener and
 * resumes any retry countdown saved in preferences. onDestroyView undoes the listener, the
 * soft-input mode and the countdown. After a successful login the source argument picks the next
 * step: source 1 resumes the last jobcode flow, and other values go through navigateBack. The
 * retry timer preference and the paused flag are shared between the countdown animator and the
 * screen.
 */
package app.login.ui;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.config.AppComponent2;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;
import com.app.client.common.util.EventLogger;
import app.common.util.JobCodePresenter;
import app.ui.progress.ProgressDialogTransformer;
import app.component.AppComponent;
import app.component.MainActivity;
import app.application.dialog.VerificationErrorDialog;
import app.application.dialog.VerificationErrorDialog;
import app.login.LoginContract;
import app.login.LoginPresenter;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;
import app.ui.logincode.LoginCodeDialogConfig;
import app.ui.logincode.LoginCodeDialogFragment;
import app.login.ui.widget.PinCodeView;

import java.util.HashMap;

public class LoginCodeBaseFragment extends LoginComponentFragment {

    public Toolbar toolbar;

    public Button loginButton;

    public PinCodeView verificationCodeView;

    public TextView subtitle;

    public TextView titleHeader;

    public Button openMailClientButton;

    public Button generateLoginCodeButton;

    /**
     * Cast to LoginPresenter for sendMagicLink and loginWithMagicCode.
     */
    public LoginContract apiService;
    public ProgressDialogTransformer mainScheduler;
    public AppPreferences preferences;
    public LoginRouteHandler navigator;

    /**
     * Pixel height above which the window-versus-content difference counts as an open keyboard;
     * set by the subclass.
     */
    public int minKeyboardHeight;

    /**
     * Only reported as the login-mail event parameter; the requests use the magic-link email
     * preference instead.
     */
    public String email;

    public String colorHex;

    /**
     * Chooses the post-login path: 1 resumes the jobcode flow, 0 pops, 2 opens the login screen,
     * and other values do nothing.
     */
    public int source;

    public JobCodePresenter loginHelper;

    public ViewGroup rootLayout;

    public AppBarLayout appBar;

    /**
     * Current retry countdown; null when none has started or after the view is destroyed.
     */
    public ValueAnimator countdownAnimator;

    /**
     * True between onPause and onResume; the countdown keeps saving the timer but stops updating
     * the button text.
     */
    public boolean paused = false;

    public KeyboardVisibilityListener keyboardListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be a ShopSubcomponent or this cast throws ClassCastException.
        AppComponent.ShopSubcomponent component = (AppComponent.ShopSubcomponent) getComponent();
        AppComponent appComponent = component.getAppComponent();
        clockProvider = appComponent.getClockProvider();
        gateway = appComponent.gatewayProvider.get();
        errorHandler = component.getErrorHandler();
        apiService = component.loginContractProvider.get();
        mainScheduler = component.getProgressDialogTransformer();
        navigator = component.loginRouteHandlerProvider.get();
        AppPreferences tokenStore = ((AppComponent2) appComponent.dependency).getTokenStore();
        b.z.O.d(tokenStore, "Cannot return null from a non-@Nullable component method");
        preferences = tokenStore;
        loginHelper = component.getJobCodePresenter();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so the keyboard, the layout listener and the countdown
        // are released while the views still exist.
        hideKeyboard();
        getMainActivity().setSupportActionBar(null);
        // Restores pan mode, undoing the resize mode set in setupViews.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getMainActivity().getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        if (countdownAnimator != null) {
            // Listeners are removed first, so cancel notifies no listener and no further update
            // touches the retry timer or the button.
            countdownAnimator.removeAllListeners();
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.cancel();
            countdownAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
    }

    public void setupViews() {
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getMainActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getMainActivity().setTitle("");
        // Resize mode lets the content shrink when the keyboard opens, which the keyboard listener
        // detects as a height difference.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        subtitle.setText(Html.fromHtml(getString(R.string.profile_login_verification_code_instruction)));
        keyboardListener = new KeyboardVisibilityListener();
        getMainActivity().getContentView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        verificationCodeView.setIsColorLight(preferences.isColorLight().get());
        // When the PIN view reports a valid code, it is submitted directly without pressing the
        // login button.
        verificationCodeView.setPinValidListener(code -> submitLoginCode(code));
        // a countdown still running from an earlier request keeps the button disabled
        if (preferences.getLoginCodeRetryTimer().get() != 0) {
            generateLoginCodeButton.setEnabled(false);
            // Resumes from the saved seconds; for example, 42 seconds left runs a 42-second
            // countdown down to 0.
            startCountdown(preferences.getLoginCodeRetryTimer().get());
        } else {
            generateLoginCodeButton.setEnabled(true);
        }
        // The helper gets its view, lifecycle, context and callback here, before submitLoginCode
        // can use it after a successful login.
        loginHelper.view = getView();
        loginHelper.lifecycleTransformer = lifecycleTransformer();
        loginHelper.context = this.getContext();
        loginHelper.setCallback(new LoginCodeJobCodeCallback(this));

        // Theming combines the colorHex argument with the partner name preference for the root
        // layout, app bar, login button text and accent colour.
        applyThemeColor(rootLayout, preferences.getDlPartnerName().get(), new ApplicationViewModel(colorHex));
        ApplicationViewModel application = new ApplicationViewModel(colorHex);
        applyThemeColor(appBar, preferences.getDlPartnerName().get(), application);
        loginButton.setTextColor(Color.parseColor(getTextColorHex(preferences.getDlPartnerName().get(), application)));
        setAccentColor(Color.parseColor(getAccentColorHex(preferences.getDlPartnerName().get(), application)));
        if (preferences.isColorLight().get()) {
            d.c.b.a.a_2.a(titleHeader, Color.BLACK);
            d.c.b.a.a_2.a(subtitle, Color.BLACK);
            d.c.b.a.a_2.a(loginButton, Color.BLACK);
            d.c.b.a.a_2.a(openMailClientButton, Color.BLACK);
            d.c.b.a.a_2.a(generateLoginCodeButton, Color.BLACK);
        }
    }


    public void submitEnteredCode() {
        // Reads what the PIN view holds now and runs the same checks as an automatic submission.
        submitLoginCode(verificationCodeView.getLoginCode());
    }

    public void openEmailClient() {
        EventLogger.logEvent("PROFILE-LOGIN-MAILBOX", null);

        // Targets an email app's main activity; if none exists startActivity throws
        // ActivityNotFoundException and a short toast is shown instead.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), getString(R.string.exception_no_email_client_found), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Asks the presenter to mail a new code to the stored magic-link email; after the lifecycle,
     * loading and error transformers, doOnNext starts a 60-second countdown before the subscriber
     * disables the button and shows the code dialog.
     */
    public void requestLoginCode() {

        ((LoginPresenter) apiService).sendMagicLink(preferences.getMagicLinkEmail().get())
                .compose(lifecycleTransformer())
                .compose(mainScheduler.loadingTransformer())
                .compose(errorHandler.handleErrors(getView(), R.string.login_error_general))
                .doOnNext(response -> {
                    // 60 seconds gives an animator duration of 60000 ms, with the retry timer
                    // preference written on every update.
                    startCountdown(60);
                })
                .subscribe(response -> {
                    generateLoginCodeButton.setEnabled(false);
                    org.androidannotations.api.builder.FragmentBuilder builder = LoginCodeDialogFragment.newBuilder();
                    LoginCodeDialogConfig dialog = new LoginCodeDialogFragment();
                    dialog.setArguments(builder.args());
                    // The dialog's button only dismisses it.
                    dialog.setOnButtonClickListener(v -> dialog.dismiss());
                    DialogUtils.showDialog(getContext(), dialog);
                }, error -> {
                });

    }

    /**
     * Rejects a code equal to the last used jobcode with an error dialog and no request; otherwise
     * logs the attempt and sends the code with the magic-link email.
     */
    public final void submitLoginCode(String code) {
        String oldCode = preferences.getLastUsedJobcode().get();
        // For example, a last jobcode ABCDE and an entered ABCDE shows the dialog and returns
        // before any logging or network call.
        if (oldCode.equals(code)) {
            org.androidannotations.api.builder.FragmentBuilder builder = VerificationErrorDialog.newBuilder();
            VerificationErrorDialog verificationErrorDialog = new VerificationErrorDialog();
            verificationErrorDialog.setArguments(builder.args());
            verificationErrorDialog.setOnButtonClickListener(v -> verificationErrorDialog.dismiss());
            DialogUtils.showDialog(getContext(), verificationErrorDialog);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The same map is reused in the error path, where errorcode is added next to login-mail.
        params.put("login-mail", email);
        EventLogger.logEvent("PROFILE-LOGIN-CODE", params);
        ((LoginPresenter) apiService)
                .loginWithMagicCode(preferences.getMagicLinkEmail().get(), code)
        .compose(lifecycleTransformer())
        .compose(mainScheduler.loadingTransformer())
        .compose(errorHandler.handleErrors(getView(), R.string.login_error_general))
        .subscribe(response -> {
            // On success the retry timer and magic-link email are cleared and
            // hasLoginStatusChanged is set, before any navigation.
            preferences.getLoginCodeRetryTimer().put(0);
            preferences.getMagicLinkEmail().put("");
            preferences.getBooleanPreference("hasLoginStatusChanged", false).put(true);
            if (source == 1) {
                try {
                    // checks the first five characters of the last used jobcode; "AAAAA" marks a fake one
                    JobCodePresenter helper = this.loginHelper;
                    String lastUsedCode = preferences.getLastUsedJobcode().get();
                    // substring needs at least five characters; a shorter code throws here and the
                    // empty catch ends the branch without navigating.
                    boolean isFake = preferences.getLastUsedJobcode().get().substring(0, 5).equalsIgnoreCase("AAAAA");
                    Context context = getContext();
                    helper.mode = -2;
                    int length = lastUsedCode.length();
                    // Routes by length: five characters go to checkJobcode, unless they are AAAAA,
                    // which takes the fake flow; seven go to checkInvitation; any other length
                    // does nothing. For example, ABCDE gives isFake false and checkJobcode, while
                    // AAAAAXY gives isFake true and checkInvitation.
                    if (length == 5) {
                        if ("AAAAA".equalsIgnoreCase(lastUsedCode)) {
                            helper.startFakeFlow();
                        } else {
                            helper.checkJobcode(lastUsedCode, true, isFake, context);
                        }
                    } else if (length == 7) {
                        helper.checkInvitation(lastUsedCode, isFake, context);
                    }
                } catch (Exception e) {
                }
            } else {
                // Every source other than 1 ends here.
                navigateBack();
            }
        }, error -> {
            timber.log.Timber.e(error);

            params.put("errorcode", "profile-code-wrong");
            EventLogger.logEvent("ERROR", params);
            DialogUtils.trackError("MAGIC-ERROR");
            errorHandler.showError(getView(), error, R.string.new_application_enter_jobcode_error_network);
        });
    }

    public void navigateBack() {
        // Source 0 pops back, 1 opens the email entry screen and 2 opens the login screen; case 2
        // is last so needs no break, and other values leave the screen as is.
        switch (source) {
            case 0:
                ((BaseNavigator) navigator).popFragment();
                break;
            case 1:
                ((LoginRouter) navigator).openScreen(EnterEmailFragment.class);
                break;
            case 2:
                ((LoginRouter) navigator).openScreen(LoginFragment.class);
        }

    }

    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) navigator).popFragment();
    }

    @Override
    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View currentFocus = getMainActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public final void startCountdown(int remainingSeconds) {
        // Counts linearly from remainingSeconds to 0 over remainingSeconds times 1000 ms, so the
        // value drops by one per second; for 60 that is 60000 ms.
        countdownAnimator = ValueAnimator.ofInt(remainingSeconds, 0).setDuration(remainingSeconds * 1000);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.addUpdateListener(animation -> {
            final Integer timerValue = (Integer) animation.getAnimatedValue();
            // Saved on every update, even while paused, so setupViews can resume from the
            // remaining seconds after the view is rebuilt.
            preferences.getLoginCodeRetryTimer().put(timerValue);
            if (paused) {
                return;
            }
            // The button shows its label followed by the seconds left, for example the label then
            // (42).
            generateLoginCodeButton.setText(getContext().getString(R.string.generate_login_code) + " (" + timerValue + ")");

        });

        // The end of the countdown is handled by LoginCodeAnimatorListener, which receives this
        // fragment.
        countdownAnimator.addListener(new LoginCodeAnimatorListener(this));
        countdownAnimator.start();
    }

    // hides the subtitle and the mail button while the soft keyboard is shown
    private class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Last state acted on; it starts false, so a first layout pass with the keyboard closed
         * changes nothing.
         */
        public boolean keyboardVisible;

        @Override
        public void onGlobalLayout() {
            View decorView = LoginCodeBaseFragment.getFragmentComponent(LoginCodeBaseFragment.this).getWindow().getDecorView();
            // For example, a 2000-pixel decor view over a 1200-pixel content view gives 800, which
            // counts as visible when minKeyboardHeight is below 800.
            int heightDiff = decorView.getHeight() - LoginCodeBaseFragment.getFragmentComponentCopy(LoginCodeBaseFragment.this).getContentView().getHeight();

            boolean newKeyboardVisible = heightDiff > minKeyboardHeight;
            // Views are touched only when the state flips, since global layout fires on every
            // layout pass.
            if (newKeyboardVisible == keyboardVisible) {
                return;
            }

            this.keyboardVisible = newKeyboardVisible;
            if (keyboardVisible) {
                subtitle.setVisibility(View.GONE);
                openMailClientButton.setVisibility(View.GONE);
            } else {
                subtitle.setVisibility(View.VISIBLE);
                openMailClientButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gives the inner listener the activity; this and the next accessor both return
     * getMainActivity().
     */
    public static MainActivity getFragmentComponent(LoginCodeBaseFragment loginCodeBaseFragment) {
        return loginCodeBaseFragment.getMainActivity();
    }

    public static MainActivity getFragmentComponentCopy(LoginCodeBaseFragment loginCodeBaseFragment) {
        return loginCodeBaseFragment.getMainActivity();
    }
}
