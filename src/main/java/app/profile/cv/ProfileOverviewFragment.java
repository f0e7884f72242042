package app.profile.cv;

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

/**
 * Fragment that reads its arguments, binds its views and click listeners, and tints the menu icon
 * from the stored settings.
 */
public final class ProfileOverviewFragment extends ProfileFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  
  public final q.a.a.d.c_2 viewLifecycle = new q.a.a.d.c_2();
  
  public static ProfileOverviewFragmentFactory newBuilder() {
    return new ProfileOverviewFragmentFactory();
  }
  
  @Override
  public <T extends View> T a(int id) {
    // Returns null before onCreateView and after onDestroyView, so lookups made then yield null
    // and the null checks below skip those listeners.
    return rootView == null ? null : rootView.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while this fragment is created go to its own notifier.
    q.a.a.d.c_2 parentViewBinder = q.a.a.d.c_2.a;
    // The static slot is swapped for this fragment's own instance and restored after
    // super.onCreate, so other fragments see the earlier value again.
    q.a.a.d.c_2.a = viewLifecycle;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // Arguments are read before super.onCreate so the superclass already sees these fields.
    Bundle args = this.getArguments();
    if (args != null) {
      if (args.containsKey("profileViewModel")) {
        this.profileViewModel = q.c.E.a(args.getParcelable("profileViewModel"));
      }
      if (args.containsKey("applicationViewModel")) {
        this.applicationViewModel = q.c.E.a(args.getParcelable("applicationViewModel"));
      }
      if (args.containsKey("pdfApplicationUploadViewModel")) {
        this.pdfUploadViewModel = q.c.E.a(args.getParcelable("pdfApplicationUploadViewModel"));
      }
      if (args.containsKey("type")) {
        this.currentDocumentIndex = args.getInt("type");
      }
    }
    // Saved state replaces the argument value for applicationViewModel, so a recreated fragment
    // keeps the state it saved.
    if (savedInstanceState != null) {
      this.applicationViewModel = q.c.E.a(savedInstanceState.getParcelable("applicationViewModel"));
    }
    // Must be set for onCreateOptionsMenu to be called.
    this.setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = parentViewBinder;
  }
  
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat_blue, menu);
    Drawable overFlowIcon = menu.findItem(R.id.chat).getIcon();
    // On light theme colors the icon is drawn black; otherwise it takes the primary color, which
    // throws IllegalArgumentException if the stored hex cannot be parsed.
    if ((boolean) settingsStore.isColorLight().get()) {
      overFlowIcon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
    } else {
      overFlowIcon.setColorFilter(Color.parseColor(settingsStore.primaryColorHex().get()), PorterDuff.Mode.SRC_IN);
    }
    menu.findItem(R.id.chat).setIcon(overFlowIcon);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.chat: {
        initXingImport();
        return true;
      }
      case android.R.id.home: {
        // The result of onBackPressed decides whether the home tap counts as handled.
        return onBackPressed();
      }
      default: {
        return false;
      }
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from the superclass wins; the layout is inflated only when it returns null, with
    // attachToRoot false because the fragment manager attaches it.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_profileoverview, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears view references so the fragment does not hold a destroyed view hierarchy while it
    // stays on the back stack.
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
    outState.putParcelable("applicationViewModel", q.c.E.a(applicationViewModel));
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The CREATE_VIEW event is sent before views are bound and listeners set.
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    viewLifecycle.a((q.a.a.d.a_2) this);
  }
  
  @Override
  public void a(q.a.a.d.a_2 finder) {
    // Every lookup may return null if the layout lacks the id, and each listener below is guarded
    // for that.
    toolbar = finder.a(R.id.toolbar);
    editFab = finder.a(R.id.cvAddButton);
    workExperienceSection = finder.a(R.id.workExperience);
    educationSection = finder.a(R.id.education);
    languageSection = finder.a(R.id.language);
    awardSection = finder.a(R.id.award);
    skillSection = finder.a(R.id.skill);
    interestSection = finder.a(R.id.interest);
    qualificationSection = finder.a(R.id.qualification);
    ScrollView mScrollView = finder.a(com.intercom.composer.R.id.scrollView);
    profileHeaderView = finder.a(R.id.identitySection);
    documentsContainer = finder.a(R.id.documentContainer);
    emptyProfileView = finder.a(R.id.emptyCv);
    TextView noInternet__portraitTextView = finder.a(com.intercom.composer.R.id.message);
    addDocumentButton = finder.a(R.id.addDocumentsButton);
    documentPager = finder.a(R.id.documents);
    pageIndicator = finder.a(R.id.indicator);
    addDocumentFab = finder.a(R.id.appContinue);
    saveButton = finder.a(R.id.addCv);
    cancelButton = finder.a(R.id.importCv);
    profileImageButton = finder.a(R.id.documentAddButton);
    
    
    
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
    
    // Runs last so the toolbar and buttons are already bound.
    setupToolbarAndActions();
  }
  
  public ProfileOverviewFragment() {
    new HashMap<>();
  }
  
  public static class ProfileOverviewFragmentFactory extends q.a.a.b.a_2<ProfileOverviewFragmentFactory, ProfileFragment> {
    
    public ProfileFragment a() {
      
      // Each call builds a new fragment instance.
      ProfileOverviewFragment fragment = new ProfileOverviewFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
