package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Terms web page that reads toolbar and page choice from its arguments.
 */
public final class TermsWebFragment extends TermsOfUseFragment2 implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  
  public final q.a.a.d.c_2 viewLifecycle = new q.a.a.d.c_2();
  
  public static TermsWebFragmentFactory newBuilder() {
    return new TermsWebFragmentFactory();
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
    // Read before super.onCreate so loadPage later sees the chosen page and toolbar mode.
    Bundle args = this.getArguments();
    if (args != null) {
      if (args.containsKey("hideToolbar")) {
        this.hideToolbar = args.getBoolean("hideToolbar");
      }
      if (args.containsKey("isTalentpool")) {
        this.isTalentpool = args.getBoolean("isTalentpool");
      }
      if (args.containsKey("isTermsOfUse")) {
        this.isTermsOfUse = args.getBoolean("isTermsOfUse");
      }
    }
    // Must be set for the menu callbacks to run.
    this.setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = parentViewBinder;
  }
  
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // An empty menu keeps any entries from other fragments out while this page shows.
    inflater.inflate(R.menu.empty, menu);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The close icon in the toolbar arrives as the home item and leaves the page through
      // injectDependencies.
      case android.R.id.home: {
        injectDependencies();
        return true;
      }
      default: {
        return false;
      }
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // The layout is inflated only when the superclass returns no view.
      rootView = inflater.inflate(R.layout.fragment_terms, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    // The superclass releases the action bar first, while the toolbar reference is still set.
    super.onDestroyView();
    rootView = null;
    toolbar = null;
    webView = null;
    appBar = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    viewLifecycle.a((q.a.a.d.a_2) this);
  }
  
  @Override
  public void a(q.a.a.d.a_2 finder) {
    toolbar = finder.a(R.id.toolbar);
    webView = finder.a(R.id.webView);
    appBar = finder.a(R.id.appBar);
    
    
    
    
    
    // Runs last because it needs toolbar, webView and appBar bound.
    loadPage();
  }
  
  public TermsWebFragment() {
    new HashMap<>();
  }
  
  public static class TermsWebFragmentFactory extends q.a.a.b.a_2<TermsWebFragmentFactory, TermsOfUseFragment2> {
    
    public TermsOfUseFragment2 a() {
      
      // Each call builds a new fragment instance.
      TermsWebFragment fragment = new TermsWebFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
