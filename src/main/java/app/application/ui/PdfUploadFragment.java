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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binds views, arguments and listeners onto PdfUploadFragment2. a(int) is the view lookup used
 * during binding.
 */
public final class PdfUploadFragment extends PdfUploadFragment2 implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2  {

  public View rootView;

  public final q.a.a.d.c_2 bindingHelper = new q.a.a.d.c_2();

  public PdfUploadFragment() {
    new HashMap<>();
  }

  @Override
  public <T extends View> T a(int id) {
    // Returns null whenever no view exists, since rootView is null then.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
public void onCreate(Bundle savedInstanceState) {
    // Installs this fragment's binder as the static one during super.onCreate. The previous binder
    // is restored afterwards.
    final q.a.a.d.c_2 originBinder = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = bindingHelper;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // viewModel is taken from arguments only; savedInstanceState is not read here.
    final Bundle args = getArguments();
    if (args != null) {
        if (args.containsKey("viewModel")) {
            this.viewModel = (PdfApplicationUploadViewModel) q.c.E.a(args.getParcelable("viewModel"));
        }
    }

    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = originBinder;
}



  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The superclass layout wins. The default layout is inflated only when super returns null.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_application_upload, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Binding ends in setupView, so view fields are set first.
    viewLifecycle.onNext(d.u.a.a.b_2.CREATE_VIEW);
    bindingHelper.a((q.a.a.d.a_2) this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // Releases view references; they are bound again on the next onViewCreated.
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
  public void a(q.a.a.d.a_2 finder) {
    this.progressBar = (MaterialProgressBar) finder.a(R.id.progressBar);
    this.progressText = (TextView) finder.a(R.id.percentTextView);
    TextView titleText = (TextView) finder.a(R.id.uploadSuccess);
    this.formView = finder.a(R.id.createPreview);
    this.progressView = finder.a(R.id.error);
    finder.a(R.id.success);
    this.retryButton = finder.a(R.id.tryAgainButton);
    this.emailButton = finder.a(R.id.supportButton);
    this.footerView = finder.a(R.id.openMailClientButton);
    this.cancelButton = finder.a(R.id.backHomeButton);
    this.toolbar = (Toolbar) finder.a(R.id.toolbar);
    View localView2 = finder.a(R.id.instagram);
    View localView3 = finder.a(R.id.facebook);
    // Each listener is attached only if its view exists in the layout.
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
    // Runs after all fields and listeners are assigned.
    setupView();
   }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu resource is empty, but a chat item is still handled if one appears.
    inflater.inflate(R.menu.empty, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.chat) {
      openHelp();
      return true;
    }

    // Every other item is left unhandled.
    return false;
  }

  

 public static PdfUploadFragmentBuilder newBuilder() {
    return new PdfUploadFragmentBuilder();
  }

  

   public static class PdfUploadFragmentBuilder
      extends q.a.a.b.a_2<PdfUploadFragmentBuilder, PdfUploadFragment2> {

    @Override public PdfUploadFragment2 a() {
      PdfUploadFragment fragment = new PdfUploadFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
