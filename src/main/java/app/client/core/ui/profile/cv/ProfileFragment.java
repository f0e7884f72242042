/*
 * Shows the user's CV profile screen. onCreate pulls every collaborator from the dependency
 * component. Later loads ask the repository for the profile and, on the main thread, store it in
 * profileViewModel and redraw the screen through updateSections. Each CV section is hidden when
 * its list is empty; otherwise it is bound, tinted with the partner's primary colour and given a
 * listener that opens an edit dialog, while documents are paged through a ViewPager.
 * profileViewModel is the shared state that dialogs and section listeners read, so updateSections
 * may only run after it has been set. The static helpers forward to instance methods and members
 * of a given fragment.
 */
package app.client.core.ui.profile.cv;
import app.profile.cv.ProfileUpdateListener;
import app.profile.cv.ProfileSaveListener;
import app.profile.cv.ProfileRemoveListener;
import app.profile.cv.ProfileImageHandler;
import app.profile.cv.ProfileEditListener;
import app.profile.cv.ProfileDialogLauncher;
import app.profile.cv.ProfileDeleteListener;
import app.profile.cv.ProfileBaseFragment;
import app.profile.cv.ImagePickerDialog;
import app.profile.cv.DocumentListenerAdapter;
import app.profile.cv.DocumentItemFragmentBase;
import app.profile.cv.DocumentItemFragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.z.O;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.config.AppComponent;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.permission.PermissionHelper;
import app.data.preferences.AppPreferences;
import app.common.util.MixpanelTracker;
import app.ui.progress.ProgressDialogTransformer;
import app.component.MainActivity;

import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.callbacks.DocumentSelectedListener;
import app.profile.cv2.AwardSectionView;
import app.profile.cv2.EducationListView;
import app.profile.cv2.InterestItemView;
import app.profile.cv2.LanguageSectionView;
import app.profile.cv2.QualificationItemView;
import app.profile.cv2.SkillItemView;
import app.profile.cv2.WorkExperienceSectionView;
import app.profile.overview.ProfileView;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import rx.Observable;

public class ProfileFragment extends ProfileBaseFragment implements PermissionHelper.PermissionListener {
  public ProfileNavigator profileNavigator;
  public Navigable navigable;
  public AppPreferences settingsStore;
  /**
   * Scheduler source; ioScheduler() and the import chain cast it to DefaultSchedulerConfig, so it
   * must be that implementation.
   */
  public SchedulerConfig contentProvider;
  /**
   * Cast to ApplicationRepository wherever the profile is loaded, so it must be that
   * implementation.
   */
  public ScreeningItem profileRepository;
  /**
   * Cast to ProfileRepository for refreshProfile and the import, so it must be that
   * implementation.
   */
  public ProfileTarget applicationStore;
  /**
   * Supplies the transformer composed into the import chain before its subscriber.
   */
  public ProgressDialogTransformer viewModelCache;

  public Toolbar toolbar;
  public FloatingActionButton editFab;

  public WorkExperienceSectionView workExperienceSection;
  public EducationListView educationSection;
  public LanguageSectionView languageSection;
  public AwardSectionView awardSection;
  public SkillItemView skillSection;
  public InterestItemView interestSection;
  public QualificationItemView qualificationSection;
  public ProfileView profileHeaderView;
  public View documentsContainer;
  public View emptyProfileView;
  public Button saveButton;
  public Button cancelButton;

  public Button addDocumentButton;
  public FloatingActionButton addDocumentFab;
  public ViewPager documentPager;
  public CircleIndicator pageIndicator;
  public ImageButton profileImageButton;

  public ProfileViewModel profileViewModel;
  public ApplicationViewModel applicationViewModel;
  public PdfApplicationUploadViewModel pdfUploadViewModel;

  /**
   * Starts at -1; the value 2 selects the application-status path and job tracking, and 0 or 2
   * shows the add-document button.
   */
  public int currentDocumentIndex = -1;
  public DocumentPagerAdapter documentAdapter;
  /**
   * Set when the image picker dialog finishes; the next updateSections that has documents jumps
   * the pager to the last page and clears it.
   */
  public boolean pendingScrollToEnd;

  public static MainActivity hostActivityOf(ProfileFragment fragment) {
    return fragment.getHostActivity();
  }

  public static Observable.Transformer lifecycleOf(ProfileFragment fragment) {
    return fragment.bindToLifecycle();
  }

  public static void showUploadError(ProfileFragment fragment) {
    d.c.b.a.a_2.a(fragment, fragment.analyticsTracker, R.string.editprofile_upload_document_error_message);
  }

  /**
   * Refetches the profile from ProfileRepository, composed with bindToLifecycle, and rebinds only
   * the header through onProfileLoaded; the CV sections are not redrawn. Errors go to
   * LogErrorConsumer.
   */
  public static void reloadProfile(ProfileFragment fragment) {
    ((ProfileRepository) fragment.applicationStore).refreshProfile()
        .compose(fragment.bindToLifecycle())
        .subscribe(profile -> fragment.onProfileLoaded((ProfileViewModel) profile), LogErrorConsumer.INSTANCE);
  }

  public static void startImport(ProfileFragment fragment) {
    fragment.importFromXing();
  }

  /**
   * The user agreed to import the profile from XING.
   */
  public static void onImportConfirmed(ProfileFragment fragment) {
    fragment.importFromXing();
  }

  /**
   * A new profile picture is on the server: the header is rebound from the refetched profile.
   */
  public static void onImageUploaded(ProfileFragment fragment) {
    reloadProfile(fragment);
  }

  public static void onImageUploadFailed(ProfileFragment fragment) {
    showUploadError(fragment);
  }

  public static MainActivity getHostActivity(ProfileFragment fragment) {
    return hostActivityOf(fragment);
  }

  public static <T> Observable.Transformer<T, T> lifecycleTransformer(ProfileFragment fragment) {
    return fragment.lifecycleTransformer();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The host must provide a WidgetSubcomponent for this cast; every injected field below is read
    // from it or its parent, so all are set before onCreateView runs.
    app.component.AppComponent.WidgetSubcomponent component = (app.component.AppComponent.WidgetSubcomponent) getComponent();

    this.themeHelper = component.parent.gateway();
    this.analyticsTracker = component.parent.clockProvider.get();
    this.analyticsEvents = component.events();
    this.viewModelCache = component.progressDialogTransformer();
    profileNavigator = component.profileNavigatorProvider.get();
    navigable = component.applicationNavigatorProvider.get();
    // Scheduler config and preferences come from the parent app component instead of a provider.
    SchedulerConfig schedulerConfig = ((AppComponent) component.parent.appComponent).schedulerConfig();
    O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
    this.contentProvider = schedulerConfig;
    profileRepository = component.repositoryProvider.get();
    AppPreferences preferences = ((AppComponent) component.parent.appComponent).settingsStore();
    O.d(preferences, "Cannot return null from a non-@Nullable component method");
    settingsStore = preferences;
    applicationStore = component.targetProvider.get();

    // A logged-out user gets the document-from-profile dialog during creation, before the view
    // exists.
    if (!(Boolean) settingsStore.isLoggedIn().get()) {
      ((ProfileNavigationController) profileNavigator).showDocumentFromProfileDialog(true);
    }
  }

  /**
   * Tints the chat icon black when the partner colour is light, otherwise with the stored hex,
   * which Color.parseColor needs in a form such as #RRGGBB or it throws IllegalArgumentException.
   */
  @Override public void onCreateOptionsMenu(Menu rootMenu, MenuInflater inflater) {
    Drawable drawable = rootMenu.findItem(R.id.chat).getIcon();
    drawable.setColorFilter(Color.parseColor(((Boolean) settingsStore.isColorLight().get()).booleanValue()
        ? "#000000"
        : (String) settingsStore.getNlColorHex().get()), PorterDuff.Mode.SRC_IN);
    rootMenu.findItem(R.id.chat).setIcon(drawable);
  }

  /**
   * Restores the white status bar and detaches the toolbar from the activity before the view
   * hierarchy is torn down, so the activity no longer holds this fragment's toolbar.
   */
  @Override public void onDestroyView() {
    this.applyWhiteStatusBar();
    MainActivity activity = this.getHostActivity();
    activity.setSupportActionBar(null);

    super.onDestroyView();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  public void onRefreshRequested() {
    this.openEditDialog();
  }

  /**
   * Picks the next screen. A deep-link arrival goes to upload confirmation with the partner name;
   * otherwise index 2 goes to application status and any other index to PDF review. Both PDF paths
   * mark the upload as a CV first. Tracking happens only for index 2.
   */
  public void continueToNextStep() {
    trackJobEvent("AH-PROFILE-CONTINUE");

    // Any exception raised while navigating is swallowed, so a failed step leaves the user on this
    // screen without a message.
    try {
      if ((Boolean) settingsStore.isDlComeFromDeepLink().get()) {
        pdfUploadViewModel
            .setCv(true);
        ((ApplicationNavigator) navigable).openUploadConfirm(pdfUploadViewModel,
            (String) settingsStore.getDlPartnerName().get());
      } else {
        if (currentDocumentIndex == 2) {
          ((ApplicationNavigator) navigable).openApplicationStatus(applicationViewModel);
        } else {
          pdfUploadViewModel
              .setCv(true);
          ((ApplicationNavigator) navigable).openPdfReview(pdfUploadViewModel);
        }
      }
    } catch (Exception e) {
      // navigation failures are ignored
    }
  }

  /**
   * Prepares the toolbar, window and colours, and starts a lifecycle-bound profile load whose
   * result redraws the sections later; the FAB visibility and tints below are applied at once,
   * before that result arrives.
   */
  public void setupToolbarAndActions() {
    this.applyWhiteStatusBar();

    ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(this.getHostActivity(), this.toolbar, this))
        .setDisplayHomeAsUpEnabled(true);

    getHostActivity().setTitle(R.string.home_profile);

    // Adjust-pan keeps the window from resizing when the soft keyboard opens.
    requireActivity()
        .getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    // The drawable is wrapped with DrawableCompat so setTint can colour it on all supported API
    // levels.
    Drawable indicatorDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(androidx.appcompat.content.res.AppCompatResources.getDrawable(requireActivity(), R.drawable.circle_indicator_selected));
    int primaryColor = getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get());
    int sdkVersion = Build.VERSION.SDK_INT;
    indicatorDrawable.setTint(primaryColor);

    ((ApplicationRepository) profileRepository).loadProfile()
        .observeOn(ioScheduler())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(this.<ProfileViewModel>bindToLifecycle())
        .subscribe(profile -> {
          // A null profile leaves the previous profileViewModel and sections as they were.
          if (profile != null) {

            this.profileViewModel = profile;
            updateSections();
          }
        }, LogErrorConsumer.INSTANCE);

      // With the default index of -1 the add-document FAB stays hidden; only 0 and 2 show it.
      if (currentDocumentIndex == 2 || currentDocumentIndex == 0) {
          this.addDocumentFab.show();
      } else {
          this.addDocumentFab.hide();
      }

    saveButton.setBackgroundTintList(
        ColorStateList.valueOf(getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get())));
    cancelButton.setBackgroundTintList(
        ColorStateList.valueOf(getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get())));
    addDocumentFab.setBackgroundTintList(
        ColorStateList.valueOf(getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get())));
    editFab.setBackgroundTintList(
        ColorStateList.valueOf(getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get())));

    // On a light partner colour the button text and both FAB icons switch to black; on a dark one
    // they keep their defaults.
    if ((Boolean) settingsStore.isColorLight().get()) {
      d.c.b.a.a_2.a(saveButton, Color.BLACK);
      d.c.b.a.a_2.a(cancelButton, Color.BLACK);
      editFab.setColorFilter(Color.BLACK);
      addDocumentFab.setColorFilter(Color.BLACK);
    }
  }

  /**
   * pdfUploadViewModel may be null here, in which case the partner argument falls back to an empty
   * string.
   */
  public void openEditDialog() {
    ((ProfileNavigationController) profileNavigator).showColorPickerDialog(profileViewModel, new ProfileDialogLauncher(this),
        pdfUploadViewModel != null
            ? pdfUploadViewModel.getPartner()
            : "", getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get()),
        (Boolean) settingsStore.isColorLight().get());
  }

  public void retryImport() {
    this.importFromXing();
  }

  /**
   * Runs the import. The source becomes a Single, the import request runs on the repository's IO
   * scheduler, and results return on the main scheduler through the progress transformer. On
   * success the whole profile is reloaded through loadProfile. On failure the error is logged and
   * tracked, and the message shown depends on a code parsed from the error text.
   */
  public final void importFromXing() {
    MixpanelTracker.track("JC-IMPORT-XING", null);

    ProfileRepository repository = (ProfileRepository) this.applicationStore;
    DialogUtils.toSingle(repository.importSource)
        .observeOn(((DefaultSchedulerConfig) repository.schedulerConfig).ioScheduler)
        .flatMap(result -> {
          return repository.importProfile(result);
        })
        .observeOn(((DefaultSchedulerConfig) contentProvider).mainScheduler)
        .compose(viewModelCache.transformer())
        .subscribe(it -> loadProfile(), error -> {
          d.c.b.a.a_2.a((Object) "errorcode", (Object) "profile-import", "ERROR");
          timber.log.Timber.e(error);
          int messageId = R.string.login_error_general;
          Map<String, Object> properties = new HashMap<>();
          properties.put("XING-ANDROID-ERROR", error.getMessage());
          MixpanelTracker.track("XING-ANDROID-ERROR", properties);
          // the error code, if any, is the second word of the message
          String[] words = String.valueOf(error.getMessage()).split(" ");
          int errorCode = 0;
          // Trace: for "HTTP 465 x", words[1] is "465", so errorCode becomes 465; for "timeout"
          // there is no second word, the ArrayIndexOutOfBoundsException is logged and errorCode
          // stays 0; "a 12b" passes isDigit, but parseInt throws and is caught, also leaving 0.
          try {
            if (Character.isDigit(words[1].charAt(0))) {
              errorCode = Integer.parseInt(words[1]);
            }
          } catch (Exception e) {
            timber.log.Timber.e(e);
          }
          // Only the code 465 selects import_error; every other value, including 0, shows the
          // general login error.
          showErrorMessage(errorCode == 465 ? R.string.import_error : messageId);
        });
  }

  /**
   * Stores the profile and rebinds only the header view; the CV sections keep their old content
   * until updateSections runs.
   */
  public void onProfileLoaded(ProfileViewModel profile) {
    this.profileViewModel = profile;

    this.profileHeaderView.bindProfile(profile, contentProvider);
  }

  /**
   * Requires profileViewModel to be set. Collections.sort needs mutable lists whose elements are
   * Comparable, otherwise it throws.
   */
  @SuppressLint("RestrictedApi") public final void updateSections() {
    final List<WorkExperienceViewModel> workExperiences = profileViewModel.getWorkExperiences();
    final List<EducationViewModel> educations = profileViewModel.getEducation();
    final List languages = profileViewModel.getLanguages();
    final List awards = profileViewModel.getAwards();
    final List skill = profileViewModel.getSkills();
    final List interest = profileViewModel.getInterests();
    final List qualification = profileViewModel.getQualifications();

    Collections.sort(languages);
    Collections.sort(awards);
    Collections.sort(skill);
    Collections.sort(interest);
    Collections.sort(qualification);

    // hasData becomes true as soon as any of the seven lists is non-empty; only when all of them
    // are empty is the empty-profile view shown.
    boolean hasData = false;
    hasData |= !workExperiences.isEmpty();
    hasData |= !educations.isEmpty();
    hasData |= !languages.isEmpty();
    hasData |= !awards.isEmpty();
    hasData |= !skill.isEmpty();
    hasData |= !interest.isEmpty();
    hasData |= !qualification.isEmpty();
    int primaryColor = getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get());
    String primaryColorHex = getPrimaryColorHex((String) settingsStore.getDlPartnerName().get(), applicationViewModel);
    if (!profileViewModel.getEducation().isEmpty()) {
      Collections.sort(profileViewModel.getEducation());
    }
    if (!profileViewModel.getWorkExperiences().isEmpty()) {
      Collections.sort(profileViewModel.getWorkExperiences());
    }
    boolean isEmpty = !hasData;
    // In the empty case the individual section views are not touched, so they keep whatever
    // visibility they had before.
    if (isEmpty) {
      this.editFab.setVisibility(View.GONE);
      this.emptyProfileView.setVisibility(View.VISIBLE);
    } else {
      this.editFab.setVisibility(View.VISIBLE);
      this.emptyProfileView.setVisibility(View.GONE);
      // Each section follows the same pattern: hidden when empty, otherwise bound, given a click
      // listener, shown, and its button tinted with the hex colour. Work experience and education
      // cast the tapped item to their view model type and open the matching edit dialog.
      if (workExperiences.isEmpty()) {
        workExperienceSection.setVisibility(View.GONE);
      } else {
        workExperienceSection.bindWorkExperiences(workExperiences, primaryColor);
        workExperienceSection.setCvSectionViewListener(item -> ((ProfileNavigationController) profileNavigator)
            .showWorkExperienceDialog(this.profileViewModel, (WorkExperienceViewModel) item));
        workExperienceSection.setVisibility(View.VISIBLE);
        workExperienceSection.setButtonColorTint(primaryColorHex);
      }

      if (educations.isEmpty()) {
        educationSection.setVisibility(View.GONE);
      } else {
        educationSection.showEducations(educations);

        educationSection.setCvSectionViewListener(item -> ((ProfileNavigationController) profileNavigator)
            .showEducationDialog(this.profileViewModel, (EducationViewModel) item));
        educationSection.setVisibility(View.VISIBLE);
        educationSection.setButtonColorTint(primaryColorHex);
      }

      if (languages.isEmpty()) {
        languageSection.setVisibility(View.GONE);
      } else {
        languageSection.bindLanguages(languages, primaryColor);
        languageSection.setItemOverviewListener(new ProfileDeleteListener(this));
        languageSection.setVisibility(View.VISIBLE);
        languageSection.setButtonColorTint(primaryColorHex);
      }

      if (awards.isEmpty()) {
        awardSection.setVisibility(View.GONE);
      } else {
        awardSection.showAwards(awards, primaryColor);
        awardSection.setItemOverviewListener(new ProfileSaveListener(this));
        awardSection.setVisibility(View.VISIBLE);
        awardSection.setButtonColorTint(primaryColorHex);
      }

      if (skill.isEmpty()) {
        this.skillSection.setVisibility(View.GONE);
      } else {
        this.skillSection.showSkills(skill);
        this.skillSection.setCvSectionViewListener(new ProfileEditListener(this));
        this.skillSection.setVisibility(View.VISIBLE);
        this.skillSection.setButtonColorTint(primaryColorHex);
      }

      if (interest.isEmpty()) {
        this.interestSection.setVisibility(View.GONE);
      } else {
        this.interestSection.showInterests(interest);
        this.interestSection.setCvSectionViewListener(new ProfileUpdateListener(this));
        this.interestSection.setVisibility(View.VISIBLE);
        this.interestSection.setButtonColorTint(primaryColorHex);
      }

      if (qualification.isEmpty()) {
        this.qualificationSection.setVisibility(View.GONE);
      } else {
        this.qualificationSection.showQualifications(qualification);
        this.qualificationSection.setCvSectionViewListener(new ProfileRemoveListener(this));
        this.qualificationSection.setVisibility(View.VISIBLE);
        this.qualificationSection.setButtonColorTint(primaryColorHex);
      }
    }

    // Documents are handled whether or not hasData is set. The adapter is created once and reused,
    // with its list replaced in full on every call.
    boolean noDocuments = profileViewModel.getDocuments().isEmpty();
    if (!noDocuments) {
      List<DocumentViewModel> documents = profileViewModel.getDocuments();

      if (this.documentAdapter == null) {
        this.documentAdapter = new DocumentPagerAdapter(this.getChildFragmentManager());

        this.documentAdapter.documentFragmentFactory = new DocumentListenerAdapter(profileNavigator);
      }
      this.documentAdapter.documents.clear();
      this.documentAdapter.documents.addAll(documents);
      this.documentAdapter.notifyDataSetChanged();
      // The adapter is set again on each call, and the indicator is re-attached to the pager after
      // it.
      this.documentPager.setAdapter(this.documentAdapter);
      this.pageIndicator.setViewPager(documentPager);

      this.documentsContainer.setVisibility(View.VISIBLE);
      this.addDocumentButton.setVisibility(View.GONE);

      // Example: with 3 documents and pendingScrollToEnd set, the pager moves to item 2 and the
      // flag is cleared, so only the first refresh after the picker jumps.
      if (pendingScrollToEnd) {
        documentPager.setCurrentItem(documentAdapter.documents.size() - 1);
        pendingScrollToEnd = false;
      }

      // The image button is tinted only in this branch; with no documents it keeps its previous
      // tint.
      this.profileImageButton.setColorFilter(Color.parseColor(primaryColorHex));

    } else {
      this.addDocumentButton.setVisibility(View.VISIBLE);
      this.documentsContainer.setVisibility(View.GONE);
    }

    // The header is recoloured and rebound in both branches, after the sections and documents.
    this.profileHeaderView.setTextViewColor(getPrimaryColor(applicationViewModel, (String) settingsStore.getDlPartnerName().get()));

    this.profileHeaderView.setTextColors((Boolean) settingsStore.isColorLight().get());
    this.profileHeaderView.bindProfile(profileViewModel, contentProvider);
    this.profileHeaderView.setOnEditClickListener(() -> ((ProfileNavigationController) profileNavigator)
        .showProfileEditDialog(profileViewModel));
    this.profileHeaderView.setOnProfileImageClickListener(new ProfileImageHandler(this));
  }

  /**
   * Reloads the profile and redraws every section on the main thread; unlike the load in
   * setupToolbarAndActions, this chain is not composed with bindToLifecycle. It is the success
   * step of the import.
   */
  public void loadProfile() {
    ((ApplicationRepository) profileRepository).loadProfile()
        .observeOn(ioScheduler())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> {
          this.profileViewModel = profile;

          updateSections();
        }, LogErrorConsumer.INSTANCE);
  }

  public void showErrorMessage(int errorMessageId) {
    d.c.b.a.a_2.a(this, analyticsTracker, errorMessageId);
  }

  /**
   * Returns the result of the navigator's popFragment.
   */
  @Override public boolean onBackPressed() {
    return ((BaseNavigator) this.profileNavigator).popFragment();
  }

  /**
   * Pages one DocumentItemFragment per document; updateSections sets documentFragmentFactory once,
   * when it creates the adapter, and replaces documents on every call.
   */
  private class DocumentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public DocumentSelectedListener documentFragmentFactory;
    public List<DocumentViewModel> documents = new ArrayList<>();

    public DocumentPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    /**
     * POSITION_NONE makes the ViewPager drop and recreate every page on each notifyDataSetChanged,
     * so replaced documents are not shown in stale fragments.
     */
    @Override public int getItemPosition(Object object) {
      return POSITION_NONE;
    }

    /**
     * Returning null means the adapter saves no page state of its own.
     */
    @Override public Parcelable saveState() {
      return null;
    }

    @Override public int getCount() {
      return this.documents.size();
    }

    /**
     * Each page gets its document parcelled under the documentViewModel argument, and the shared
     * listener is attached before the page is returned.
     */
    @Override public Fragment getItem(int position) {
      DocumentItemFragment.Builder builder = DocumentItemFragment.newBuilder();
      DocumentViewModel vm = documents.get(position);
      builder.arg("documentViewModel", org.parceler.Parcels.wrap(vm));
      DocumentItemFragmentBase frag = builder.build();

      frag.showFragment(documentFragmentFactory);

      return frag;
    }
  }

  /**
   * Tracks only when currentDocumentIndex is 2, so applicationViewModel must be non-null in that
   * case. Sample applications send "Sample" for all three fields instead of real job data.
   */
  public void trackJobEvent(String event) {
    if (currentDocumentIndex != 2) return;
    Map<String, Object> params = new HashMap<>();
    if (applicationViewModel.isFake()) {
      params.put("jobcode", "Sample");
      params.put("company", "Sample");
      params.put("job", "Sample");
      MixpanelTracker.track(event, params);
    } else {
      String jobCode = applicationViewModel.getJobCode();
      String companyName = applicationViewModel.getCompanyName();
      String jobName = applicationViewModel.getJobName();
      params.put("jobcode", jobCode);
      params.put("company", companyName);
      params.put("job", jobName);
      MixpanelTracker.track(event, params);
    }
  }

  /**
   * On a grant, shows the image picker on the activity's fragment manager; when the picker
   * finishes, pendingScrollToEnd is set so the next document refresh jumps to the last page.
   */
  @Override public void onGranted() {
    org.androidannotations.api.builder.FragmentBuilder builder = ImagePickerDialog.newBuilder();
    ImagePickerDialog dialog = new ImagePickerDialog();
    dialog.setArguments(builder.args());
    dialog.setOnFinishListener(() -> pendingScrollToEnd = true);
    dialog.show(this.getHostActivity()
        .getSupportFragmentManager(), DialogUtils.tagFor(ImagePickerDialog.class));
  }

  /**
   * Only calls DialogUtils.clearAll; no import starts here.
   */
  public void initXingImport() {
    DialogUtils.clearAll();
  }

  /**
   * Registers this fragment as the helper's listener before requesting write-storage permission;
   * each result is passed to onPermissionResult on the main thread.
   */
  public void requestStoragePermission() {
    PermissionHelper permissionHelper = PermissionHelper.getInstance(this.getHostActivity());
    permissionHelper.listener = this;
    PermissionHelper current = PermissionHelper.instance;
    permissionHelper.rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
        .observeOn(permissionHelper.schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(granted -> {
          permissionHelper.onPermissionResult(granted);
        });
  }

  /**
   * Requires contentProvider to be a DefaultSchedulerConfig.
   */
  public rx.Scheduler ioScheduler() {
    return ((DefaultSchedulerConfig) contentProvider).ioScheduler;
  }
}
