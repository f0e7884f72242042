/*
 * Lists the companies of one category. onCreate takes its dependencies from the profile
 * subcomponent after the base injection. loadCompanies shows the loading panel, sets up the
 * toolbar with up navigation and the category name, and reads that category's companies. It then
 * hands their view models to showCompanies on the main thread. category must be set before
 * loadCompanies runs.
 */
package app.b2b.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import de.solvitia.talentcube.main.b2b.model.Category;

import app.common.dialog.DialogUtils;
import app.component.AppComponent;
import app.data.company.CompanyRepositoryImpl;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

public class CategoryCompanyBaseFragment extends CompanyListBaseFragment {
    public Category category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.ProfileSubcomponent c = (AppComponent.ProfileSubcomponent) getComponent();

        // These run after super.onCreate, so they overwrite whatever the base injection set in the
        // same fields.
        eventLogger = c.getEventGateway();
        analyticsTracker = c.provideAnalyticsTracker();
        analyticsEvents = c.getProfileStore();
        DialogUtils.attachRouter(this, c.provideRouter());
        DialogUtils.attachRepository(this, c.getRepository());
    }

    public void loadCompanies() {
        showLoading();

        ((ActionBar) common.ui.util.helper.UiHelper.setupToolbar(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        // category must be non-null here; its English name is also the lookup key below.
        getHostActivity().getSupportActionBar().setTitle(category.getName());

        String nameEnglish = category.getNameEnglish();
        // The cast needs interactor to be a CompanyRepositoryImpl; any other CompanyRepository
        // throws here.
        CompanyRepositoryImpl repositoryImpl = (CompanyRepositoryImpl) interactor;
        // the stored companies are read here; only their conversion runs in the callable
        List companies = repositoryImpl.companyDao.findByCategory(nameEnglish);
        // No subscribeOn is applied, so the conversion runs on the thread that calls
        // loadCompanies; observeOn only moves delivery to the main thread. Conversion errors are
        // only logged with Timber, and showCompanies does not run.
        Observable.fromCallable((Callable<List>) () -> repositoryImpl.toViewModels(companies))
                .observeOn(getMainScheduler())
                .subscribe((Action1<List>) this::showCompanies, throwable -> timber.log.Timber.e(throwable));
    }
}
