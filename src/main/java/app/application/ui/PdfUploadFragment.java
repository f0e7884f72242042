/*
 * Binds the PDF upload screen onto PdfUploadFragment2 the same way: onCreate installs
 * bindingHelper as notifier, reads viewModel from the arguments and turns on the options menu.
 * onViewCreated triggers onViewChanged to look up views and attach listeners, and onDestroyView
 * nulls the view fields. Field names do not match their layout ids: progressView is the error
 * view, emailButton the support button and footerView the open-mail-client button.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class PdfUploadFragment extends PdfUploadFragment2 implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener  {

  /**
   * internalFindViewById returns null whenever this is unset.
   */
  public View rootView;

  public final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public PdfUploadFragment() {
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
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
public void onCreate(Bundle savedInstanceState) {
    // Swapping in bindingHelper first makes the listener registration below attach to it; the
    // earlier notifier is restored after super.onCreate.
    final org.androidannotations.api.view.OnViewChangedNotifier originBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    // There is no saved-state read here: viewModel comes from the arguments alone and is not
    // assigned when the "viewModel" key is absent.
    final Bundle args = getArguments();
    if (args != null) {
        if (args.containsKey("viewModel")) {
            this.viewModel = (PdfApplicationUploadViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
        }
    }

    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(originBinder);
}



  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_application_upload, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindingHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // Cleared so the destroyed hierarchy is not held; onViewChanged reassigns them for a new view.
    rootView = null;
    progressBar = null;
    progressText = null;
    formView = null;
    progressView = null;
    retryButton = null;
    emailButton = null;
    footerView = null;
    cancelButton = null;
    toolbar = null;
  }

  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    this.progressBar = (MaterialProgressBar) finder.internalFindViewById(R.id.progressBar);
    this.progressText = (TextView) finder.internalFindViewById(R.id.percentTextView);
    TextView titleText = (TextView) finder.internalFindViewById(R.id.uploadSuccess);
    this.formView = finder.internalFindViewById(R.id.createPreview);
    this.progressView = finder.internalFindViewById(R.id.error);
    finder.internalFindViewById(R.id.success);
    this.retryButton = finder.internalFindViewById(R.id.tryAgainButton);
    this.emailButton = finder.internalFindViewById(R.id.supportButton);
    this.footerView = finder.internalFindViewById(R.id.openMailClientButton);
    this.cancelButton = finder.internalFindViewById(R.id.backHomeButton);
    this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
    View localView2 = finder.internalFindViewById(R.id.instagram);
    View localView3 = finder.internalFindViewById(R.id.facebook);
    // Listeners attach only to views present in the layout: try-again gets UploadClickListener2,
    // support gets ChatClickListener, the instagram and facebook views get ReportErrorListener and
    // SetupViewsListener, back-home calls goBack and the open-mail-client view calls
    // openEmailClient.
    if (this.retryButton != null) {
      this.retryButton.setOnClickListener(new UploadClickListener2(this));
    }
    if (this.emailButton != null) {
      this.emailButton.setOnClickListener(new ChatClickListener(this));
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new ReportErrorListener(this));
    }
    if (localView3 != null) {
      localView3.setOnClickListener(new SetupViewsListener(this));
    }
    if (this.cancelButton != null) {
      this.cancelButton.setOnClickListener(new BackHomeClickListener(this));
    }
    if (this.footerView != null) {
      this.footerView.setOnClickListener(new OpenMailClientClickListener(this));
    }
    // Runs after every field and listener above is set.
    setupView();
   }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.empty, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only chat is handled, by opening help; every other id returns false so normal menu handling
    // continues.
    int id = item.getItemId();

    if (id == R.id.chat) {
      openHelp();
      return true;
    }

    return false;
  }

  

 /**
  * Callers put "viewModel" into the builder's arguments; onCreate unwraps it with Parceler.
  */
 public static PdfUploadFragmentBuilder newBuilder() {
    return new PdfUploadFragmentBuilder();
  }

  

   public static class PdfUploadFragmentBuilder
      extends org.androidannotations.api.builder.FragmentBuilder<PdfUploadFragmentBuilder, PdfUploadFragment2> {
    public final Bundle args = super.args;

    /**
     * Returns the concrete fragment typed as PdfUploadFragment2, with the builder's bundle as its
     * arguments.
     */
    @Override public PdfUploadFragment2 build() {
      PdfUploadFragment fragment = new PdfUploadFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
