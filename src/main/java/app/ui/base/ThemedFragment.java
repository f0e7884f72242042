/*
 * Base fragment that themes itself by brand and hosts its own child screens. Each brand helper
 * tests the brand string by substring in a fixed order, joborama, then einstieg, then aubi, so the
 * first match wins; other brands get a default or the current application's company colour, and a
 * null brand throws inside the try and takes the fallback. The apply methods feed these values to
 * views, the app bar and the status bar. As a Navigator it works on its child fragments, passing
 * the back key down through currentChild, and it supplies RxLifecycle transformers that end
 * streams with the fragment.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.nav.Navigator;
import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.common.util.RxSchedulerTransformer;

import rx.Observable;

public abstract class ThemedFragment extends com.trello.rxlifecycle.components.support.RxFragment implements Navigator {
    /**
     * Child last shown; set by showFragment, re-read from the container by popBackStack, and asked
     * first in onBackPressed.
     */
    public ThemedFragment currentChild;
    /**
     * Transformer that lifecycleTransformer uses; if still null there it is filled from gateway.
     */
    public RxSchedulerTransformer themeHelper;

    /**
     * The same transformer as themeHelper, under the name some screens set it by;
     * lifecycleTransformer takes it when themeHelper was not set.
     */
    public RxSchedulerTransformer gateway;

    @Override
    public void showFragment(ThemedFragment fragment) {
        currentChild = fragment;
    }

    public String getPrimaryColorHex(String brand, ApplicationViewModel currentApplication) {
        // Kept as the result when the lookup throws, for example on a null brand.
        int color = getResources().getColor(R.color.colorPrimary);
        try {
            if (brand.contains("joborama")) {
                color = getResources().getColor(R.color.joboramaPrimary);
                // toHexString of an opaque colour has eight digits, so cutting two drops alpha:
                // 0xFF1E88E5 gives ff1e88e5, then #1e88e5. This expects alpha of at least 0x10,
                // which keeps all eight digits.
                return "#" + Integer.toHexString(color).substring(2);
            } else if (brand.contains("einstieg")) {
                color = getResources().getColor(R.color.einstiegPrimary);
                return "#" + Integer.toHexString(color).substring(2);
            } else if (brand.contains("aubi")) {
                color = getResources().getColor(R.color.aubiPrimary);
                return "#" + Integer.toHexString(color).substring(2);
            } else {
                // Other brands take their colour from the current application as a string.
                return ColorTextUtils.safeCompanyColor(currentApplication);
            }
        } catch (Exception e) {
            return "#" + Integer.toHexString(color).substring(2);
        }
    }

    /**
     * Returns a colour resource id, not a colour value; resolve it with getResources().getColor
     * before use.
     */
    public int getPrimaryColorRes(String brand) {
        try {
            if (brand.contains("joborama")) {
                return R.color.joboramaPrimary;
            } else if (brand.contains("einstieg")) {
                return R.color.einstiegPrimary;
            } else if (brand.contains("aubi")) {
                return R.color.aubiPrimary;
            }
        } catch (Exception ignored) { }
        return R.color.colorPrimary;
    }

    public int getPrimaryDarkColorRes(String brand) {
        try {
            if (brand.contains("joborama")) {
                return R.color.joboramaPrimaryDark;
            } else if (brand.contains("einstieg")) {
                return R.color.einstiegPrimaryDark;
            } else if (brand.contains("aubi")) {
                return R.color.aubiPrimary;
            }
        } catch (Exception ignored) { }
        return R.color.colorPrimaryDark;
    }

    @Override
    public FragmentManager getFragmentTransaction() {
        // Navigator calls made on this fragment act on its children rather than the activity's
        // fragments.
        return getChildFragmentManager();
    }

    @Override
    public void popBackStack() {
        // Expects the child container to be R.id.content and to hold a ThemedFragment or nothing.
        currentChild = (ThemedFragment) getChildFragmentManager().findFragmentById(R.id.content);
    }

    @Override
    public void hideKeyboard() {
        // Focus is read from the whole activity window, so the keyboard hides whichever view holds
        // it.
        View v = requireActivity().getCurrentFocus();
        if (v != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public final <T> Observable.Transformer<T, T> lifecycleTransformer() {
        // One of themeHelper or gateway must be set before the first call; gateway is copied in
        // once and then kept.
        if (themeHelper == null) {
            themeHelper = gateway;
        }
        return themeHelper.applyLifecycle(this);
    }

    public String getScreenName() {
        return DialogUtils.tagFor(getClass());
    }

    public boolean onBackPressed() {
        // No child means the key is not consumed, so the host goes on to its own back handling.
        if (currentChild == null) {
            return false;
        }
        // The child is asked first; currentChild is then re-read from the container whether or not
        // the key was consumed.
        boolean result = currentChild.onBackPressed();
        popBackStack();
        return result;
    }

    @Override
    public void onDestroy() {
        // hideKeyboard uses requireActivity, which still returns the host during onDestroy since
        // detach comes later.
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Queued analytics events are flushed each time the view is torn down, not only at
        // destroy.
        MixpanelTracker.getMixpanel().flush();
        super.onDestroyView();
    }

    public void clearLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sets the light-status-bar flag, which draws dark icons; since the call replaces the
            // whole flag set, any other system UI flags are cleared too.
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Zero resets every system UI flag, giving light status-bar icons.
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * Readies the screen before its toolbar is set up: a white status bar with dark icons. Screens
     * that call it put the dark status bar colour back when they go.
     */
    public void prepareView() {
        applyWhiteStatusBar();
    }

    /**
     * The same preparation as prepareView, under the names the list and title screens call it by.
     */
    public void initBaseViews() {
        prepareView();
    }

    public void prepareScreen() {
        prepareView();
    }

    /**
     * The same preparation as prepareView, under the names the profile editors call it by.
     */
    public void prepareToolbar() {
        prepareView();
    }

    public void initStatusBar() {
        prepareView();
    }

    /**
     * Binds a stream until this fragment is destroyed.
     */
    public final <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY);
    }

    public void applyWhiteStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Order matters: setStatusBarColorRes resets the flags through setLightStatusBar, so
            // clearLightStatusBar must follow it for dark icons to stay on the white bar.
            setStatusBarColorRes(R.color.white);
            clearLightStatusBar();
        }
    }

    public int getPrimaryColor(ApplicationViewModel currentApplication, String brand){
        try {
            if (brand.contains("joborama")) {
                // Returns resolved colour values, unlike getPrimaryColorRes which returns resource
                // ids.
                return getResources().getColor(R.color.joboramaPrimary);
            } else if (brand.contains("einstieg")) {
                return getResources().getColor(R.color.einstiegPrimary);
            } else if (brand.contains("aubi")) {
                return getResources().getColor(R.color.aubiPrimary);
            } else {
                // Other brands use the current application's company colour as an int.
                return ColorTextUtils.companyColorOrDefault(currentApplication);
            }
        } catch (Exception e) {
            return getResources().getColor(R.color.colorPrimary);
        }
    }

    /**
     * The same as setStatusBarColor2: the argument is a color value.
     */
    public void setStatusBarColor(int color) {
        setStatusBarColor2(color);
    }

    /**
     * The same as bindUntilDestroy.
     */
    public final <T> Observable.Transformer<T, T> untilDestroyTransformer() {
        return bindUntilDestroy();
    }

    public void setStatusBarColor2(int color) {
        // Each status-bar setter also resets to light icons; callers wanting dark icons call
        // clearLightStatusBar afterwards, as applyWhiteStatusBar does.
        if (Build.VERSION.SDK_INT >= 21) {
            requireActivity().getWindow().setStatusBarColor(color);
            setLightStatusBar();
        }
    }

    public void setStatusBarColorRes(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Takes a resource id and resolves it here, unlike setStatusBarColor2, which takes a
            // colour value.
            int color1 = ContextCompat.getColor(requireContext(), color);
            requireActivity().getWindow().setStatusBarColor(color1);
            setLightStatusBar();
        }
    }

    public int getPrimaryDarkColor(String brand, ApplicationViewModel currentApplication) {
        try {
            if (brand.contains("joborama")) {
                return R.color.joboramaPrimaryDark;
            } else if (brand.contains("einstieg")) {
                return R.color.einstiegPrimaryDark;
            } else if (brand.contains("aubi")) {
                return R.color.aubiPrimaryDark;
            } else {
                return ColorTextUtils.companyColorOrDefault(currentApplication);
            }
        } catch (Exception e) {
            return R.color.colorPrimary;
        }
    }

    public int getTertiaryColorRes(String brand){
        try {
            // Same brand order as the primary helpers; unmatched brands use colorTertiary.
            if (brand.contains("joborama"))
                return R.color.joboramaTertiary;
            else if (brand.contains("einstieg"))
                return R.color.einstiegTertiary;
            else if (brand.contains("aubi"))
                return R.color.aubiPrimary;
            else
                return R.color.colorTertiary;
        } catch (Exception ex){
            return R.color.colorTertiary;
        }
    }

    public int getThemeStyleRes(String brand){
        try {
            // Returns a style resource id chosen by brand; unmatched or null brands get AppTheme.
            if (brand.contains("joborama"))
                return R.style.AppThemeJoborama;
            else if (brand.contains("einstieg"))
                return R.style.AppThemeEinstieg;
            else if (brand.contains("aubi"))
                return R.style.AppThemeAubi;
            else
                return R.style.AppTheme;
        } catch (Exception ex){
            return R.style.AppTheme;
        }
    }

    public String getPrimaryDarkColorHex(String brand, ApplicationViewModel currentApplication){
        // Same hex conversion as getPrimaryColorHex, using the dark variants for the three brands.
        int color = getResources().getColor(R.color.colorPrimary);
        try {
            if (brand.contains("joborama")) {
                color = getResources().getColor(R.color.joboramaPrimaryDark);
                return "#" + Integer.toHexString(color).substring(2);
            } else if (brand.contains("einstieg")) {
                color = getResources().getColor(R.color.einstiegPrimaryDark);
                return "#" + Integer.toHexString(color).substring(2);
            } else if (brand.contains("aubi")) {
                color = getResources().getColor(R.color.aubiPrimaryDark);
                return "#" + Integer.toHexString(color).substring(2);
            } else {
                return ColorTextUtils.safeCompanyColor(currentApplication);
            }
        } catch (Exception e){
            return "#" + Integer.toHexString(color).substring(2);
        }
    }

    public int getPartnerBannerRes(String brand){
        try {
            // Zero stands for no banner; 0 is never a valid resource id, so callers must check for
            // it before loading.
            if (brand.contains("joborama"))
                return R.drawable.oramajob_partners_img;
            else if (brand.contains("einstieg"))
                return R.drawable.partner_einstieg_image_right;
            else
                return 0;
        } catch (Exception ex){
            return 0;
        }
    }


    public int getPartnerLogoRes(String brand){
        try {
            // Same zero-for-none rule as getPartnerBannerRes.
            if (brand.contains("joborama"))
                return R.drawable.partner_joborama_logo;
            else if (brand.contains("einstieg"))
                return R.drawable.partner_einstieg_logo_sided_left;
            else
                return 0;
        } catch (Exception ex){
            return 0;
        }
    }

    public void applyBackgroundHex(ViewGroup viewGroup, String brand, ApplicationViewModel currentApplication){
        // parseColor throws on a string it cannot read, and nothing here catches it.
        viewGroup.setBackgroundColor(Color.parseColor(getPrimaryColorHex(brand, currentApplication)));
    }

    public void applyBackgroundColor(ViewGroup viewGroup, String brand){
        // The background uses the primary colour and the status bar the dark variant, both
        // resolved from resource ids.
        viewGroup.setBackgroundColor(getResources().getColor(getPrimaryColorRes(brand)));
        setStatusBarColorRes(getPrimaryDarkColorRes(brand));
    }

    public void applyViewBackground(View view, String brand){
        view.setBackgroundColor(getResources().getColor(getTertiaryColorRes(brand)));
    }

    public void applyButtonTextColor(Button button, String brand, ApplicationViewModel currentApplication){
        button.setTextColor(getPrimaryDarkColor(brand, currentApplication));
    }

    public void applyAppBarColor(AppBarLayout appBarLayout, String brand, ApplicationViewModel currentApplication){
        appBarLayout.setBackgroundColor(getPrimaryColor(currentApplication, brand));
    }

    public void setViewBackgroundColor(int color, View view){
        view.setBackgroundColor(color);
    }
}
