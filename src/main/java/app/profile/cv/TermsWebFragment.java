/*
 * Binds the terms web page on top of TermsOfUseFragment2, using the AndroidAnnotations view API.
 * onCreate reads three flags from arguments that decide toolbar visibility and which address is
 * loaded, and it turns on the options menu. onViewChanged binds the toolbar, the web view and the
 * app bar, then calls loadPage. The home item leaves the page by popping the fragment.
 */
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

public final class TermsWebFragment extends TermsOfUseFragment2 implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  
  public final org.androidannotations.api.view.OnViewChangedNotifier viewLifecycle = new org.androidannotations.api.view.OnViewChangedNotifier();
  
  public static TermsWebFragmentFactory newBuilder() {
    return new TermsWebFragmentFactory();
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
      // These flags must be set before onViewChanged calls loadPage, which reads all three.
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
    // This enables the menu callbacks below, including the home item's handling.
    this.setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentViewBinder);
  }
  
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The empty menu adds no items, so the home item is the only one this screen handles.
    inflater.inflate(R.menu.empty, menu);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home: {
        // injectDependencies pops this fragment through the navigator, which closes the page.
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
    // The terms layout is inflated only when the superclass supplies no view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_terms, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    // super.onDestroyView runs first, and it detaches the toolbar from the host activity before
    // these references are cleared.
    super.onDestroyView();
    rootView = null;
    toolbar = null;
    webView = null;
    appBar = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This notify binds the views and loads the page.
    viewLifecycle.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    toolbar = finder.internalFindViewById(R.id.toolbar);
    webView = finder.internalFindViewById(R.id.webView);
    appBar = finder.internalFindViewById(R.id.appBar);
    
    
    
    
    
    // loadPage uses toolbar, webView and appBar, so it runs only after all three lookups.
    loadPage();
  }
  
  public TermsWebFragment() {
    new HashMap<>();
  }
  
  /**
   * build passes the builder's bundle to the new fragment, where onCreate reads the three flags.
   */
  public static class TermsWebFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<TermsWebFragmentFactory, TermsOfUseFragment2> {
    
    public TermsOfUseFragment2 build() {
      
      TermsWebFragment fragment = new TermsWebFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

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
