/*
 * Drives the home screen for a PDF application. setupPager logs the visit, loads six FAQ entries,
 * builds the pager and its dot indicator, applies the partner colour and header image, and sends
 * user attributes to Intercom. startApplication sends logged-in users to PDF submission, with the
 * partner set on the view model, and sends others to the profile screen. onResume plays a tutorial
 * video on the first visit only, and showItem maps four tile indices to actions. Preferences and
 * the navigator come from the fragment component in onCreate, which must run before any of these
 * read them.
 */
package app.upload.ui.initiative;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.application.ui.FaqBaseActivity;
import app.common.util.MixpanelTracker;
import app.common.util.VideoTutorialManager;
import app.component.AppComponent;
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.nav.BaseNavigator;
import app.permission.PermissionHelper;
import app.common.dialog.DialogUtils;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator;

public class ApplicationHomeFragment extends FaqBaseActivity {


    /**
     * Injected in onCreate and cast to ApplicationNavigator or BaseNavigator at each use, so the
     * navigator must implement both.
     */
    public Navigable presenter;
    /**
     * Set in onCreate. Its get() values are cast to String or Boolean at each use, and the Boolean
     * casts are unboxed inside conditions.
     */
    public AppPreferences preferences;

    /**
     * Entry i here pairs with entry i of contentIds, so both arrays must keep the same length and
     * order.
     */
    public static final int[] headlineIds =
            {
                    R.string.faq_appl_headline_one,
                    R.string.faq_appl_headline_two,
                    R.string.faq_appl_headline_three,
                    R.string.faq_appl_headline_four,
                    R.string.faq_appl_headline_five,
                    R.string.faq_appl_headline_six,
            };

    public static final int[] contentIds =
            {
                    R.string.faq_appl_content_one,
                    R.string.faq_appl_content_two,
                    R.string.faq_appl_content_three,
                    R.string.faq_appl_content_four,
                    R.string.faq_appl_content_five,
                    R.string.faq_appl_content_six,
            };

    /**
     * Filled from the "viewModel" fragment argument by RevampedPdfHomeFragment; startApplication
     * writes the partner into it before passing it on.
     */
    public PdfApplicationUploadViewModel viewModel;


    @Override
    public String getOverlayColor() {
        return getPartnerColor((String) preferences.getDlPartnerName().get(), null);
    }

    /**
     * The views below are bound by RevampedPdfHomeFragment once its view is created, and set back
     * to null when that view is destroyed.
     */
    public ImageView backgroundImage;


    public CircleIndicator indicator;

    public ViewPager pager;

    public Button startButton;

    /**
     * Logs a start event on every call; users who are not logged in also log a login event before
     * the profile opens with false.
     */
    public void startApplication() {

        MixpanelTracker.track("AH-HOME-START ", null);

        if ((Boolean) preferences.isLoggedIn().get()) {
            viewModel.setPartner((String) preferences.getDlPartnerName().get());

            ((ApplicationNavigator) presenter).openPdfSubmit(viewModel);
        } else {
            MixpanelTracker.track("AH-HOME-LOGIN ", null);
            ((ApplicationNavigator) presenter).openProfile(false);
        }
    }


    @Override
    public void setupPager() {

        MixpanelTracker.track("AH-HOME", buildTrackingParams());
        DialogUtils.logEvent("AH-HOME");


        loadFaqs(headlineIds, contentIds);

        FaqPagerAdapter pagerAdapter = new FaqPagerAdapter(getChildFragmentManager());
        // The adapter doubles as the page transformer, and true asks ViewPager to draw the pages
        // in reverse order.
        pager.setPageTransformer(true, pagerAdapter);

        pager.setAdapter(pagerAdapter);
        // The selected-dot drawable is wrapped and tinted with the partner colour;
        // Color.parseColor throws IllegalArgumentException if that string is not a valid colour.
        Drawable indicatorDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(androidx.appcompat.content.res.AppCompatResources.getDrawable(requireActivity(), R.drawable.circle_indicator_selected));
        int indicatorColor = Color.parseColor(getPartnerColor((String) preferences.getDlPartnerName().get(), null));
        indicatorDrawable.setTint(indicatorColor);
        indicator.setViewPager(pager);
        // One dot is created per page, with the first dot selected to match setCurrentItem(0).
        indicator.createIndicators(pageCount, 0);
        pager.setCurrentItem(0);
        // Keeps pageCount - 1 pages alive on each side, so every page stays created; for example,
        // 4 pages give a limit of 3. ViewPager raises values below 1 to 1.
        pager.setOffscreenPageLimit(pageCount - 1);

        Objects.requireNonNull(getAppCompatActivity().getSupportActionBar()).setTitle("");

        backgroundImage.setBackground(loadHeaderDrawable((String) preferences.getDlPartnerName().get()));


        Boolean silence = false;

        // Partner name with its first letter in upper case
        String partnerName = (String) preferences.getDlPartnerName().get();
        // The partner attribute gets its first letter upper-cased, so "berlin" becomes "Berlin";
        // null or empty names are sent unchanged.
        UserAttributes attrs = new UserAttributes.Builder()
                .withCustomAttribute("Talentpool", silence)
                .withCustomAttribute("Live", silence)
                .withCustomAttribute("partner", partnerName != null && !partnerName.isEmpty()
                        ? partnerName.substring(0, 1).toUpperCase() + partnerName.substring(1) : partnerName)
                .withCustomAttribute("Homepage", true)
                .build();

        Intercom.client().updateUser(attrs);
    }

    @Override
    public boolean onBackPressed() {
        MixpanelTracker.track("AH-HOME-CANCEL", null);
        DialogUtils.logEvent("AH-HOME-CANCEL");

        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies from the fragment component
        AppComponent.FragmentComponentImpl component = (AppComponent.FragmentComponentImpl) getComponent();
        appDependency = component.parent.createAppDependency();
        singletonDependency = component.parent.singletonDependencyProvider.get();
        fragmentDependency = component.createFragmentDependency();
        Navigable navigable = component.navigatorProvider.get();
        presenter = component.navigatorProvider.get();
        AppPreferences appPreferences = ((app.config.AppComponent) component.parent.appComponent).getPreferences();
        O.d(appPreferences, "Cannot return null from a non-@Nullable component method");
        preferences = appPreferences;
    }

    @Override
    public void onDestroyView() {
        this.clearFullscreen();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first-visit flag is cleared before the video is scheduled, so the video autostarts
        // at most once even if scheduling fails.
        if ((Boolean) preferences.isFirstInitiativeHome().get()) {
            try {
                preferences.isFirstInitiativeHome().put(false);

                // The no-argument Handler posts to the calling thread's looper and runs the task
                // one second later. Exceptions thrown inside that delayed task happen outside this
                // try block.
                new Handler()
                        .postDelayed(() -> VideoTutorialManager
                                .create(getContext(), preferences)
                                .downloadByName(presenter, "video_tutorial_initiativ.mp4", "AH_HOME_HOWTO"), 1000);
            } catch (Exception e) {
                // A failure while clearing the flag or posting the task is reported as a tracking
                // event that carries the exception message.
                Map<String, Object> errorMap = new HashMap<>();
                errorMap.put("DEBUG_ERROR_", e.getMessage());
                MixpanelTracker.track("DEBUG_ERROR_", errorMap);
            }
        }
    }

    /**
     * Builds the visit-event properties. accountCreated is the login flag, and jobcodeUser is true
     * when the stored last jobcode matches the empty string, ignoring case.
     */
    public Map<String, Object> buildTrackingParams() {
        Map<String, Object> params = new HashMap<>();

        params.put("accountCreated", preferences.isLoggedIn().get());
        params.put("jobcodeUser", ((String) preferences.getLastUsedJobcode().get()).equalsIgnoreCase(""));


        return params;
    }

    /**
     * Index 0 plays the same video as the first-visit autoplay, 1 downloads the tutorial at
     * position 2, 2 opens the sample link and 3 asks for call permission; any other index does
     * nothing.
     */
    @Override
    public void showItem(int index) {
        switch (index) {
            case 0:
                VideoTutorialManager
                        .create(getContext(), preferences)
                        .downloadByName(presenter, "video_tutorial_initiativ.mp4", "AH_HOME_HOWTO");
                break;
            case 1:
                VideoTutorialManager
                        .create(getContext(), preferences)
                        .downloadByIndex(presenter, 2, "AH-HOME-TIPPS");
                break;
            case 2:
                MixpanelTracker.track("AH-HOME-SAMPLE", null);
                DialogUtils.openUrl(getContext(), "https://app.example/bewerbungsmappe/ios");

                break;

            case 3:

                // The listener is assigned before the request so that the permission result can
                // reach callPhone.
                PermissionHelper.getInstance(getAppCompatActivity()).listener = this::callPhone;
                PermissionHelper.instance.requestCallPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    public app.common.util.RxSchedulerTransformer appDependency;
    public app.ui.snackbar.SnackbarFactory singletonDependency;
    public app.ui.error.SnackbarErrorHandler fragmentDependency;

    /** The host activity, as the permission helper takes it. */
    public app.component.MainActivity getAppCompatActivity() {
        return getHostActivity();
    }

    /** The partner's primary colour as a hex string; other brands take the application's colour. */
    public String getPartnerColor(String partner, de.solvitia.talentcube.main.applications.model.ApplicationViewModel application) {
        return getPrimaryColorHex(partner, application);
    }
}
