/*
 * Fragment built with AndroidAnnotations on top of CvFragmentHost. onCreate takes the application
 * from the "viewModel" argument and installs its own notifier around super.onCreate. onCreateView
 * takes the base view or inflates the question-choice layout. onViewCreated triggers
 * onViewChanged, which binds the lists, pager, buttons and headers by id, wires the clicks and
 * then calls setupViews. onDestroyView clears every view reference.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.solvitia.talentcube.R;

import app.recording.ui.SectionTitleCardView;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

public final class ChooseQuestionFragment extends CvFragmentHost implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Collects the listeners registered during onCreate; notifyViewChanged in onViewCreated calls
   * them back with this fragment as the view finder.
   */
  public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
  public View rootView;

  /**
   * Beans are stored by class, and getBean returns null for a class never put.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public ChooseQuestionFragment() {
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView has run or after onDestroyView has cleared rootView.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  public static ChooseQuestionFragmentBuilder builder() {
    return new ChooseQuestionFragmentBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Route view-change notifications to this fragment's notifier while the base class is created.
    org.androidannotations.api.view.OnViewChangedNotifier original = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
    // Registers this fragment, so onViewChanged runs once the binder is notified.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle args = getArguments();
    // The application is only set when a "viewModel" entry is present, and it is not restored from
    // saved state.
    if (args != null) {
      if (args.containsKey("viewModel")) {
        application = Parcels.unwrap(args.getParcelable("viewModel"));
      }
    }
    setHasOptionsMenu(true);

    super.onCreate(savedInstanceState);
    // The previous notifier is put back so later registrations no longer go to this fragment's
    // binder.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(original);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.profile,menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base class may supply the view. Otherwise the question-choice layout is inflated without
    // attaching it to the container.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_choose_question, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Every bound view is cleared, so the fragment holds none of the destroyed hierarchy.
    rootView = null;
    toolbar = null;
    rootLayout = null;
    hintView = null;
    scrollView = null;
    uploadButton = null;
    firstList = null;
    secondList = null;
    pager = null;
    headerText = null;
    emptyView = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();
    // The chat item is handled first. The import item calls hideImportAction, home returns the
    // result of onBackPressed, and other ids return false.
    if(id==R.id.chat){
      openHelp();
      return true;
    }

    switch(id){
      case R.id.importProfile:
        hideImportAction();
        return true;
      case android.R.id.home:
        return onBackPressed();
      default:
        return false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
    // Any id missing from the layout leaves its field null. The header text opens the add-question
    // dialog and the continue button continues with the selected questions, each only when found.
    rootLayout = (ViewGroup)finder.internalFindViewById(R.id.questionListContainer);
    hintView = (View)finder.internalFindViewById(R.id.error);
    scrollView = (NestedScrollView)finder.internalFindViewById(R.id.scrollView);
    uploadButton = (Button)finder.internalFindViewById(R.id.continueButton);
    firstList = (RecyclerView)finder.internalFindViewById(R.id.personalityQuestionList);
    secondList = (RecyclerView)finder.internalFindViewById(R.id.motivationQuestionList);
    pager = (ViewPager)finder.internalFindViewById(R.id.instructionViewPager);
    headerText = (TextView)finder.internalFindViewById(R.id.tvCreateCustomQuestion);
    emptyView = (SectionTitleCardView)finder.internalFindViewById(R.id.sectionTitleCustom);
    if (headerText != null) {
      headerText.setOnClickListener(new CreateQuestionClickListener(this));
    }
    if (uploadButton != null) {
      uploadButton.setOnClickListener(new ContinueClickListener2(this));
    }
    // Called last, after every view field has been bound.
    setupViews();
  }

  /**
   * build returns a new ChooseQuestionFragment carrying the builder's arguments, which onCreate
   * reads under "viewModel".
   */
  public static class ChooseQuestionFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<ChooseQuestionFragmentBuilder, CvFragmentHost> {
    public final Bundle args = super.args;
    public CvFragmentHost build() {
      ChooseQuestionFragment fragment = new ChooseQuestionFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
