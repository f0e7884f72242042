/*
 * Binds the profile overview screen on top of ProfileFragment, using the same notifier pattern as
 * the other screens. onCreate reads the view models and the document index from arguments, lets a
 * saved applicationViewModel win over the one from arguments, and turns on the options menu.
 * onViewChanged looks up the sections, the document views and the buttons, wires the click
 * listeners and calls setupToolbarAndActions. The menu's single tinted item starts initXingImport,
 * and the home item goes to onBackPressed. The small public methods at the end forward clicks to
 * inherited actions.
 */
package app.profile.cv;
import app.client.core.ui.profile.cv.ProfileFragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class ProfileOverviewFragment extends ProfileFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  
  public final org.androidannotations.api.view.OnViewChangedNotifier viewLifecycle = new org.androidannotations.api.view.OnViewChangedNotifier();
  
  public static ProfileOverviewFragmentFactory newBuilder() {
    return new ProfileOverviewFragmentFactory();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while this fragment is created go to its own notifier.
    org.androidannotations.api.view.OnViewChangedNotifier parentViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewLifecycle);
    // Registering with viewLifecycle, installed just above, is what lets onViewCreated's notify
    // reach onViewChanged.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle args = this.getArguments();
    if (args != null) {
      if (args.containsKey("profileViewModel")) {
        this.profileViewModel = org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));
      }
      if (args.containsKey("applicationViewModel")) {
        this.applicationViewModel = org.parceler.Parcels.unwrap(args.getParcelable("applicationViewModel"));
      }
      if (args.containsKey("pdfApplicationUploadViewModel")) {
        this.pdfUploadViewModel = org.parceler.Parcels.unwrap(args.getParcelable("pdfApplicationUploadViewModel"));
      }
      if (args.containsKey("type")) {
        // The int stored under "type" becomes the index of the document currently shown.
        this.currentDocumentIndex = args.getInt("type");
      }
    }
    // On recreation the saved applicationViewModel replaces the one from arguments, so changes
    // made before recreation survive. The profile and upload models are read only from arguments.
    if (savedInstanceState != null) {
      this.applicationViewModel = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("applicationViewModel"));
    }
    // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
    // fragment.
    this.setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    // Putting the previous notifier back keeps later registrations out of viewLifecycle.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentViewBinder);
  }
  
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat_blue, menu);
    Drawable overFlowIcon = menu.findItem(R.id.chat).getIcon();
    // The light-color setting gives a black icon. Otherwise the icon takes the primary color, and
    // Color.parseColor throws IllegalArgumentException if that hex string is malformed.
    if ((boolean) settingsStore.isColorLight().get()) {
      overFlowIcon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
    } else {
      overFlowIcon.setColorFilter(Color.parseColor(settingsStore.primaryColorHex().get()), PorterDuff.Mode.SRC_IN);
    }
    menu.findItem(R.id.chat).setIcon(overFlowIcon);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returning true marks an item as handled; returning false lets other handlers receive it.
    switch (item.getItemId()) {
      case R.id.chat: {
        initXingImport();
        return true;
      }
      case android.R.id.home: {
        return onBackPressed();
      }
      default: {
        return false;
      }
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated only when the superclass supplies no view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_profileoverview, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Every bound view is cleared, so a click handler that runs after the view is gone sees null
    // fields.
    rootView = null;
    toolbar = null;
    editFab = null;
    workExperienceSection = null;
    educationSection = null;
    languageSection = null;
    awardSection = null;
    skillSection = null;
    interestSection = null;
    qualificationSection = null;
    profileHeaderView = null;
    documentsContainer = null;
    emptyProfileView = null;
    addDocumentButton = null;
    documentPager = null;
    pageIndicator = null;
    addDocumentFab = null;
    saveButton = null;
    cancelButton = null;
    profileImageButton = null;
  }
  
  @Override
  public void onSaveInstanceState(final Bundle outState) {
    // Only applicationViewModel is written, and it is the one model onCreate reads back from
    // savedInstanceState.
    outState.putParcelable("applicationViewModel", org.parceler.Parcels.wrap(applicationViewModel));
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewLifecycle.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    toolbar = finder.internalFindViewById(R.id.toolbar);
    editFab = finder.internalFindViewById(R.id.cvAddButton);
    workExperienceSection = finder.internalFindViewById(R.id.workExperience);
    educationSection = finder.internalFindViewById(R.id.education);
    languageSection = finder.internalFindViewById(R.id.language);
    awardSection = finder.internalFindViewById(R.id.award);
    skillSection = finder.internalFindViewById(R.id.skill);
    interestSection = finder.internalFindViewById(R.id.interest);
    qualificationSection = finder.internalFindViewById(R.id.qualification);
    ScrollView mScrollView = finder.internalFindViewById(com.intercom.composer.R.id.scrollView);
    profileHeaderView = finder.internalFindViewById(R.id.identitySection);
    documentsContainer = finder.internalFindViewById(R.id.documentContainer);
    emptyProfileView = finder.internalFindViewById(R.id.emptyCv);
    TextView noInternet__portraitTextView = finder.internalFindViewById(com.intercom.composer.R.id.message);
    addDocumentButton = finder.internalFindViewById(R.id.addDocumentsButton);
    documentPager = finder.internalFindViewById(R.id.documents);
    pageIndicator = finder.internalFindViewById(R.id.indicator);
    addDocumentFab = finder.internalFindViewById(R.id.appContinue);
    // saveButton is bound to the addCv id and cancelButton to importCv, and the listeners below
    // follow those ids.
    saveButton = finder.internalFindViewById(R.id.addCv);
    cancelButton = finder.internalFindViewById(R.id.importCv);
    profileImageButton = finder.internalFindViewById(R.id.documentAddButton);
    
    
    
    // Each listener is attached only when its view exists in this layout.
    if (cancelButton != null) {
      cancelButton.setOnClickListener(new ImportCvClickListener (this));
    }
    
    if (saveButton != null) {
      saveButton.setOnClickListener(new AddCvClickListener (this));
    }
    
    if (editFab != null) {
      editFab.setOnClickListener(new CvAddButtonClickListener (this));
    }
    
    if (addDocumentButton != null) {
      addDocumentButton.setOnClickListener(new AddDocumentsClickListener (this));
    }
    
    if (profileImageButton != null) {
      profileImageButton.setOnClickListener(new DocumentAddClickListener (this));
    }
    
    if (addDocumentFab != null) {
      addDocumentFab.setOnClickListener(new ContinueClickListener (this));
    }
    
    // setupToolbarAndActions runs only after every field above has been bound.
    setupToolbarAndActions();
  }
  
  /**
   * Both this and onFinishClick lead to continueToNextStep.
   */
  public void onContinueClick() {
    continueToNextStep();
  }

  public void onFinishClick() {
    continueToNextStep();
  }

  public void onBack() {
    onBackPressed();
  }

  /**
   * A tap on the screen's background closes the keyboard.
   */
  public void onWindowClick() {
    hideKeyboard();
  }

  /**
   * A tap on a year opens the section editor, where the dates are entered.
   */
  public void onYearClick() {
    openEditDialog();
  }

  public ProfileOverviewFragment() {
    new HashMap<>();
  }
  
  /**
   * The builder's bundle is also exposed as a public final field, so callers can fill it directly
   * before build.
   */
  public static class ProfileOverviewFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<ProfileOverviewFragmentFactory, ProfileFragment> {
    public final Bundle args = super.args;
    
    public ProfileFragment build() {
      
      ProfileOverviewFragment fragment = new ProfileOverviewFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Holds beans keyed by class; an unknown class gives null, and a repeated put replaces the
     * earlier value.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
