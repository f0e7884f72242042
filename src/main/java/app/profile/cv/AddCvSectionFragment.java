package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Section picker fragment: one button per CV section plus document, Xing and close actions.
 */
public final class AddCvSectionFragment extends ProfileEditSectionFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  
  public final q.a.a.d.c_2 viewLifecycle = new q.a.a.d.c_2();
  
  public static AddCvSectionFragmentFactory newBuilder() {
    return new AddCvSectionFragmentFactory();
  }
  
  @Override
  public <T extends View> T a(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while this fragment is created go to its own notifier.
    q.a.a.d.c_2 parentViewBinder = q.a.a.d.c_2.a;
    // The static slot is swapped for this fragment's own instance and restored after
    // super.onCreate.
    q.a.a.d.c_2.a = viewLifecycle;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // Arguments are read before super.onCreate so the superclass already sees profile, tinted and
    // sectionIndex.
    Bundle args = this.getArguments();
    if (args != null) {
      if (args.containsKey("profileViewModel")) {
        this.profile = q.c.E.a(args.getParcelable("profileViewModel"));
      }
      if (args.containsKey("hostname")) {
        String hostname = args.getString("hostname");
      }
      if (args.containsKey("isColorLight")) {
        this.tinted = args.getBoolean("isColorLight");
      }
      if (args.containsKey("hex")) {
        // The int stored under "hex" becomes the section index.
        this.sectionIndex = args.getInt("hex");
      }
    }
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = parentViewBinder;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated only when the superclass returns no view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_add_cv_section, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears view references so the destroyed view hierarchy is not kept alive.
    rootView = null;
    sectionContainer = null;
    infoText = null;
    importXingText = null;
    uploadDocumentsText = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    viewLifecycle.a((q.a.a.d.a_2) this);
  }
  
  @Override
  public void a(q.a.a.d.a_2 finder) {
    sectionContainer = finder.a(R.id.llScreenAddCvSection);
    infoText = finder.a(R.id.tvAddInformation);
    importXingText = finder.a(R.id.tvImportFromXing);
    uploadDocumentsText = finder.a(R.id.tvUploadDocuments);
    // Button lookups may be null when the layout lacks the id; each listener is guarded.
    View workExperienceButton = finder.a(R.id.workExperienceButton);
    View educationButton = finder.a(R.id.schoolButton);
    View skillButton = finder.a(R.id.skillButton);
    View languageButton = finder.a(R.id.languageButton);
    View awardButton = finder.a(R.id.awardButton);
    View qualificationButton = finder.a(R.id.qualificationButton);
    View interestButton = finder.a(R.id.interestButton);
    View documentButton = finder.a(R.id.documentButton);
    View xingButton = finder.a(R.id.xingButton);
    View closeButton = finder.a(R.id.closeButton);
    
    
    
    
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
    
    // Runs after all lookups so the text views are already bound.
    refreshViews();
  }
  
  public AddCvSectionFragment() {
    new HashMap<>();
  }
  
  public static class AddCvSectionFragmentFactory extends q.a.a.b.a_2<AddCvSectionFragmentFactory, ProfileEditSectionFragment> {
    
    public ProfileEditSectionFragment a() {
      
      AddCvSectionFragment fragment = new AddCvSectionFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
