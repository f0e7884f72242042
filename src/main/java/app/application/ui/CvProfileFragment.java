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
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.util.HashMap;

/**
 * View fields are looked up through a(int) against rootView and are all cleared in onDestroyView.
 */
public final class CvProfileFragment extends CvUploadFragment
    implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  public final q.a.a.d.c_2 mvpDelegate = new q.a.a.d.c_2();

  public CvProfileFragment() {
    new HashMap<>();
  }

  public static CvProfileFragment.CvSelectorBuilder newBuilder() {
    return new CvProfileFragment.CvSelectorBuilder();
  }

  @Override
  public <T extends View> T a(int id) {
    // Returns null before onCreateView and after onDestroyView, so lookups made then find nothing.
    View rootView = this.rootView;
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // this fragment's notifier is current while it initialises
    q.a.a.d.c_2 notifier = this.mvpDelegate;
    // The static current notifier is swapped for this fragment's own one and set back to the saved
    // value after super.onCreate. Whatever was current before is therefore current again
    // afterwards.
    q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = notifier;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    Bundle arguments = this.getArguments();
    if(arguments != null && arguments.containsKey("viewModel")) {
      application = (ApplicationViewModel) q.c.E.a(arguments.getParcelable("viewModel"));
    }

    // Saved state is applied after the arguments, so a restored view model wins over the one
    // passed in.
    if(savedInstanceState != null) {
      application = (ApplicationViewModel) q.c.E.a(savedInstanceState.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);
    // application is already assigned when super.onCreate runs.
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2 replacedNotifier = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = previousNotifier;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat_blue, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from super takes precedence. The selector layout is only inflated when super returns
    // null.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.fragment_new_application_cv_selector, container, false);
    }

    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops every view reference so the fragment holds no views between onDestroyView and the next
    // onCreateView.
    this.rootView = null;
    this.toolbar = null;
    this.subtitleText = null;
    this.yesDescription = null;
    this.noDescription = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if(id == R.id.chat) {
      this.openHelp();
      return true;
    } else if(id == 16908332) {
      return this.onBackPressed();
    } else if(id == 16908332) {
      return this.onBackPressed();
    } else {
      return false;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Written under the same "viewModel" key that onCreate reads back.
    outState.putParcelable("viewModel", q.c.E.a(this.application));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    this.lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    // Binding calls a(finder), which wires the views and then calls setupViews. rootView must
    // already be set, or every lookup returns null.
    this.mvpDelegate.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    this.toolbar = (Toolbar) finder.a(R.id.toolbar);
    this.subtitleText = (TextView) finder.a(R.id.subtitle);
    this.yesDescription = (TextView) finder.a(R.id.yesDescription);
    this.noDescription = (TextView) finder.a(R.id.noDescription);
    View positiveButton = finder.a(R.id.positiveButton);
    View negativeButton = finder.a(R.id.negativeButton);
    // A button missing from the layout is skipped instead of failing.
    if(positiveButton != null) {
      positiveButton.setOnClickListener(new UploadCvClickListener(this));
    }

    if(negativeButton != null) {
      negativeButton.setOnClickListener(new ProfileClickListener(this));
    }

    this.setupViews();
  }

  /**
   * Hands its arguments bundle to a new CvProfileFragment, which newBuilder returns typed as
   * CvUploadFragment.
   */
  public static class CvSelectorBuilder extends q.a.a.b.a_2<CvProfileFragment.CvSelectorBuilder, CvUploadFragment> {
    public CvUploadFragment a() {
      CvProfileFragment fragment = new CvProfileFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
