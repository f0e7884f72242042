/*
 * Home screen. onCreate pulls the navigator, repository, login router and preferences out of the
 * Dagger subcomponent. setupViews is called by HomeScreenFragment once the views are bound; it
 * fills buttonContainer with the upload and jobcode buttons and one card per stored partner. For
 * logged-in users it zips the profile and question loads to reset settings, then shows or hides
 * the history row by the stored application count. For logged-out users it registers with Intercom
 * and toggles the login code row. Finally it may jump to a partner upload or the application list
 * and resets several preference values.
 */
package app.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.R;

import app.config.AppComponent2;
import app.common.dialog.DialogUtils;
import app.data.preferences.AppPreferences;
import app.common.util.ChatTutorialHelper;
import app.ui.error.SnackbarErrorHandler;
import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.home.di.HomeComponent;
import app.home.di.HomeRepository;
import app.home.di.HomeRepositoryContract;
import app.home.nav.HomeNavigator;
import app.home.nav.HomeNavigatorImpl;
import app.interview.di.PdfApplicationUploader;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;
import app.profile.di.ProfileRepository;
import app.company.draft.CompanyDraft;

import io.intercom.android.sdk.Intercom;

import java.util.List;

import rx.Observable;

public class HomeFragment extends BaseScreenFragment<HomeComponent> {

  public HomeNavigator navigator;
  public HomeRepositoryContract repositoryContract;
  /**
   * Holds the LoginRouter from interviewNavigatorProvider; submitJobCode casts it back to
   * LoginRouter.
   */
  public LoginRouteHandler homeRepository;
  public Toolbar toolbar;
  public ViewGroup buttonContainer;
  public View loginCodeContainer;
  public View historyContainer;
  /**
   * One-shot flags that HomeScreenFragment sets from the arguments. setupViews checks
   * fromDeleteApplication first and clears whichever flag it acts on.
   */
  public boolean fromDeleteApplication = false;
  public boolean goToApplicationHistory = false;
  /**
   * Filled by setupViews from loadPartners and possibly null; findPartner copes with a null list.
   */
  public List<CompanyDraft> partners;

  public AppPreferences appPreferences;

  @Override
  public HomeComponent value() {
    return ((AppComponent) getHostActivity().getDaggerComponent())
            .createListSubcomponent();
  }

  @Override
  public int getModelId() {
    return R.id.component_id_home;
  }

  @Override
  public boolean onBackPressed() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The cast assumes getModel yields an AppComponent.HomeComponentImpl.
    final AppComponent.HomeComponentImpl parentComponent = (AppComponent.HomeComponentImpl) getModel();

    themeHelper = parentComponent.mainComponent.getSessionDialogPresenter();
    analyticsTracker = parentComponent.mainComponent.snackbarFactoryProvider.get();
    analyticsEvents = new SnackbarErrorHandler(parentComponent.mainComponent.snackbarFactoryProvider.get());
    AppPreferences preferences = ((AppComponent2) parentComponent.mainComponent.componentDependency).getTokenStore();
    O.d(preferences, "Cannot return null from a non-@Nullable component method");
    appPreferences = preferences;
    O.d(((AppComponent2) parentComponent.mainComponent.componentDependency).getContext(),
            "Cannot return null from a non-@Nullable component method");
    // The remaining methods cast these fields to concrete types, so they must be set here before
    // setupViews or any click handler runs.
    navigator = parentComponent.homeRouterProvider.get();

    homeRepository = parentComponent.interviewNavigatorProvider.get();
    repositoryContract = parentComponent.homePresenterProvider.get();
  }

  public void openDocs() {
    DialogUtils.openUrl(getContext(), "http://docs.helpcenter.example");
  }

  public void openChat() {
    DialogUtils.openChat();
  }

  public void openSettings() {
    ((HomeNavigatorImpl) navigator).openProfileEditor();
  }

  public void openNotifications() {
    ((HomeNavigatorImpl) navigator).openNotifications();
  }

  public void openCompanyPage() {
    ((HomeNavigatorImpl) navigator).openCompanyDetails(62);
  }

  public void openApplicationList() {
    ((HomeNavigatorImpl) navigator).openApplicationList();
  }

  public void submitJobCode() {
    // Reads the stored magic-link email from the repository's settings and starts the login
    // router's email flow with it.
    String loginEmail = ((HomeRepository) repositoryContract).settings.getMagicLinkEmail().get();
    ((LoginRouter) homeRepository).openEmailWithColor(loginEmail, 0x0, "");
  }

  public final View inflateLayout(int layout) {
    // The inflater uses buttonContainer only for layout params and does not attach the view, so
    // callers add it themselves.
    return LayoutInflater.from(getContext()).inflate(layout, buttonContainer, false);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    // Restores the primary dark status bar color and detaches the toolbar from the host activity
    // before the base teardown.
    setStatusBarColorRes(R.color.colorPrimaryDark);
    getHostActivity().setSupportActionBar(null);
    super.onDestroy();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // The chat tutorial shows once: the flag is cleared right after posting. The post defers the
    // build to a later main-thread message, by which time the fragment may have lost its activity,
    // so that case is checked.
    if (((HomeRepository) repositoryContract).settings.isHomeChatOverlay().get()) {
      requireView().post(() -> {
              if (getActivity() != null) {
                ChatTutorialHelper.buildChatTutorial(getActivity());
              }
      });
      ((HomeRepository) repositoryContract).settings.isHomeChatOverlay().put(false);
    }
  }


  public void setupViews() {
    // Needs the view fields bound and the onCreate fields set; HomeScreenFragment calls this from
    // onViewChanged.
    prepareView();
    ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setTitle(R.string.home_title);


    View buttonCode = inflateLayout(R.layout.layout_home_jobcode);
    View buttonUpload = inflateLayout(R.layout.layout_home_initiative);

    buttonCode.setOnClickListener(view -> ((HomeNavigatorImpl) navigator).openContactForm());
    buttonUpload.setOnClickListener(view -> ((HomeNavigatorImpl) navigator).openPdfUpload());

    buttonContainer.addView(buttonUpload);
    // The upload button is added first. The jobcode button goes in at index 1, after it, when
    // hasJobcodeSubmitted is true, and at index 0, before it, otherwise. Partner cards follow
    // both.
    buttonContainer.addView(buttonCode, ((HomeRepository) repositoryContract).settings.getBoolean("hasJobcodeSubmitted", false).get() ? 1 : 0);

    boolean loggedIn = ((HomeRepository) repositoryContract).settings.isLoggedIn().get();
    // Logged-out users get an unidentified Intercom registration.
    if (!loggedIn) {
      Intercom.client().registerUnidentifiedUser();
      if (loginCodeContainer != null) {
        // Within this branch loggedIn is false, so only the email decides: a non-empty email shows
        // the row (0 is VISIBLE), and a null or empty one hides it (8 is GONE).
        boolean magicLinkVisible = !((HomeRepository) repositoryContract).settings.isLoggedIn().get() && !TextUtils.isEmpty(((HomeRepository) repositoryContract).settings.getMagicLinkEmail().get());
        loginCodeContainer.setVisibility(magicLinkVisible ? 0 : 8);
      }

    } else {

      HomeRepository repository = (HomeRepository) repositoryContract;
      // zip waits for one item from each load and passes both to resetJobcodeChatState. The result
      // arrives on the main thread, and an error from either load goes to ErrorLogger instead of
      // the history callback.
      Observable.zip(((ProfileRepository) repository.profileSource).loadProfile(), ((PdfApplicationUploader) repository.jobCodeStore).getQuestions(), repository::resetJobcodeChatState)
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe((result) -> {
                // onDestroyView can null historyContainer before this async result arrives. A
                // count of 0 hides the row, and any other count shows it.
                if (historyContainer != null) {
                  int applicationCount =  ((HomeRepository) repositoryContract).settings.getTotalApplication().get();
                  historyContainer.setVisibility(applicationCount == 0 ? 8 : 0);
                }
              }, ErrorLogger.instance);
    }

    partners = ((HomeRepository) repositoryContract).loadPartners();

    // An exception stops the loop, so cards added before it stay and the remaining partners get no
    // card.
    try {
      for (CompanyDraft partner : partners) {
        View cardPartner = inflateLayout(R.layout.layout_partner_joborama);
        ((ImageView) cardPartner.findViewById(R.id.partnerTitleLogo)).setImageResource(getPartnerLogoRes(partner.incomingHost));
        ((ImageView) cardPartner.findViewById(R.id.partnerImagelogo)).setImageResource(getPartnerBannerRes(partner.incomingHost));
        ViewGroup cardPartnerBackground = (ViewGroup) cardPartner.findViewById(R.id.partnerBackground);

        // The background color comes from the first host substring that matches, checked in the
        // order shown, and falls back to colorTertiary.
        cardPartnerBackground.setBackgroundColor(getResources().getColor(partner.incomingHost.contains("joborama") ? R.color.joboramaBackground : partner.incomingHost.contains("einstieg") ? R.color.einsteigBackground : partner.incomingHost.contains("aubi") ? R.color.aubiPrimary : R.color.colorTertiary));

        // The partner host is stored as both the deep-link partner name and the incoming host, and
        // the deep-link flag is set before the partner upload opens; the deep-link check near the
        // end of setupViews reads these values.
        cardPartner.setOnClickListener(view -> {
          appPreferences.getDlPartnerName().put(partner.incomingHost);
          appPreferences.getDlIncominghost().put(partner.incomingHost);
          appPreferences.isDlComeFromDeepLink().put(true);
          ((HomeNavigatorImpl) navigator).openPartnerPdfUpload(partner, partner.incomingHost);
        });
        buttonContainer.addView(cardPartner);
      }
    } catch (Exception e) {
      // partner cards are optional; a missing or broken list is skipped
    }

    getHostActivity().setTheme(getThemeStyleRes(""));

    // At most one automatic navigation runs per call. The delete-application flag wins over the
    // history flag, and each is cleared when used. The deep-link branch needs both the deep-link
    // flag and the first-time flag. The last two branches reset the partner name to none. With no
    // match, findPartner passes a blank CompanyDraft.
    if (fromDeleteApplication) {
      fromDeleteApplication = false;
      ((HomeNavigatorImpl) navigator).openPartnerPdfUpload(findPartner(appPreferences.getDlIncominghost().get(), partners), appPreferences.getDlIncominghost().get());
    } else if (goToApplicationHistory) {
      goToApplicationHistory = false;
      ((HomeNavigatorImpl) navigator).openApplicationList();
    } else if (appPreferences.isDlComeFromDeepLink().get() && appPreferences.isDlFirstTimeJobScreen().get()) {
      ((HomeNavigatorImpl) navigator).openPartnerPdfUpload(findPartner(appPreferences.getDlIncominghost().get(), partners), appPreferences.getDlIncominghost().get());
      appPreferences.getDlPartnerName().put("none");
    } else {
      appPreferences.getDlPartnerName().put("none");
    }
    // These resets run on every setupViews call, whichever branch above was taken.
    appPreferences.getNlColorHex().put("#2D79FF");
    appPreferences.getInteger("isFromSevenDigitJobCode",0).put(0);
    appPreferences.getDefaultCodeBackStack().put(0);
    appPreferences.isUserInvitationConfirmationYes().put(false);
    appPreferences.isColorLight().put(false);
  }

  /**
   * A partner matches when the stored string contains its host, so a stored value of x.example.com
   * finds the partner whose host is example.com. The first match in list order wins. A null list
   * or no match gives a new empty CompanyDraft rather than null, and a null stored string throws
   * on contains.
   */
  public final CompanyDraft findPartner(String androidPreference, List<CompanyDraft> partners) {
    if (partners == null) return new CompanyDraft();
    for (CompanyDraft partner : partners) {
      if (androidPreference.contains(partner.incomingHost)) return partner;
    }

    return new CompanyDraft();
  }

}
