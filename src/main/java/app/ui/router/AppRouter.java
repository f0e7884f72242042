/*
 * Opens the company, search, filter, photo, web and upload screens. Each method fills a fragment
 * factory or builder with named arguments, wrapping model objects and lists with Parcels.wrap so
 * they can be stored as fragment arguments. It then passes the built fragment to the inherited
 * showFragment with the flag true. Several methods only forward to another one, so two names reach
 * the same screen. RouterFactory builds instances with the injected BaseActivity.
 */
package app.ui.router;

import app.ui.base.BaseActivity;
import app.nav.DirectNavigator;
import app.b2b.ui.ApplicationSearchResultsFragment;
import app.b2b.ui.CategoryCompanyListFragment;
import app.b2b.ui.CompanyDetailScreenFragment;
import app.b2b.ui.CompanyDetailsFragment;
import app.b2b.ui.FilterFragment;
import app.b2b.ui.FilterFragment2;
import app.b2b.ui.PhotoSlideFragment;
import app.b2b.ui.WebPageFragment;
import app.upload.ui.initiative.ApplicationTutorialPagerFragment;

import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.b2b.model.Category;
import de.solvitia.talentcube.main.b2b.model.CompanyPhotoViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;
import de.solvitia.talentcube.main.b2b.model.FilterLocation;

import java.util.List;

import org.parceler.Parcels;

public class AppRouter extends DirectNavigator implements RouterMarker{

  public AppRouter(BaseActivity context) {
    super(context);
  }

  /**
   * Opens CompanyDetailsFragment with only the id under "companyId"; for example,
   * openCompanyDetails(42) passes 42, and no model object is parceled.
   */
  public void openCompanyDetails(long companyId){
      CompanyDetailsFragment.CompanyDetailsFactory factory = CompanyDetailsFragment.newFactory();
      factory.arg("companyId",companyId);
      showFragment(factory.createFragment(),true);
  }

    public void openWebUrl(String url){
        WebPageFragment.WebPageFragmentFactory factory = WebPageFragment.newFactory();
        factory.arg("url",url);
        showFragment(factory.createFragment(),true);
    }

    /**
     * Sends the city entries as one wrapped list under "items" and the count under
     * "totalCompanies" to FilterFragment.
     */
    public void showFilteredCompanies(List<FilterLocation> items,int totalCompanies){
        FilterFragment.Builder builder = FilterFragment.newBuilder();
        builder.arg("items", Parcels.wrap(items));
        builder.arg("totalCompanies",totalCompanies);
        showFragment(builder.build(),true);


    }

    public void openPdfUpload(){
        ApplicationTutorialPagerFragment.Builder builder = ApplicationTutorialPagerFragment.newBuilder();
        // A new, empty PdfApplicationUploadViewModel is built on every call, so each opening gets
        // a fresh model.
        PdfApplicationUploadViewModel arg = new PdfApplicationUploadViewModel();
        builder.arg("viewModel", Parcels.wrap(arg));
        showFragment(builder.build(),true);
    }


    /**
     * Unlike openCompany(long), this opens CompanyDetailScreenFragment and hands it the whole
     * parceled model under "company".
     */
    public void openCompany(CompanyViewModel company){
        CompanyDetailScreenFragment.CompanyDetailScreenFactory factory = CompanyDetailScreenFragment.createFactory();
        factory.arg("company",Parcels.wrap(company));
        showFragment(factory.createFragment(),true);
    }

    /**
     * The index is stored unchecked under "position"; for a list of 3 photos, 2 selects the last
     * one.
     */
    public void openCompanyPhotos(List<CompanyPhotoViewModel> arg, int index){
        PhotoSlideFragment.Builder builder = PhotoSlideFragment.builder();
        builder.arg("photos",Parcels.wrap(arg));
        builder.arg("position",index);
        showFragment(builder.build(),true);
    }

    public void openCategory(Category category){
        CategoryCompanyListFragment.CategoryCompanyListFragmentFactory factory = CategoryCompanyListFragment.factory();
        factory.arg("category",Parcels.wrap(category));
        showFragment(factory.createFragment(),true);
    }

    public void openSearch(String filterText){
        ApplicationSearchResultsFragment.ApplicationSearchResultsFragmentFactory factory = ApplicationSearchResultsFragment.factory();
        factory.arg("query",filterText);
        showFragment(factory.createFragment(),true);
    }

    /**
     * The company directory's initiative card: starts an initiative (PDF) application, as
     * openPdfUpload.
     */
    public void openInitiativeApplication(){
        openPdfUpload();
    }

    /**
     * A job listing's career page, shown in the web page screen.
     */
    public void openCareerPage(String url){
        openWebUrl(url);
    }

    /**
     * The location filter with the city counts and total of the last load, as
     * showFilteredCompanies.
     */
    public void openFilter(List<FilterLocation> items, int totalCompanies){
        showFilteredCompanies(items, totalCompanies);
    }

    /**
     * Takes the same arguments as showFilteredCompanies but opens FilterFragment2 instead of
     * FilterFragment.
     */
    public void openFilterResults(List<FilterLocation> arg, int totalCompanies){
        FilterFragment2.Builder builder = FilterFragment2.builder();
        builder.arg("items",Parcels.wrap(arg));
        builder.arg("totalCompanies",totalCompanies);
        showFragment(builder.build(),true);
    }

    /**
     * A company logo in the job search results: the company's page, by its id.
     */
    public void openCompany(long companyId){
        // Java picks this overload from the argument's static type: openCompany(7) widens the int
        // to long and lands here, while a CompanyViewModel argument goes to the other openCompany.
        openCompanyDetails(companyId);
    }
}
