package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;

import q.c.E;

import java.util.HashMap;

/**
 * Binds layout views into inherited fields by id. a(int) returns null before onCreateView and
 * after onDestroyView.
 */
public final class ApplicationSummaryFragment3 extends ApplicationSummaryFragment2 implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

  public final q.a.a.d.c_2 binder = new q.a.a.d.c_2();
  public View rootView;

  public ApplicationSummaryFragment3() {
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T a(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  public static ApplicationSummaryFragmentBuilder builder() {
    return new ApplicationSummaryFragmentBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Route view-change notifications to this fragment's notifier while the base class is created.
    q.a.a.d.c_2 original = q.a.a.d.c_2.a;
    // super.onCreate must stay between the swap and the restore at the end of this method, or the
    // base class sees the wrong notifier.
    q.a.a.d.c_2.a = binder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("viewModel")) {
        application = E.a(args.getParcelable("viewModel"));
      }
    }

    // Saved state takes precedence over arguments. The keys must match those written in
    // onSaveInstanceState.
    if (savedInstanceState != null) {
      application = E.a(savedInstanceState.getParcelable("viewModel"));
      documents = E.a(savedInstanceState.getParcelable("summaryDocuments"));
    }

    // Set before super.onCreate so the base class already sees the options menu enabled.
    setHasOptionsMenu(true);

    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = original;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.empty,menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A layout from the base class wins. Otherwise the summary layout is inflated without
    // attaching to the container.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_new_application_summary, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops every view reference so the destroyed hierarchy is not held until the next
    // onCreateView.
    rootView = null;
        appBar = null;
        flBackground = null;
        toolbar = null;
        description = null;
        companyName = null;
        applicantName = null;
        jobTitle = null;
        companyLogo = null;
        companyLogoContainer = null;
    applyButton = null;
    backHomeButton = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();
    // Chat is handled before the switch. Home goes to onBackClicked. Anything else returns false.
    if(id==R.id.chat){
      openHelp();
      return true;
    }

    switch(id){
      case android.R.id.home:
        onBackClicked();
        return true;
      default:
        return false;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("viewModel", E.a(application));
    outState.putParcelable("summaryDocuments", E.a(documents));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // CREATE_VIEW is emitted before binding, so subscribers see it before setupViews runs.
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    binder.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    appBar = (AppBarLayout)finder.a(R.id.appBar);
    flBackground = (View)finder.a(R.id.flBackground);
    toolbar = (Toolbar)finder.a(R.id.toolbar);
    description = (TextView)finder.a(R.id.description);
    companyName = (TextView)finder.a(R.id.companyName);
    applicantName = (TextView)finder.a(R.id.applicantName);
    jobTitle = (TextView)finder.a(R.id.jobTitle);
    companyLogo = (ImageView)finder.a(R.id.companyLogo);
    companyLogoContainer = (View)finder.a(R.id.companyLogoContainer);
    applyButton = (Button)finder.a(R.id.applyButton);
    backHomeButton = (Button)finder.a(R.id.backHomeButton);
    // Null checks tolerate layouts without these buttons. setupViews runs only after all fields
    // are assigned.
    if (applyButton != null) {
      applyButton.setOnClickListener(new UploadClickListener(this));
    }
    if (backHomeButton != null) {
      backHomeButton.setOnClickListener(new BackHomeClickListener3(this));
    }
    setupViews();
  }

  public static class ApplicationSummaryFragmentBuilder extends q.a.a.b.a_2<ApplicationSummaryFragmentBuilder, ApplicationSummaryFragment2> {
    /**
     * Returns the concrete subclass with the builder's collected arguments attached.
     */
    public ApplicationSummaryFragment2 a() {
      ApplicationSummaryFragment3 fragment = new ApplicationSummaryFragment3();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
