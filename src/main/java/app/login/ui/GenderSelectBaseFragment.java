/*
 * Base logic for the sign-up screen where the user picks a gender before going on to email login.
 * onCreate takes its dependencies from the fragment component and loads the stored profile, or the
 * repository's empty one, into profileViewModel with the gender preset to male. Once the subclass
 * has bound the views, setupGenderCards colours the toolbar, status bar, app bar and continue
 * button from the partner name setting. It then binds one card per gender option and, on each tap,
 * highlights the tapped option's card and resets the rest. submitApplication hands the email, the
 * job-code flag and both view models to the router.
 */
package app.login.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import app.common.util.ColorTextUtils;
import app.common.dialog.DialogUtils;
import app.component.AppComponent;
import app.config.AppComponent2;
import app.data.preferences.AppPreferences;
import app.login.nav.LoginRouter;
import app.login.nav.LoginRouteHandler;
import app.login.ui.widget.ChoiceCardView;
import app.nav.BaseNavigator;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.di.model.GenderOption;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.List;

public class GenderSelectBaseFragment extends LoginComponentFragment {

    public AppPreferences settings;
    public List<ChoiceCardView> genderCards;
    /**
     * Assigned by the ListAssignAction subscription in setupGenderCards; index i here styles and
     * matches card i in genderCards.
     */
    public List<GenderOption> genderOptions;
    public ProfileViewModel profileViewModel;
    public ProfileTarget presenter;
    /**
     * The same instance is cast to BaseNavigator for back navigation and to LoginRouter for
     * submitting.
     */
    public LoginRouteHandler applicationSubmitter;
    public ViewGroup contentView;
    public AppBarLayout appBar;
    public Toolbar toolbar;
    public Button continueButton;
    public TextView title;
    public String email;
    public ApplicationViewModel applicationViewModel;
    /**
     * Read from the fragment arguments by the subclass and passed on unchanged in
     * submitApplication.
     */
    public boolean isFromJobcode;

    /**
     * Hides the keyboard first so it does not stay open over the previous screen; the navigator's
     * pop result tells the caller whether back was handled.
     */
    @Override public boolean onBackPressed() {
        hideKeyboard();

        return ((BaseNavigator) applicationSubmitter).popFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be a ShopSubcomponent, or this cast throws ClassCastException.
        AppComponent.ShopSubcomponent appComponent0 = (AppComponent.ShopSubcomponent) getComponent();
        this.themeHelper = appComponent0.appComponent.themeHelper();
        this.analyticsTracker = appComponent0.appComponent.analyticsTrackerProvider.get();
        this.analyticsEvents = appComponent0.analyticsEvents();
        this.presenter = appComponent0.profileTargetProvider.get();
        this.applicationSubmitter = appComponent0.loginRouteHandlerProvider.get();
        appComponent0.navigator();
        appComponent0.loginRouterProvider.get();
        // The token store supplies the partner name and colour-light settings that
        // setupGenderCards reads.
        AppPreferences preferences = ((AppComponent2) appComponent0.appComponent.dependency).getTokenStore();
        b.z.O.d(preferences, "Cannot return null from a non-@Nullable component method");
        this.settings = preferences;
        ((ProfileRepository) presenter).loadProfile()
                // Before a first sign-up nothing is stored yet: the repository's empty profile.
                .flatMap(profile -> profile != null ? rx.Observable.just(profile) : ((ProfileRepository) presenter).emptyProfile())
                .subscribe(profile -> setProfileViewModel(profile),
                        throwable -> Log.e("GenderSelectBaseFragment", "Failed to load profile", throwable));
    }

    /**
     * The support action bar is detached before super tears down the views, so the activity does
     * not keep this fragment's destroyed toolbar.
     */
    @Override public void onDestroyView() {
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    /**
     * Presets male, so the profile carries a gender even if the user continues without tapping a
     * card.
     */
    public final void setProfileViewModel(final ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
        this.profileViewModel.setGender("male");
    }

    /**
     * Called from the subclass once the view fields and genderCards are assigned; it also reads
     * settings and profileViewModel from onCreate.
     */
    public void setupGenderCards() {
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        // An empty title leaves only the up arrow in the toolbar.
        getHostActivity().getSupportActionBar().setTitle("");
        // 16 = SOFT_INPUT_ADJUST_RESIZE
        requireActivity().getWindow()
                .setSoftInputMode(16);
        // Background, status bar, app bar and button text all derive from the same partner name
        // together with applicationViewModel.
        applyBackgroundHex(contentView, (String) settings.getDlPartnerName()
                .get(), applicationViewModel);
        setStatusBarColor2(Color.parseColor(getPrimaryDarkColorHex((String) settings.getDlPartnerName()
                .get(), applicationViewModel)));
        applyAppBarColor(appBar, (String) settings.getDlPartnerName()
                .get(), applicationViewModel);
        continueButton.setTextColor(Color.parseColor(getPrimaryColorHex((String) settings.getDlPartnerName()
                .get(), applicationViewModel)));
        String[] genderNames = getResources().getStringArray(R.array.Gender_Names);

        // Three icons in male, female, others order, handed to the repository together with the
        // names.
        Drawable[] items = new Drawable[3];
        // With a light theme colour the black icon set is used; otherwise the default icons.
        if ((Boolean) settings.isColorLight()
                .get()) {
            items[0] = getResources().getDrawable(R.drawable.ic_male_black);
            items[1] = getResources().getDrawable(R.drawable.ic_female_black);
            items[2] = getResources().getDrawable(R.drawable.ic_others_black);
        } else {
            items[0] = getResources().getDrawable(R.drawable.ic_male);
            items[1] = getResources().getDrawable(R.drawable.ic_female);
            items[2] = getResources().getDrawable(R.drawable.ic_others);
        }
        ((ProfileRepository) presenter).genderOptionsWithIcons(genderNames, items)
                .subscribe(new ListAssignAction(this));

        // The loop runs over genderOptions, so genderCards must hold at least as many cards, or
        // get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < genderOptions.size(); i++) {
            final int idx = i;
            ChoiceCardView chip = genderCards.get(i);
            final GenderOption item = genderOptions.get(i);
            chip.bind(item);
            chip.setSelectedState((Boolean) settings.isColorLight()
                    .get());
            // A blank stored gender is passed as an empty string; otherwise the current gender,
            // male unless changed, goes to styleCard.
            chip.styleCard(idx, ColorTextUtils.isBlankText(profileViewModel.getGender()) ? ""
                    : profileViewModel.getGender(), item,
                    (CardView) genderCards.get(idx)
                            .findViewById(R.id.genderCardView),
                    (String) settings.getDlPartnerName()
                            .get());

            // A tap records the card's value on the profile, then repaints every card.
            chip.setOnCardClickListener(view -> {

                profileViewModel.setGender(item.value);

                // Highlight the chosen card and reset all others
                List<ChoiceCardView> list = genderCards;
                String selectedGender = item.value;
                for (int index = 0; index < list.size(); index++) {
                    CardView cardView =
                            (CardView) list.get(index)
                                    .findViewById(R.id.genderCardView);
                    // Case-insensitive match; e.g. tapping the second card paints index 1 with the
                    // 75 level colour and resets indexes 0 and 2.
                    if (selectedGender.equalsIgnoreCase(genderOptions.get(index).value)) {

                        cardView.setBackgroundColor(getResources().getColor(R.color.white_transparent_level_75));
                    } else {
                        cardView.setBackgroundColor(getResources().getColor(R.color.white_test));
                    }
                }
            });
        }
        if ((Boolean) settings.isColorLight()
                .get()) {
            d.c.b.a.a_2.a(title, Color.BLACK);
            d.c.b.a.a_2.a(continueButton, Color.BLACK);
        }
    }

    /**
     * Called by ContinueClickListener4; the router receives the profile with whatever gender the
     * cards last set.
     */
    public void submitApplication() {
        ((LoginRouter) applicationSubmitter).openProfileEmailLogin(email, isFromJobcode, applicationViewModel, profileViewModel);
    }

    /**
     * Reached from the chat menu item in the subclass.
     */
    public void openSupport() {
        DialogUtils.openSupportChat();
    }
}
