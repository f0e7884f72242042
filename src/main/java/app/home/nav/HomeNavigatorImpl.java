/*
 * Opens each home-screen destination by building a fragment with its arguments and passing it to
 * DirectNavigator.showFragment, with true as the second argument in every call. Fragments are made
 * in one of three ways. Some come from a builder's build(). Others are fresh instances given the
 * builder's argument bundle. The upload screens come from a builder that carries a
 * Parceler-wrapped PdfApplicationUploadViewModel under the key viewModel.
 */
package app.home.nav;

import app.ui.base.BaseActivity;
import app.nav.DirectNavigator;
import app.application.detail.ApplicationListFragmentImpl;
import app.b2b.ui.CompanyDetailsFragment;
import app.application.ui.ApplicationOptionsFragment;
import app.application.ui.JobInfoFragment;
import app.profile.cv.ProfileOverviewFragment;
import settings.ui.ModifySettingsFragment;
import app.upload.ui.initiative.RevampedPdfHomeFragment;
import app.company.draft.CompanyDraft;

import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import org.parceler.Parcels;

public class HomeNavigatorImpl extends DirectNavigator implements HomeNavigator {

  public HomeNavigatorImpl(final BaseActivity activity) {
    super(activity);
  }

  /**
   * The id goes into the fragment arguments under the key companyId.
   */
  public void openCompanyDetails(long companyId) {
    final CompanyDetailsFragment.CompanyDetailsFactory factory = CompanyDetailsFragment.newFactory();
    factory.arg("companyId", companyId);
    showFragment(factory.build(), true);
  }

  public void openApplicationList() {
    final org.androidannotations.api.builder.FragmentBuilder builder = ApplicationListFragmentImpl.builder();
    // The fragment is constructed directly and receives the builder's argument bundle instead of
    // coming from build().
    final ApplicationListFragmentImpl fragment = new ApplicationListFragmentImpl();
    fragment.setArguments(builder.args());
    showFragment(fragment, true);
  }

  public void openPdfUpload() {
    final RevampedPdfHomeFragment.Builder builder = RevampedPdfHomeFragment.newBuilder();
    // A default-constructed upload view model is wrapped with Parcels so it can travel in the
    // argument Bundle.
    final PdfApplicationUploadViewModel viewModel = new PdfApplicationUploadViewModel();
    builder.arg("viewModel", Parcels.wrap(viewModel));
    showFragment(builder.build(), true);
  }

  public void openContactForm() {
    final org.androidannotations.api.builder.FragmentBuilder builder = ApplicationOptionsFragment.newBuilder();
    final ApplicationOptionsFragment fragment = new ApplicationOptionsFragment();
    fragment.setArguments(builder.args());
    showFragment(fragment, true);
  }

  public void openNotifications() {
    // Shows the profile overview fragment built by its builder.
    showFragment(ProfileOverviewFragment.newBuilder().build(), true);
  }

  public void openProfileEditor() {
    final org.androidannotations.api.builder.FragmentBuilder builder = ModifySettingsFragment.builder();
    final ModifySettingsFragment fragment = new ModifySettingsFragment();
    fragment.setArguments(builder.args());
    showFragment(fragment, true);
  }

  public void openPartnerPdfUpload(final CompanyDraft partner, final String dlPartner) {
    final JobInfoFragment.Builder builder = JobInfoFragment.builder();
    // The partner goes into the view model with the flag true and reaches a JobInfoFragment under
    // viewModel.
    final PdfApplicationUploadViewModel viewModel = new PdfApplicationUploadViewModel(true, partner);
    builder.arg("viewModel", Parcels.wrap(viewModel));
    showFragment(builder.build(), true);
  }

}
