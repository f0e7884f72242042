/*
 * Binds the upload screen's views, arguments and saved state onto ApplicationUploadFragment2
 * through the AndroidAnnotations view API. onCreate installs its own notifier while the superclass
 * creates itself, restores viewModel and turns on the options menu. onCreateView inflates the
 * layout when the superclass returns none, and onViewCreated fires the notifier. That calls
 * onViewChanged, which looks up views, attaches click listeners and finally runs setupViews;
 * onDestroyView drops every view reference again. The options menu opens help, handles Up, or
 * mails support a zip of the application's recorded videos.
 */
package app.application.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.common.dialog.DialogUtils;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ApplicationUploadFragment extends ApplicationUploadFragment2 implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener  {

  /**
   * Root of the inflated layout; internalFindViewById searches only inside it and yields null
   * while it is unset, before onCreateView or after onDestroyView.
   */
  public View rootView;

  /**
   * Per-fragment notifier that picks up this fragment as a listener during onCreate and is fired
   * from onViewCreated.
   */
  public final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Backing store for getBean and putBean, one value per class key; putting the same class again
   * replaces the earlier value.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public ApplicationUploadFragment() {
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
    // replaceNotifier makes bindingHelper current and returns the previous notifier, so the
    // registration below lands in bindingHelper; the previous one is put back at the end of this
    // method.
    final org.androidannotations.api.view.OnViewChangedNotifier originBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    final Bundle args = getArguments();
    if (args != null) {
        if (args.containsKey("viewModel")) {
            this.viewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
        }
    }
    // Runs after the argument read, so on re-creation the saved viewModel replaces the one from
    // the arguments.
    if (savedInstanceState != null) {
        this.viewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(originBinder);
}


  /**
   * Stores viewModel under the same "viewModel" key that onCreate reads back from
   * savedInstanceState.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("viewModel", org.parceler.Parcels.wrap(viewModel));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_new_application_upload, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Calls onViewChanged with this fragment as finder; must come after onCreateView has set
    // rootView, or every lookup returns null.
    bindingHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // Cleared so the fragment keeps no references to the destroyed hierarchy; a later
    // onViewCreated assigns them again through onViewChanged.
    rootView = null;
    appBar = null;
    toolbar = null;
    companyNameView = null;
    jobNameView = null;
    progressBarContainer = null;
    progressBar = null;
    percentTextView = null;
    questionProgressView = null;
    buttonContainer = null;
    primaryButton = null;
    secondaryButton = null;
    backgroundView = null;
  }

  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    this.appBar = (AppBarLayout) finder.internalFindViewById(R.id.appBar);
    this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
    TextView toolbarTitleView = (TextView) finder.internalFindViewById(com.google.firebase.R.id.title);
    RelativeLayout supportHeaderLayout = (RelativeLayout) finder.internalFindViewById(R.id.jobInfoContainer);
    this.companyNameView = (TextView) finder.internalFindViewById(R.id.companyName);
    this.jobNameView = (TextView) finder.internalFindViewById(R.id.jobTitle);
    ImageView companyLogoView = (ImageView) finder.internalFindViewById(R.id.companyLogo);
    finder.internalFindViewById(R.id.companyLogoContainer);
    this.progressBarContainer = (FrameLayout) finder.internalFindViewById(R.id.progressBarContainer);
    this.progressBar = (MaterialProgressBar) finder.internalFindViewById(R.id.progressBar);
    this.percentTextView = (TextView) finder.internalFindViewById(R.id.percentTextView);
    this.questionProgressView = (TextView) finder.internalFindViewById(R.id.questionProgress);
    this.buttonContainer = (LinearLayout) finder.internalFindViewById(R.id.buttonContainer);
    this.primaryButton = (Button) finder.internalFindViewById(R.id.primaryButton);
    this.secondaryButton = (Button) finder.internalFindViewById(R.id.secondaryButton);
    finder.internalFindViewById(R.id.socialMediaContainer);
    this.backgroundView = finder.internalFindViewById(R.id.flBackground);
    View localView2 = finder.internalFindViewById(R.id.backHomeButton);
    // Each listener is attached only when its view exists in the layout; the back-home view gets
    // ProfileClickListener and the secondary button reaches clearUploadCache through
    // SecondaryButtonClickListener.
    if (this.primaryButton != null) {
      this.primaryButton.setOnClickListener(new StartClickListener(this));
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new ProfileClickListener(this));
    }
    if (this.secondaryButton != null) {
      this.secondaryButton.setOnClickListener(new SecondaryButtonClickListener(this));
    }
    // Runs last, once all view fields above are assigned.
    setupViews();
   }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.export, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only chat returns true; Up returns whatever onBackPressed returns; any other item starts the
    // support email and then returns false.
    int id = item.getItemId();

    if (id == R.id.chat) {
      openHelp();
      return true;
    }
    if (id == android.R.id.home) {
      return onBackPressed();
    }

    try {
      // Launch Email app using Intent.
      final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
      emailIntent.setType("message/rfc822");
      emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
          new String[]{"support@app.example"});
      emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
          getString(R.string.upload_error_email_title));
      // The body is formatted with the applicant's first and last name joined by a space, then the
      // application's job code.
      emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
          getString(R.string.upload_error_email_body, this.profileViewModel.getFirstName() + " " + profileViewModel.getLastName(), viewModel.getJobCode()));

      final List<File> exportFiles = new ArrayList<>();
      final long applicationId = viewModel.getId();
      final int videoCount = viewModel.getListVideos().size();

      // One file per listed video, looked up by application id and the video's ranking; only
      // existing files are kept, so with rankings 1, 2 and 3 where only 1 and 3 were recorded the
      // archive gets two files.
      for (int index = 0; index < videoCount; index++) {
        int videoRanking = viewModel.getListVideos().get(index).getRanking();
        File exportFile = DialogUtils.getVideoFile(applicationId, videoRanking);
        if (exportFile.exists()) {
            exportFiles.add(exportFile);
        }
      }

      // The archive is built asynchronously; its result is shared with the prepared intent on the
      // main thread, and a failure goes to logError.
      DialogUtils.createArchive(exportFiles, applicationId)
          .observeOn(scheduler.mainThread())
          .subscribe(result -> shareFile(emailIntent, result), ApplicationUploadFragment2::logError);
    } catch (Exception e) {}

    return false;
  }

  

 /**
  * Callers put "viewModel" into the returned builder's arguments; onCreate unwraps it with
  * Parceler.
  */
 public static ApplicationUploadFragmentBuilder newBuilder() {
    return new ApplicationUploadFragmentBuilder();
  }

  

   /**
    * Builds the concrete fragment but returns it typed as ApplicationUploadFragment2, with the
    * bundle collected by FragmentBuilder as its arguments.
    */
   public static class ApplicationUploadFragmentBuilder
      extends org.androidannotations.api.builder.FragmentBuilder<ApplicationUploadFragmentBuilder, ApplicationUploadFragment2> {
    /**
     * Refers to the same Bundle object the base builder fills, not a copy.
     */
    public final Bundle args = super.args;

    @Override public ApplicationUploadFragment2 build() {
      ApplicationUploadFragment fragment = new app.application.ui.ApplicationUploadFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
