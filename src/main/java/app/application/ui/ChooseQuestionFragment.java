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

import q.c.E;

import java.util.HashMap;

/**
 * Question-selection screen. Binds layout views into inherited fields by id. a(int) returns null
 * while no view exists.
 */
public final class ChooseQuestionFragment extends CvFragmentHost implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

  public final q.a.a.d.c_2 binder = new q.a.a.d.c_2();
  public View rootView;

  public ChooseQuestionFragment() {
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T a(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  public static ChooseQuestionFragmentBuilder builder() {
    return new ChooseQuestionFragmentBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Route view-change notifications to this fragment's notifier while the base class is created.
    q.a.a.d.c_2 original = q.a.a.d.c_2.a;
    // super.onCreate must run before the original notifier is restored below.
    q.a.a.d.c_2.a = binder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    Bundle args = getArguments();
    // Only arguments supply the view model here. No saved state is read back.
    if (args != null) {
      if (args.containsKey("viewModel")) {
        application = E.a(args.getParcelable("viewModel"));
      }
    }
    // Enabled before super.onCreate so the base class sees the options menu.
    setHasOptionsMenu(true);

    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = original;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.profile,menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Falls back to inflating the choose-question layout only when the base class returns no view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_choose_question, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears all bound views so nothing outlives the destroyed hierarchy.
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
    // Chat is checked first. Home returns whatever onBackPressed reports, so the back handler
    // decides consumption.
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
    // Emits CREATE_VIEW before handing this fragment to binder.
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    binder.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    toolbar = (Toolbar)finder.a(R.id.toolbar);
    rootLayout = (ViewGroup)finder.a(R.id.questionListContainer);
    hintView = (View)finder.a(R.id.error);
    scrollView = (NestedScrollView)finder.a(R.id.scrollView);
    uploadButton = (Button)finder.a(R.id.continueButton);
    firstList = (RecyclerView)finder.a(R.id.personalityQuestionList);
    secondList = (RecyclerView)finder.a(R.id.motivationQuestionList);
    pager = (ViewPager)finder.a(R.id.instructionViewPager);
    headerText = (TextView)finder.a(R.id.tvCreateCustomQuestion);
    emptyView = (SectionTitleCardView)finder.a(R.id.sectionTitleCustom);
    // Header text doubles as the create-question trigger. Both listeners are skipped if their view
    // is absent.
    if (headerText != null) {
      headerText.setOnClickListener(new CreateQuestionClickListener(this));
    }
    if (uploadButton != null) {
      uploadButton.setOnClickListener(new ContinueClickListener2(this));
    }
    setupViews();
  }

  public static class ChooseQuestionFragmentBuilder extends q.a.a.b.a_2<ChooseQuestionFragmentBuilder, CvFragmentHost> {
    /**
     * Builds the concrete fragment with the builder's argument bundle.
     */
    public CvFragmentHost a() {
      ChooseQuestionFragment fragment = new ChooseQuestionFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
