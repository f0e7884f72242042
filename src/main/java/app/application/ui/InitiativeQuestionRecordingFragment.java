/*
 * Wires the recording screen's lifecycle through an OnViewChangedNotifier. onCreate installs this
 * fragment's notifier, reads the arguments and restores the previous notifier. onCreateView
 * inflates the layout when the superclass returns none. onViewCreated then fires onViewChanged,
 * which finds the views through rootView and calls setupViews. onDestroyView drops every bound
 * view again.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated-style binding subclass of InitiativeRecordingFragment. It supplies the initiative
 * recording layout, reads the question ("applicationViewModel", as openQuestionUpload stores it)
 * and the upload model ("viewModel"), and binds the camera, separator and question text views.
 */
public final class InitiativeQuestionRecordingFragment extends InitiativeRecordingFragment implements BeanHolder, HasViews, OnViewChangedListener {
  /**
   * Beans are keyed by their class, so getBean returns null for any class that was never put.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

  public View rootView;

  public static InitiativeQuestionRecordingFragment.InitiativeRecordingFactory newFactory() {
    return new InitiativeQuestionRecordingFragment.InitiativeRecordingFactory();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    View v = this.rootView;
    if(v != null) {
      return v.findViewById(id);
    } else {
      return null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is returned so that it can be restored at the end of onCreate.
    // Registering in between attaches this fragment to its own notifier.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = this.getArguments();
    if(args != null) {
      // Both fields are set before super.onCreate runs. A missing key leaves the field as it was,
      // which is null on a new instance.
      if(args.containsKey("applicationViewModel")) {
        question = (QuestionViewModel)Parcels.unwrap(args.getParcelable("applicationViewModel"));
      }
      if(args.containsKey("viewModel")) {
        application = (PdfApplicationUploadViewModel)Parcels.unwrap(args.getParcelable("viewModel"));
      }
    }
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // A view from the superclass takes precedence. attachToRoot is false because the fragment
    // manager adds the returned view to the container itself.
    if(rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_initiative_question_recording, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after super.onDestroyView so that no destroyed views are held. Until the next
    // onCreateView, internalFindViewById returns null.
    rootView = null;
    toolbar = null;
    cameraView = null;
    separatorView = null;
    questionText = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the chat item is handled here. Any other item returns false so that other handlers can
    // still take it.
    switch(item.getItemId()) {
      case R.id.chat:
        app.common.dialog.DialogUtils.openChat();
        return true;
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onViewChanged looks views up in rootView, so this relies on onCreateView having set rootView
    // first.
    lifecycleHelper.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // A lookup yields null when the layout lacks that id. setupViews then copies these fields into
    // the base class's title, content and snackbar fields.
    this.toolbar = finder.internalFindViewById(R.id.toolbar);
    this.cameraView = finder.internalFindViewById(R.id.camera);
    this.separatorView = finder.internalFindViewById(R.id.separator);
    this.questionText = finder.internalFindViewById(R.id.questionText);
    setupViews();
  }

  public static class InitiativeRecordingFactory extends FragmentBuilder<InitiativeRecordingFactory, InitiativeRecordingFragment> {
    public final Bundle args = super.args;

    @Override
    public InitiativeRecordingFragment build() {
      // Always builds this binding subclass, returned as the base type, with the arguments
      // gathered by the builder.
      InitiativeQuestionRecordingFragment fragment = new InitiativeQuestionRecordingFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
