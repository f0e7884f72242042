/*
 * Binds the add-CV-section screen on top of ProfileEditSectionFragment, using the
 * AndroidAnnotations view API. onCreate installs this fragment's own notifier, registers itself
 * with it, copies bundle arguments into inherited fields and then restores the previous notifier.
 * onCreateView inflates the layout unless the superclass already returns a view. onViewCreated
 * fires the notifier, and onViewChanged then looks up views, attaches one click listener per
 * button found and calls refreshViews. onDestroyView clears rootView and the bound views, and a
 * nested factory builds the fragment with its argument bundle.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class AddCvSectionFragment extends ProfileEditSectionFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  
  public final org.androidannotations.api.view.OnViewChangedNotifier viewLifecycle = new org.androidannotations.api.view.OnViewChangedNotifier();
  
  public static AddCvSectionFragmentFactory newBuilder() {
    return new AddCvSectionFragmentFactory();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Every lookup goes through rootView, so before onCreateView and after onDestroyView each
    // lookup yields null.
    return rootView == null ? null : rootView.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while this fragment is created go to its own notifier.
    org.androidannotations.api.view.OnViewChangedNotifier parentViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewLifecycle);
    // The notifier installed just above is viewLifecycle, so this registration is what makes
    // onViewCreated's notify reach onViewChanged.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle args = this.getArguments();
    // Each key is read only when present, so a fragment built without arguments keeps the
    // inherited defaults.
    if (args != null) {
      if (args.containsKey("profileViewModel")) {
        // Parcels.unwrap turns the wrapped parcelable back into the profile model object.
        this.profile = org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));
      }
      if (args.containsKey("hostname")) {
        String hostname = args.getString("hostname");
      }
      if (args.containsKey("isColorLight")) {
        this.tinted = args.getBoolean("isColorLight");
      }
      if (args.containsKey("hex")) {
        // The int stored under the "hex" key becomes sectionIndex.
        this.sectionIndex = args.getInt("hex");
      }
    }
    super.onCreate(savedInstanceState);
    // Putting the previous notifier back after super.onCreate keeps registrations made by other
    // fragments out of viewLifecycle.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentViewBinder);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass gets the first chance to supply the view, and the layout is inflated only
    // when it returns null. attachToRoot is false because the fragment manager adds the view to
    // the container itself.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_add_cv_section, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing these references after super.onDestroyView releases the old view hierarchy while
    // the fragment instance lives on, for example on the back stack.
    rootView = null;
    sectionContainer = null;
    infoText = null;
    importXingText = null;
    uploadDocumentsText = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onViewChanged runs from this notify, so the lookups happen only after onCreateView has set
    // rootView.
    viewLifecycle.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // A lookup returns null when the layout lacks the id, and the null checks below then skip that
    // button's listener.
    sectionContainer = finder.internalFindViewById(R.id.llScreenAddCvSection);
    infoText = finder.internalFindViewById(R.id.tvAddInformation);
    importXingText = finder.internalFindViewById(R.id.tvImportFromXing);
    uploadDocumentsText = finder.internalFindViewById(R.id.tvUploadDocuments);
    View workExperienceButton = finder.internalFindViewById(R.id.workExperienceButton);
    View educationButton = finder.internalFindViewById(R.id.schoolButton);
    View skillButton = finder.internalFindViewById(R.id.skillButton);
    View languageButton = finder.internalFindViewById(R.id.languageButton);
    View awardButton = finder.internalFindViewById(R.id.awardButton);
    View qualificationButton = finder.internalFindViewById(R.id.qualificationButton);
    View interestButton = finder.internalFindViewById(R.id.interestButton);
    View documentButton = finder.internalFindViewById(R.id.documentButton);
    View xingButton = finder.internalFindViewById(R.id.xingButton);
    View closeButton = finder.internalFindViewById(R.id.closeButton);
    
    
    
    
    // Each listener is given this fragment, so a click calls back into it.
    if (workExperienceButton != null) {
      workExperienceButton.setOnClickListener(new WorkExperienceButtonClickListener (this));
    }
    
    if (educationButton != null) {
      educationButton.setOnClickListener(new SchoolButtonClickListener (this));
    }
    
    if (skillButton != null) {
      skillButton.setOnClickListener(new SkillButtonClickListener (this));
    }
    
    if (languageButton != null) {
      languageButton.setOnClickListener(new LanguageButtonClickListener (this));
    }
    
    if (awardButton != null) {
      awardButton.setOnClickListener(new AwardButtonClickListener (this));
    }
    
    if (qualificationButton != null) {
      qualificationButton.setOnClickListener(new QualificationButtonClickListener (this));
    }
    
    if (interestButton != null) {
      interestButton.setOnClickListener(new InterestButtonClickListener (this));
    }
    
    if (documentButton != null) {
      documentButton.setOnClickListener(new DocumentButtonClickListener (this));
    }
    
    if (xingButton != null) {
      xingButton.setOnClickListener(new XingButtonClickListener (this));
    }
    
    if (closeButton != null) {
      closeButton.setOnClickListener(new CloseButtonClickListener (this));
    }
    
    // refreshViews runs last, once every view field is bound.
    refreshViews();
  }
  
  public AddCvSectionFragment() {
    new HashMap<>();
  }
  
  /**
   * The builder collects arguments into its bundle, and build hands that bundle to the new
   * fragment, where onCreate reads it.
   */
  public static class AddCvSectionFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<AddCvSectionFragmentFactory, ProfileEditSectionFragment> {
    
    public ProfileEditSectionFragment build() {
      
      AddCvSectionFragment fragment = new AddCvSectionFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Holds beans keyed by class. getBean returns null for a class never put, and putBean replaces
     * any earlier value for the same class.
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
