/*
 * Screen for entering a document title, built on DocumentTitleFragment. builder() creates the
 * fragment with an arguments bundle, and onCreate reads the DocumentViewModel from it and
 * registers the fragment on its own view notifier. Once the view exists, onViewCreated fires that
 * notifier. onViewChanged then binds the toolbar, input and save button, attaches the save
 * listener and text watcher, and finally runs setupView. onDestroyView drops these references
 * again.
 */
package app.profile.edit;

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
 * Lets the user enter the title of a document.
 */
public final class EnterDocumentTitleFragment
    extends app.profile.edit.DocumentTitleFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Set in onCreateView and cleared in onDestroyView; view lookups return null whenever it is
   * null.
   */
  public View rootView;
  public final org.androidannotations.api.view.OnViewChangedNotifier scope = new org.androidannotations.api.view.OnViewChangedNotifier();

  public EnterDocumentTitleFragment() {
    new HashMap<>();
  }

  public static EnterDocumentTitleFragment.Builder builder() {
    return new app.profile.edit.EnterDocumentTitleFragment.Builder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    final View view = rootView;
    if (view != null) {
      return (T) view.findViewById(id);
    }
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // view-change listeners registered during creation go to this fragment's notifier
    org.androidannotations.api.view.OnViewChangedNotifier oldScope = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(scope);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

    {
      // The model is read only when the key is present, and it is unwrapped from its Parceler
      // wrapper; otherwise documentViewModel keeps its current value.
      final android.os.Bundle arguments$ = this.getArguments();
      if (arguments$ != null && arguments$.containsKey("documentViewModel")) {
        this.documentViewModel = ((de.solvitia.talentcube.main.profile.model.DocumentViewModel) org.parceler.Parcels.unwrap(arguments$.getParcelable("documentViewModel")));
      }
    }
    // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    // Restoring the previous notifier only after super.onCreate keeps the swap in force for the
    // whole creation.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldScope);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.empty, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from the superclass takes precedence; the layout is inflated only when the superclass
    // returns null.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView ==  null) {
      rootView =  inflater.inflate(R.layout.fragment_enter_document_title, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing these lets the destroyed view hierarchy be freed while the fragment lives on;
    // onViewChanged binds them again for the next view.
    rootView=null;
    toolbar=null;
    titleInput=null;
    saveButton=null;
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home (up) button is handled by onBackPressed and its result is returned; other items
    // return false, leaving them to other handlers.
    if (item.getItemId() == android.R.id.home) {
      return onBackPressed();
    } else {
      return false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    scope.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews $) {
    this.toolbar = (androidx.appcompat.widget.Toolbar) $.internalFindViewById(R.id.toolbar);
    this.titleInput = (android.widget.EditText) $.internalFindViewById(R.id.titleEditText);
    this.saveButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) $.internalFindViewById(R.id.continueButton);
    // A view missing from the layout leaves its field null and gets no listener.
    if (this.saveButton != null) {
      this.saveButton.setOnClickListener(new app.profile.edit.TitleSaveClickListener(this));
    }
    {
      final android.widget.TextView target$ = (android.widget.TextView) $.internalFindViewById(R.id.titleEditText);
      if (target$ != null) {
        target$.addTextChangedListener(new app.profile.edit.TitleTextWatcher(this));
      }
    }
    // setupView runs last, after every field and listener above is bound.
    setupView();
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<app.profile.edit.EnterDocumentTitleFragment.Builder, app.profile.edit.DocumentTitleFragment> {

    public DocumentTitleFragment build() {
      final app.profile.edit.EnterDocumentTitleFragment target = new app.profile.edit.EnterDocumentTitleFragment();
      target.setArguments(args);
      return target;
    }
  }

    /**
     * Backs BeanHolder: getBean returns null for a class that was never put, and putBean replaces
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
