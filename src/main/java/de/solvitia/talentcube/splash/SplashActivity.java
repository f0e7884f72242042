package de.solvitia.talentcube.splash;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import de.solvitia.talentcube.main.MainActivityImpl;

import app.application.repository.ApplicationRepository;
import app.company.AppComponentImpl;
import app.company.CompanyRepository;
import app.company.EmptyModule;
import app.company.ErrorLogAction;
import app.company.SplashActivityAction;
import app.company.draft.CompanyDraft;
import app.config.AppComponent;
import app.config.MainApplication;
import app.di.ModuleProvider;
import app.ui.base.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;

import sdk.links.core.DeepLinkManager;

/**
 * The launcher. Builds the splash graph, hands the link the app was opened with (none on a plain
 * start) to the SDK's session, stores the company draft a link carries, and opens the
 * main activity, telling it whether it came from a link.
 */
public class SplashActivity extends BaseActivity implements DeepLinkManager.InitListener {

    public static final String EXTRA_IS_FROM_DEEP_LINK = "ISFROMDEEPLINK";

    public AppComponentImpl component;
    public CompanyRepository companyRepository;
    public CompanyDraft deepLink;

    @Override
    public int getContainerId() {
        return android.R.id.content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentImpl.Builder builder = new AppComponentImpl.Builder((EmptyModule) null);
        builder.splashModule = new ActivityRef(this);
        builder.appComponent = MainApplication.instance.getComponent();
        component = new AppComponentImpl(builder, null);
        // Getting the repository registers it with the activity reference
        component.companyRepositoryProvider.get();
        syncCompanies();
        DeepLinkManager.instance.initSession(this, getIntent().getData());
    }

    /**
     * The SDK's session parameters carry the link's query parameters as a JSON string under "data";
     * without them the app opens as usual.
     */
    @Override
    public void onInitFinished(JSONObject referringParams) {
        if (referringParams != null && referringParams.has("data")) {
            AppComponent app = MainApplication.instance.getComponent();
            ApplicationRepository parser = new ApplicationRepository(null, app.createViewModelFactory(), app.getApiClient(), app.getTokenStore());
            parser.parseApplicationJson(referringParams).subscribe(new SplashActivityAction(this));
            if (deepLink != null) {
                companyRepository.saveCompany(deepLink);
                // The link's partner (empty for a recruiter's own link) is the host Home finds the
                // draft by, and the partner name the screens take their colours from.
                app.getTokenStore().getDlIncominghost().put(deepLink.incomingHost == null ? "" : deepLink.incomingHost);
                parser.trackSource(deepLink.incomingHost);
            }
        }
        openMain();
    }

    /**
     * Replaces the stored companies with the server's company data, so that the company pages, their jobs and the
     * search have data from the first start. It runs in the background while the app opens, as the log-out's
     * re-fetch does; the stored companies are replaced on the main thread once the data is in, and a failed
     * fetch is logged and leaves them as they are.
     */
    public void syncCompanies() {
        companyRepository.apiClient.getCompaniesData()
                .flatMap(companyRepository::toCompanyModels)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(companies -> {
                    companyRepository.deleteAllCompanies();
                    companyRepository.saveCompanies(companies);
                }, ErrorLogAction.INSTANCE);
    }

    public void openMain() {
        Intent intent = new Intent(this, MainActivityImpl.class);
        intent.putExtra(EXTRA_IS_FROM_DEEP_LINK, deepLink != null);
        startActivity(intent);
        finish();
    }

    /**
     * The splash module: holds the activity and hands it the company repository the graph makes.
     */
    public static class ActivityRef extends ModuleProvider<SplashActivity> {

        public ActivityRef(SplashActivity module) {
            super(module);
        }

        public CompanyRepository asPresenter(CompanyRepository companyRepository) {
            module.companyRepository = companyRepository;
            return companyRepository;
        }
    }
}
