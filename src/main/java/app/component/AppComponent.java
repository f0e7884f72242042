/*
 * Builds the object graph for one activity. The outer component turns an application-level
 * dependency and an activity module into providers. Inner subcomponents, one per screen area,
 * build presenters, navigators and repositories on top of those shared providers. Small reader
 * classes fetch values from the dependency again on every get(), while providers wrapped in
 * DoubleCheck keep one instance per component object. The activity-level objects are therefore
 * shared by every subcomponent, and each subcomponent object caches its own presenters.
 * Constructors assign everything in dependency order, then republish it under the names the
 * screens read, and screens receive their members through the inject overloads.
 */
package app.component;

import android.content.Context;

import b.z.O;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;

import de.solvitia.talentcube.api.ApiClient;

import javax.inject.Provider;

import app.ComponentDependency;
import app.config.AppComponent2;
import app.ui.base.BaseActivity;
import app.di.ModuleFactory;
import app.di.PresenterFactory;
import app.base.inject.BaseFragmentInjector;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.common.util.RxSchedulerTransformer;
import app.common.util.JobCodePresenter;
import app.common.util.SessionDialogPresenter;
import app.ui.error.SnackbarErrorHandler;
import app.ui.progress.ProgressDialogTransformer;
import app.ui.snackbar.SnackbarFactory;
import app.ui.snackbar.SnackbarQueueProvider;
import app.application.repository.ApplicationRepository2;
import app.application.repository.ApplicationRepositoryImplFactory;
import app.component.application.ApplicationsComponent;
import app.application.repository.ApplicationModule;
import app.application.repository.ProvideStatusMapperFactory;
import app.application.repository.ApplicationsModulePresenterFactory;
import app.application.repository.ProvideLocalStoreFactory;
import app.application.repository.ProvideDocumentStoreFactory;
import app.application.repository.ProvideDocumentSourceFactory;
import app.application.repository.ApplicationRepositoryContract;
import app.application.repository.ApplicationRepositoryFactory;
import app.application.repository.DefaultApplicationRepositoryFactory;
import app.application.repository.LocalApplicationStore;
import app.application.repository.LocalApplicationStoreFactory;
import app.application.repository.ProvideApplicationRepositoryFactory;
import app.application.repository.ProvideDefaultRepositoryFactory;
import app.data.company.RepositoryModule;
import app.application.detail.ApplicationListRecyclerAdapter;
import app.application.detail.ApplicationListRecyclerAdapterFactory;
import app.application.detail.DocumentAdapterFactory;
import app.application.detail.PdfApplicationSectionAdapter;
import app.application.detail.PdfApplicationSectionAdapterFactory;
import app.applications.navigation.ApplicationNavigator;
import app.applications.navigation.ApplicationNavigatorFactory;
import app.applications.navigation.ApplicationListControllerFactory;
import app.upload.ui.UploadScreen;
import app.home.di.HomeComponent;
import app.home.di.HomeModule;
import app.home.di.HomeModuleProvideJobCodeFactory;
import app.home.di.HomeModuleProvideEventFactory;
import app.home.di.HomeModuleProvideRepositoryFactory;
import app.home.di.HomeModuleProvideNavigatorFactory;
import app.home.di.HomeModuleProvideProfileFactory;
import app.home.di.HomeRepositoryContract;
import app.home.di.HomeRepositoryFactory;
import app.home.nav.HomeNavigator;
import app.home.nav.HomeNavigatorFactory;
import app.login.LoginEventListener;
import app.login.PresenterBindingModule;
import app.login.ActionRegistrationFactory;
import app.login.LoginPresenterRegistrationFactory;
import app.login.ProcessorRegistrationFactory;
import app.login.PresenterRegistrationFactory;
import app.login.RouterRegistrationFactory;
import app.login.ObserverRegistrationFactory;
import app.login.ListenerRegistrationFactory;
import app.login.LoginContract;
import app.login.LoginPresenter_Factory;
import app.login.nav.LoginRouteHandler;
import app.login.nav.InterviewNavigatorFactory;
import app.login.nav.LoginRouteTarget;
import app.login.nav.EmailLoginRouterProvider;
import app.application.repository.ApplicationRepositoryModule;
import settings.SettingsModule;
import settings.SettingsPresenterFactory;
import settings.LogoutHandlerProvidesFactory;
import settings.SettingsBaseFactory;
import settings.SettingsModelFactory;
import settings.LogoutHandler;
import settings.LogoutHandlerFactory;
import settings.navigation.SettingsNavigator;
import settings.navigation.SettingsNavigatorFactory;
import settings.navigation.AboutScreenFactory;
import app.profile.di.ProfileComponent;
import app.profile.di.ProfileModule;
import app.data.company.ServiceProvider;
import app.data.company.RepositoryModule_ProvideCompanyRepositoryFactory;
import app.data.company.SessionStoreProvider;
import app.data.company.ApplicationRepositoryProvider;
import app.data.company.RepositoryModule_ProvideBindingFactory;
import app.data.company.PreferencesProvider;
import app.data.company.CompanyRepository;
import app.data.company.CompanyRepositoryImpl_Factory;
import app.data.company.CompanyQueryFactory;
import app.profile.navigation.ProfileNavigator;
import app.ui.router.AppRouter;
import app.ui.router.RouterFactory;
import app.ui.router.ScreenMarker;
import app.ui.router.ScreenFactory;
import app.component.profile.ui.ProfileFragment;
import app.interview.di.ContextResourcesFactory;
import app.interview.di.PdfApplicationUploaderFactory;
import app.interview.di.PracticeItem;
import app.interview.di.ProviderModule;
import app.interview.di.UploadScreenProviderFactory;
import app.interview.di.LoginRouteHandlerProviderFactory;
import app.interview.di.LoginContractProviderFactory;
import app.interview.di.NavigableProviderFactory;
import app.interview.di.ScreeningItemProviderFactory;
import app.interview.di.ViewModelMarkerProviderFactory;
import app.interview.di.ProfileNavigatorProviderFactory;
import app.interview.di.ProfileTargetProviderFactory;
import app.interview.di.ScreeningItem;
import app.interview.di.QuestionsPresenterFactory;
import app.interview.provider.Navigable;
import app.interview.provider.QuestionsNavigatorFactory;
import app.interview.provider.InterviewFragmentProviderFactory;
import app.component.questions.ui.QuestionFragment;
import app.interview.adapter.StepsAdapter;
import app.interview.adapter.StepsAdapterFactory;
import settings.SettingsComponent;
import app.launch.router.LaunchRouter;
import app.launch.router.LaunchRouterImpl_Factory;
import app.launch.LaunchView;
import app.launch.view.LaunchFragmentBase;
import app.data.company.ModuleContract;
import app.profile.di.NotifierFactory;
import app.profile.di.TrackerFactory;
import app.profile.di.StorageFactory;
import app.profile.di.ProfileViewModelProvider;
import app.profile.di.SettingsFactory;
import app.profile.di.HeaderFactory;
import app.profile.di.ProfileTarget;
import app.profile.di.UploadPresenterFactory;
import app.profile.di.UploadQueryFactory;
import app.profile.navigation.ProfileNavigator;
import app.profile.navigation.UploadNavigatorFactory;
import app.profile.cv.ProfileImageFragmentBase;
import app.data.query.DataQuery;
import app.data.query.DataQueryFactory;

/**
 * Holds the activity-wide providers as public fields. The subcomponents are non-static inner
 * classes and read these fields directly through the enclosing instance, so every subcomponent
 * object is tied to exactly one AppComponent and sees its providers.
 */
public final class AppComponent implements Component {
  /**
   * The application-level graph taken from the builder. Each reader class and several methods cast
   * it to AppComponent2 before reading from it, so at runtime it must be an AppComponent2;
   * otherwise those reads throw ClassCastException when they first run.
   */
  public ComponentDependency componentDependency;

  /**
   * Reads the token store (AppPreferences) from the dependency again on each get(). Most
   * repository and presenter factories in the subcomponents take it, so it is built first in the
   * constructor.
   */
  public TrackerProvider trackerProvider;

  /**
   * Factory for the main presenter over the token store reader; it reaches callers only through
   * the cached wrapper in mainPresenterProvider.
   */
  public MainPresenterFactory mainPresenterFactory;

  /**
   * Cached through DoubleCheck: the first get() creates the MainPresenter and every later get() on
   * this component returns that same object.
   */
  public Provider<MainPresenter> mainPresenterProvider;

  /**
   * The activity module's MainActivity, cached once. The navigator, router, login and
   * upload-presenter factories of every subcomponent take this provider, so all of them reach the
   * same activity object.
   */
  public Provider<MainActivity> mainActivityProvider;

  /**
   * Router factory over the cached activity; wrapped below so the ScreenRouter is built only once.
   */
  public ScreenRouterFactory mainRouterFactory;

  /**
   * The cached ScreenRouter. Inside B2bComponentImpl the simple name routerProvider means
   * ScreenComponent's field instead, because an inherited member hides this outer one.
   */
  public Provider<ScreenRouter> routerProvider;

  /**
   * The component's single SnackbarFactory, built from the activity module and
   * SnackbarQueueProvider's instance. Every SnackbarErrorHandler in this file wraps a value from
   * this provider, and seven alias fields below point at this same provider object, so all of them
   * share one cache.
   */
  public Provider<SnackbarFactory> snackbarFactoryProvider;

  /**
   * Cached BaseActivity from the activity module. Each ProgressDialogTransformer and the router
   * factories read it, so a transformer created later still wraps the same activity.
   */
  public Provider<BaseActivity> baseActivityProvider;

  /**
   * Yields the dependency's SchedulerConfig from getDatabase(), fetched anew on each get(); it is
   * not wrapped in DoubleCheck.
   */
  public StorageProvider storageProvider;

  /**
   * Yields the dependency's ApiClient on every get(), with no caching of its own.
   */
  public ApiClientProvider apiClientProvider;

  /**
   * Yields the ConverterRegistry that createViewModelFactory() returns, calling it again on each
   * get().
   */
  public ExecutorProvider executorProvider;

  /**
   * Yields the ObjectMapper from the dependency's objectMapperProvider. Whether that mapper is
   * shared depends on the dependency's provider, not on this class.
   */
  public MapperProvider mapperProvider;

  /**
   * Yields the dependency's Context on each get(). The local application store factories in every
   * area take it.
   */
  public ContextProvider contextProvider;

  /**
   * Yields the DeepLinkPrefs from getImportService(). The repository and presenter factories take
   * it as their last argument.
   */
  public ConfigProvider configProvider;

  // Other names the screens use for componentDependency, the application graph.
  public ComponentDependency appComponent;

  /**
   * Like the other componentDependency aliases, this field is filled once in the constructor with
   * the same reference. Assigning componentDependency later would leave every alias pointing at
   * the old object.
   */
  public ComponentDependency coreComponent;

  public ComponentDependency parentComponent;

  public ComponentDependency applicationComponent;

  public ComponentDependency dependency;

  public ComponentDependency dependencies;

  public ComponentDependency configComponent;

  public ComponentDependency appDependencies;

  // Other names the screens use for snackbarFactoryProvider.
  public Provider<SnackbarFactory> analyticsTrackerProvider;

  /**
   * These aliases copy the provider reference, not a value, so get() on any of them returns the
   * one cached SnackbarFactory.
   */
  public Provider<SnackbarFactory> clockProvider;

  public Provider<SnackbarFactory> sharedDependencyProvider;

  public Provider<SnackbarFactory> singletonDependencyProvider;

  public Provider<SnackbarFactory> dataManagerProvider;

  public Provider<SnackbarFactory> providedServiceProvider;

  public Provider<SnackbarFactory> schedulersProvider;

  // The main activity, as the screens that build a SessionDialogPresenter read it.
  public Provider<MainActivity> sessionProvider;

  // A new RxSchedulerTransformer on every get(), like getSessionDialogPresenter().
  public Provider<RxSchedulerTransformer> gatewayProvider;

  // The marker parameter is always passed as null.
  public AppComponent(AppComponentBuilder componentBuilder, ConstructorMarker marker) {
    // Each field is assigned in dependency order because a factory captures field values at the
    // moment it is built. Moving a line above the provider it takes would hand that factory null.
    this.componentDependency = componentBuilder.componentDependency;
    // Built from the componentDependency field just assigned; the builder's field holds the same
    // reference.
    this.trackerProvider = new TrackerProvider(componentDependency);
    // Takes trackerProvider, which is why the token store reader is created on the line before.
    this.mainPresenterFactory = new MainPresenterFactory(trackerProvider);
    // The presenter provider wraps a module-backed factory in DoubleCheck, so the module's method
    // runs on the first get() only.
    this.mainPresenterProvider = DoubleCheck.provider(new PresenterProviderFactory(componentBuilder.activityModule, mainPresenterFactory));
    // Caches the activity before the router factory below is given this provider.
    this.mainActivityProvider = DoubleCheck.provider(new ActivityProviderFactory(componentBuilder.activityModule));
    // Takes the cached activity provider, so the router it builds always sees the module's one
    // MainActivity.
    this.mainRouterFactory = new ScreenRouterFactory(mainActivityProvider);
    // The router is cached in the same way, on top of mainRouterFactory.
    this.routerProvider = DoubleCheck.provider(new RouterBindingFactory(componentBuilder.activityModule, mainRouterFactory));
    // The snackbar factory is wrapped once here. Later get() calls, through this field or any
    // alias, return the instance built on the first call.
    this.snackbarFactoryProvider = DoubleCheck.provider(PresenterFactory.create(componentBuilder.activityModule, SnackbarQueueProvider.getInstance()));
    // ModuleFactory is handed the activity module directly; DoubleCheck makes the BaseActivity a
    // single cached value.
    this.baseActivityProvider = DoubleCheck.provider(new ModuleFactory<>(componentBuilder.activityModule));
    // The six dependency readers are plain providers rather than DoubleCheck wrappers, so each
    // get() asks componentDependency again. The subcomponents hold these providers, not the values
    // behind them.
    this.storageProvider = new StorageProvider(componentBuilder.componentDependency);
    this.apiClientProvider = new ApiClientProvider(componentBuilder.componentDependency);
    this.executorProvider = new ExecutorProvider(componentBuilder.componentDependency);
    this.mapperProvider = new MapperProvider(componentBuilder.componentDependency);
    this.contextProvider = new ContextProvider(componentBuilder.componentDependency);
    this.configProvider = new ConfigProvider(componentBuilder.componentDependency);
    // The same objects under the names the screens read them by (see the fields below).
    this.appComponent = componentDependency;
    // The componentDependency aliases are filled only after the field itself is set. Copying
    // earlier would store null in each alias.
    this.coreComponent = componentDependency;
    this.parentComponent = componentDependency;
    this.applicationComponent = componentDependency;
    this.dependency = componentDependency;
    this.dependencies = componentDependency;
    this.configComponent = componentDependency;
    this.appDependencies = componentDependency;
    // These lines copy the DoubleCheck wrapper itself, so they must come after
    // snackbarFactoryProvider is assigned. Every alias shares the one cache.
    this.analyticsTrackerProvider = snackbarFactoryProvider;
    this.clockProvider = snackbarFactoryProvider;
    this.sharedDependencyProvider = snackbarFactoryProvider;
    this.singletonDependencyProvider = snackbarFactoryProvider;
    this.dataManagerProvider = snackbarFactoryProvider;
    this.providedServiceProvider = snackbarFactoryProvider;
    this.schedulersProvider = snackbarFactoryProvider;
    // Shares the cached activity provider, so sessionProvider.get() and mainActivityProvider.get()
    // return the same MainActivity.
    this.sessionProvider = mainActivityProvider;
    // The method reference binds this component. Each get() reads the dependency's SchedulerConfig
    // at call time, not at construction time.
    this.gatewayProvider = this::getSessionDialogPresenter;
  }

  /**
   * Each call builds a new ApplicationsComponentImpl with its own DoubleCheck caches. Two calls
   * share only the outer providers, such as the activity and the SnackbarFactory, and a caller
   * that wants one area graph must keep the returned object.
   */
  public ApplicationsComponent applicationsComponent() {
    return new ApplicationsComponentImpl(null);
  }

  /**
   * A new B2B area subcomponent on each call. Its router, navigator and repositories are cached
   * per returned object.
   */
  public ModuleContract profileComponent() {
    return new B2bComponentImpl(null);
  }

  /**
   * A new home area subcomponent on each call. Its cached upload presenter and uploader are not
   * shared with other HomeComponentImpl objects.
   */
  public HomeComponent createListSubcomponent() {
    return new HomeComponentImpl(null);
  }

  /**
   * Returns a new SettingsComponentImpl, which implements LaunchView. Each object caches its own
   * LaunchRouter over the shared activity.
   */
  public LaunchView launchView() {
    return new SettingsComponentImpl(null);
  }

  // The area subcomponents under the names the screens' bases ask for them by.

  public PracticeItem createReportSubcomponent() {
    // Forwards to questionsComponent(), so every call yields a fresh QuestionsComponentImpl rather
    // than one it remembers.
    return questionsComponent();
  }

  /**
   * Forwards to applicationsComponent(); each call creates a new area graph.
   */
  public ApplicationsComponent createModelSubcomponent() {
    return applicationsComponent();
  }

  /**
   * Forwards to profileComponent(), which builds a B2bComponentImpl.
   */
  public ModuleContract provideModule() {
    return profileComponent();
  }

  /**
   * Forwards to interviewComponent(), which builds a new InterviewComponentImpl.
   */
  public LoginEventListener createShopSubcomponent() {
    return interviewComponent();
  }

  /**
   * Forwards to uploadComponent(), which builds a new UploadComponentImpl.
   */
  public ProfileComponent createProfileComponent() {
    return uploadComponent();
  }

  /**
   * Forwards to launchComponent(), which builds a new LaunchComponentImpl.
   */
  public SettingsComponent createSyncSubcomponent() {
    return launchComponent();
  }

  // Other names the screens use for getSessionDialogPresenter().

  public final RxSchedulerTransformer provideGateway() {
    // Each of these forwarders builds a new RxSchedulerTransformer. Two names called in a row
    // return two distinct objects over the same SchedulerConfig.
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer gateway() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer themeHelper() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer getGateway() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer screenHelper() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer appDependency() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer createAppDependency() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer applicationDependency() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer componentService() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer provideAppService() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer appHelper() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer getAppSettings() {
    return getSessionDialogPresenter();
  }

  public final RxSchedulerTransformer getEventGateway() {
    return getSessionDialogPresenter();
  }

  /**
   * Returns the provider rather than a value, so a caller can defer get(). The SnackbarFactory it
   * yields is still the one cached instance.
   */
  public final Provider<SnackbarFactory> getClockProvider() {
    return snackbarFactoryProvider;
  }

  /**
   * Returns the cached SnackbarFactory, the same object that every error handler in this graph
   * wraps.
   */
  public final SnackbarFactory provideTracker() {
    return snackbarFactoryProvider.get();
  }

  /**
   * Reads the token store from the dependency on every call. As with each value read from
   * componentDependency in this file, the value goes through O.d with a fixed message before it is
   * returned.
   */
  public final AppPreferences provideTokenStore() {
    AppPreferences preferences = ((AppComponent2) componentDependency).getTokenStore();
    O.d(preferences, "Cannot return null from a non-@Nullable component method");
    return preferences;
  }

  /**
   * Wraps the dependency's SchedulerConfig from getDatabase() in a new RxSchedulerTransformer on
   * each call, with nothing cached. Subcomponents call it as
   * AppComponent.this.getSessionDialogPresenter() because ModelSubcomponent declares a method of
   * the same name that returns a SessionDialogPresenter. Inside that class hierarchy the
   * unqualified name binds to that method instead.
   */
  public final RxSchedulerTransformer getSessionDialogPresenter() {
    SchedulerConfig storage = ((AppComponent2) componentDependency).getDatabase();
    O.d(storage, "Cannot return null from a non-@Nullable component method");
    return new RxSchedulerTransformer(storage);
  }

  /**
   * A new login area subcomponent on every call.
   */
  public LoginEventListener interviewComponent() {
    return new InterviewComponentImpl(null);
  }

  /**
   * A new new-application area subcomponent on every call.
   */
  public PracticeItem questionsComponent() {
    return new QuestionsComponentImpl(null);
  }

  /**
   * A new profile area subcomponent on every call.
   */
  public ProfileComponent uploadComponent() {
    return new UploadComponentImpl(null);
  }

  /**
   * A new LaunchComponentImpl on every call. Its navigator, logout handler and company repository
   * are cached per returned object.
   */
  public SettingsComponent launchComponent() {
    return new LaunchComponentImpl(null);
  }

  /**
   * Subcomponent for AboutBaseFragment and SettingsFragment, reached through launchComponent() or
   * createSyncSubcomponent(). Its constructor builds a cached settings navigator, a logout handler
   * and a company repository over the outer providers. It then publishes the navigator as
   * SyncSubcomponent.presenterProvider.
   */
  public final class LaunchComponentImpl extends SyncSubcomponent implements SettingsComponent {
    /**
     * Field initializers run before the constructor body, so both modules already exist when the
     * constructor hands them to the provide factories.
     */
    public final SettingsModule launchModule = new SettingsModule();

    /**
     * Each area builds its own ApplicationRepositoryModule; the provide factories in this
     * subcomponent take this instance.
     */
    public final ApplicationRepositoryModule repositoryModule = new ApplicationRepositoryModule();

    public AboutScreenFactory launchRouterFactory;

    public SettingsNavigatorFactory launchNavigatorFactory;

    public Provider<SettingsNavigator> launchNavigatorProvider;

    public LogoutHandlerFactory launchPresenterFactory;

    public Provider<LogoutHandler> launchPresenterProvider;

    public CompanyQueryFactory profileQueryFactory;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public CompanyRepositoryImpl_Factory profilePresenterFactory;

    public Provider<CompanyRepository> profilePresenterProvider;

    public LaunchComponentImpl(ConstructorMarker marker) {
      // The about-screen factory is built over the cached BaseActivity.
      this.launchRouterFactory = new AboutScreenFactory(baseActivityProvider);
      DoubleCheck.provider(new SettingsModelFactory(launchModule, launchRouterFactory));
      // Navigator factory over the cached MainActivity. The next line wraps it so every settings
      // screen of this subcomponent gets one navigator.
      this.launchNavigatorFactory = SettingsNavigatorFactory.create(mainActivityProvider);
      this.launchNavigatorProvider = DoubleCheck.provider(new SettingsPresenterFactory(launchModule, launchNavigatorFactory));
      // The logout handler takes the Context reader and the token store reader, so both values are
      // fetched when the handler is built.
      this.launchPresenterFactory = LogoutHandlerFactory.create(contextProvider, trackerProvider);
      this.launchPresenterProvider = DoubleCheck.provider(new LogoutHandlerProvidesFactory(launchModule, launchPresenterFactory));
      // Start of the company repository chain: query factories over the shared
      // DataQueryFactory.INSTANCE, a local store over the Context, and the application repository
      // factory, then CompanyRepositoryImpl_Factory over all of them. Only the final
      // CompanyRepository is wrapped in DoubleCheck, so the intermediate factories have no caching
      // added here.
      this.profileQueryFactory = CompanyQueryFactory.create(DataQueryFactory.INSTANCE);
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      // The argument order (API client, local store, converter registry, scheduler config, token
      // store) is the same one every area uses for this factory, and the same one
      // ApplicationsComponentImpl.getApplicationRepository passes by hand.
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.profilePresenterFactory = CompanyRepositoryImpl_Factory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, profileQueryFactory, uploadQueryFactory, provideApplicationRepositoryFactory, configProvider);
      // The company repository is cached, so SettingsFragment.sessionManager is the same object
      // for every SettingsFragment this subcomponent fills.
      this.profilePresenterProvider = DoubleCheck.provider(new SettingsBaseFactory(launchModule, profilePresenterFactory));
      // The same provider under the name the settings screens read it by.
      this.presenterProvider = launchNavigatorProvider;
    }

    /**
     * Sets the three shared screen members through injectScreen, then the cached settings
     * navigator.
     */
    public void inject(settings.ui.AboutBaseFragment fragment) {
      injectScreen(fragment);
      fragment.navigator = launchNavigatorProvider.get();
    }

    /**
     * The navigator, logout handler and company repository come from DoubleCheck wrappers and are
     * shared across injections. The tracker field gets a new ProgressDialogTransformer over the
     * activity, and debugPrefs is read from the dependency each time.
     */
    public void inject(settings.ui.SettingsFragment fragment) {
      injectScreen(fragment);
      fragment.navigator = launchNavigatorProvider.get();
      fragment.settingsInteractor = launchPresenterProvider.get();
      fragment.tracker = getProgressDialogTransformer();
      fragment.sessionManager = profilePresenterProvider.get();
      fragment.debugPrefs = provideTokenStore();
    }

    /**
     * Same body as FragmentSubcomponent's version: a new handler on each call, over the one cached
     * SnackbarFactory.
     */
    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }
  }

  /**
   * The new-application area's subcomponent. It sits at the bottom of the ReportSubcomponent
   * chain, so it inherits the inject overloads for the question, home, questions, PDF-upload and
   * interview screens. Its constructor fills the providers those overloads read. It builds two
   * application repository factories, the impl one and the default one, and the questions
   * presenter takes both, alongside the upload, PDF-uploader, login and navigator objects. Each of
   * these is cached once per subcomponent object.
   */
  public final class QuestionsComponentImpl extends FragmentComponentImpl implements PracticeItem {
    /**
     * The module whose provide factories wrap each presenter and navigator of this area. It is a
     * field initializer, so it exists before the constructor runs.
     */
    public final ProviderModule questionsModule = new ProviderModule();

    /**
     * Copied into ReportSubcomponent.applicationRepositoryModule at the end of the constructor.
     */
    public final ApplicationRepositoryModule repositoryModule = new ApplicationRepositoryModule();

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<Navigable> questionsNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public ContextResourcesFactory contextResourcesFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<ScreeningItem> questionsPresenterProvider;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<ProfileTarget> uploadPresenterProvider;

    public PdfApplicationUploaderFactory detailsPresenterFactory;

    public Provider<UploadScreen> detailsPresenterProvider;

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public Provider<LoginRouteHandler> interviewNavigatorProvider;

    public Provider<StepsAdapter> questionListAdapterProvider;

    public InterviewFragmentProviderFactory questionsRouterFactory;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<ProfileNavigator> uploadNavigatorProvider;

    public LoginPresenter_Factory interviewPresenterFactory;

    public Provider<LoginContract> interviewPresenterProvider;

    public QuestionsComponentImpl(ConstructorMarker marker) {
      // The questions navigator is built from the activity and cached; the navigator-typed alias
      // fields below all reuse this one provider.
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      this.questionsNavigatorProvider = DoubleCheck.provider(new NavigableProviderFactory(questionsModule, questionsNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      // Local store factory over the shared DataQueryFactory.INSTANCE and the Context reader. The
      // two repository factories after it both take this factory.
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      // The default repository factory takes the same five inputs, in the same order, as the impl
      // factory two lines up.
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      // This factory takes both provideApplicationRepositoryFactory and
      // provideDefaultRepositoryFactory, so both must be built first. It also takes the context
      // resources factory and the DeepLinkPrefs reader.
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      this.questionsPresenterProvider = DoubleCheck.provider(new ScreeningItemProviderFactory(questionsModule, questionsPresenterFactory));
      // The upload presenter is the only presenter here that also takes the activity and the
      // ObjectMapper reader.
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new ProfileTargetProviderFactory(questionsModule, uploadPresenterFactory));
      // The PDF application uploader is cached as an UploadScreen; uploadScreenProvider and
      // questionRepositoryProvider later share it.
      this.detailsPresenterFactory = PdfApplicationUploaderFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, configProvider);
      this.detailsPresenterProvider = DoubleCheck.provider(new UploadScreenProviderFactory(questionsModule, detailsPresenterFactory));
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      // The interview navigator is cached and published as loginRouteHandlerProvider, which the
      // screens read as prefs and applicationRepository.
      this.interviewNavigatorProvider = DoubleCheck.provider(new LoginRouteHandlerProviderFactory(questionsModule, interviewNavigatorFactory));
      // StepsAdapterFactory.INSTANCE is a shared factory. Wrapping it here gives each subcomponent
      // object its own cached StepsAdapter.
      this.questionListAdapterProvider = DoubleCheck.provider(StepsAdapterFactory.INSTANCE);
      this.questionsRouterFactory = new InterviewFragmentProviderFactory(baseActivityProvider);
      DoubleCheck.provider(new ViewModelMarkerProviderFactory(questionsModule, questionsRouterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      // The upload navigator is cached and later exposed as tipStoreProvider.
      this.uploadNavigatorProvider = DoubleCheck.provider(new ProfileNavigatorProviderFactory(questionsModule, uploadNavigatorFactory));
      this.interviewPresenterFactory = LoginPresenter_Factory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, uploadQueryFactory, executorProvider, provideApplicationRepositoryFactory, configProvider);
      // The login presenter is wrapped through the questions module and later exposed as
      // loginContractProvider.
      this.interviewPresenterProvider = DoubleCheck.provider(new LoginContractProviderFactory(questionsModule, interviewPresenterFactory));
      // The same providers under the names the new-application screens read them by.
      this.applicationRepositoryModule = repositoryModule;
      // These copies must follow the provider lines above, because the ReportSubcomponent fields
      // start out null. Its lambda fields (routerProvider, appUploaderProvider,
      // uploadInteractorProvider) read navigatorProvider and uploadScreenProvider only when
      // called, so they pick up the values set here even though they were created earlier.
      this.navigatorProvider = questionsNavigatorProvider;
      this.navigableProvider = questionsNavigatorProvider;
      this.presenterProvider = questionsNavigatorProvider;
      // repositoryProvider, screeningItemProvider, videoFileRepositoryProvider and
      // accessControllerProvider all hand out the same cached ScreeningItem.
      this.repositoryProvider = questionsPresenterProvider;
      this.screeningItemProvider = questionsPresenterProvider;
      this.videoFileRepositoryProvider = questionsPresenterProvider;
      this.accessControllerProvider = questionsPresenterProvider;
      // The three ProfileTarget names share the cached upload presenter.
      this.profileTargetProvider = uploadPresenterProvider;
      this.submitHandlerProvider = uploadPresenterProvider;
      this.summaryStoreProvider = uploadPresenterProvider;
      this.uploadScreenProvider = detailsPresenterProvider;
      this.questionRepositoryProvider = detailsPresenterProvider;
      this.tipStoreProvider = uploadNavigatorProvider;
      this.loginRouteHandlerProvider = interviewNavigatorProvider;
      this.loginContractProvider = interviewPresenterProvider;
      // Each get() returns the cached navigator cast to
      // app.interview.provider.ApplicationNavigator. The cast is checked on every call, not once
      // at construction.
      this.applicationNavigatorProvider = () -> (app.interview.provider.ApplicationNavigator) questionsNavigatorProvider.get();
    }

    /**
     * Builds a fresh LocalApplicationStore on every call from a new DataQuery and the dependency's
     * Context. Unlike the factory chain, nothing is shared between calls.
     */
    public final LocalApplicationStore getLocalApplicationStore() {
      DataQuery query = new DataQuery();
      Context context = ((AppComponent2) componentDependency).getContext();
      O.d(context, "Cannot return null from a non-@Nullable component method");
      return new LocalApplicationStore(query, context);
    }

    /**
     * A new transformer on every call, always over the same cached BaseActivity.
     */
    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    /**
     * A new error handler on every call over the shared SnackbarFactory.
     */
    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * Sets the three screen members the same way injectScreen does. The gateway is a new
     * RxSchedulerTransformer, while the presenter, interview navigator and navigator come from
     * this subcomponent's caches.
     */
    public void inject(QuestionFragment fragment) {
      fragment.themeHelper = AppComponent.this.getSessionDialogPresenter();
      fragment.analyticsTracker = snackbarFactoryProvider.get();
      fragment.analyticsEvents = getSnackbarErrorHandler();
      fragment.presenter = questionsPresenterProvider.get();
      getProgressDialogTransformer();
      fragment.interviewNavigator = interviewNavigatorProvider.get();
      // The token store is read from the dependency at injection time, so the fragment holds
      // whatever the dependency returns at that moment.
      AppPreferences preferences = ((AppComponent2) componentDependency).getTokenStore();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      fragment.appPreferences = preferences;
      fragment.navigator = questionsNavigatorProvider.get();
    }
  }

  /**
   * The application-detail area. It builds the application repository contract, the application
   * navigator, the upload presenter and navigator, and two list adapters, each cached once per
   * subcomponent object, and publishes them under ModelSubcomponent's names. Besides the
   * providers, getApplicationRepository() assembles a repository by hand from the dependency's
   * objects on every call.
   */
  public final class ApplicationsComponentImpl extends ModelSubcomponent implements ApplicationsComponent {
    public final ApplicationRepositoryModule repositoryModule = new ApplicationRepositoryModule();

    /**
     * The module whose provide factories wrap this area's presenter, navigators, adapters and
     * upload presenter.
     */
    public final ApplicationModule applicationsModule = new ApplicationModule();

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public ApplicationRepositoryFactory applicationsPresenterFactory;

    public Provider<ApplicationRepositoryContract> applicationsPresenterProvider;

    public ApplicationNavigatorFactory applicationsNavigatorFactory;

    public Provider<ApplicationNavigator> applicationsNavigatorProvider;

    public ApplicationListControllerFactory applicationsRouterFactory;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<ProfileNavigator> uploadNavigatorProvider;

    public Provider<ApplicationListRecyclerAdapter> applicationListAdapterProvider;

    public Provider<PdfApplicationSectionAdapter> pdfSectionAdapterProvider;

    public UploadQueryFactory uploadQueryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<ProfileTarget> uploadPresenterProvider;

    public ApplicationsComponentImpl(ConstructorMarker marker) {
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      // The repository contract factory takes the uncached provide factory plus the converter
      // registry, API client and token store readers. Only the resulting contract is cached, on
      // the next line.
      this.applicationsPresenterFactory = new ApplicationRepositoryFactory(provideApplicationRepositoryFactory, executorProvider, apiClientProvider, trackerProvider);
      this.applicationsPresenterProvider = DoubleCheck.provider(new ApplicationsModulePresenterFactory(applicationsModule, applicationsPresenterFactory));
      this.applicationsNavigatorFactory = new ApplicationNavigatorFactory(mainActivityProvider);
      // The application navigator is built from the activity; navigatorProvider and
      // applicationNavigatorProvider share it.
      this.applicationsNavigatorProvider = DoubleCheck.provider(new ProvideStatusMapperFactory(applicationsModule, applicationsNavigatorFactory));
      this.applicationsRouterFactory = new ApplicationListControllerFactory(baseActivityProvider);
      DoubleCheck.provider(new ProvideLocalStoreFactory(applicationsModule, applicationsRouterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      // The upload navigator is cached here and later exposed as
      // ModelSubcomponent.profileNavigatorProvider.
      this.uploadNavigatorProvider = DoubleCheck.provider(new ProvideDocumentStoreFactory(applicationsModule, uploadNavigatorFactory));
      // Both list adapters come from shared INSTANCE factories. Wrapping them gives each
      // subcomponent object its own cached adapter.
      this.applicationListAdapterProvider = DoubleCheck.provider(ApplicationListRecyclerAdapterFactory.INSTANCE);
      this.pdfSectionAdapterProvider = DoubleCheck.provider(PdfApplicationSectionAdapterFactory.INSTANCE);
      DoubleCheck.provider(DocumentAdapterFactory.instance);
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      // The upload presenter is cached and later exposed as profileTargetProvider.
      this.uploadPresenterProvider = DoubleCheck.provider(new ProvideDocumentSourceFactory(applicationsModule, uploadPresenterFactory));
      // The same providers under the names the application-detail screens read them by.
      this.navigatorProvider = applicationsNavigatorProvider;
      // Both navigator names hand out the one cached ApplicationNavigator.
      this.applicationNavigatorProvider = applicationsNavigatorProvider;
      this.applicationRepositoryProvider = applicationsPresenterProvider;
      // This class declares its own applicationListAdapterProvider, which hides
      // ModelSubcomponent's field of the same name. The super qualifier is needed to fill the
      // inherited field; this.applicationListAdapterProvider would only reassign the subclass
      // field.
      super.applicationListAdapterProvider = applicationListAdapterProvider;
      this.sectionAdapterProvider = pdfSectionAdapterProvider;
      this.profileNavigatorProvider = uploadNavigatorProvider;
      this.profileTargetProvider = uploadPresenterProvider;
    }

    /**
     * A new SessionDialogPresenter over the cached MainActivity on every call. ModelSubcomponent's
     * getSessionDialogPresenter and sessionDialogPresenter forward here.
     */
    public final SessionDialogPresenter getMainNavigationHelper() {
      return new SessionDialogPresenter(mainActivityProvider.get());
    }

    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * Assembles a repository without the factory chain. It reads the API client, Context,
     * converter registry, SchedulerConfig and token store from the dependency, each time, and
     * builds a new LocalApplicationStore over a new DataQuery.
     */
    public final ApplicationRepository2 getApplicationRepository() {
      ApiClient client = ((AppComponent2) componentDependency).getApiClient();
      O.d(client, "Cannot return null from a non-@Nullable component method");
      DataQuery query = new DataQuery();
      Context context = ((AppComponent2) componentDependency).getContext();
      O.d(context, "Cannot return null from a non-@Nullable component method");
      LocalApplicationStore store = new LocalApplicationStore(query, context);
      ConverterRegistry schedulerConfig = ((AppComponent2) componentDependency).createViewModelFactory();
      O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
      SchedulerConfig storage = ((AppComponent2) componentDependency).getDatabase();
      O.d(storage, "Cannot return null from a non-@Nullable component method");
      AppPreferences preferences = ((AppComponent2) componentDependency).getTokenStore();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      // The five values are passed in the same order the constructor's
      // ApplicationRepositoryImplFactory.create uses (client, store, converter registry, scheduler
      // config, token store). The result goes through the module's provide method, as
      // ProvideApplicationRepositoryFactory does on the provider path.
      return ProvideApplicationRepositoryFactory.provideApplicationRepository(repositoryModule, ApplicationRepositoryImplFactory.newInstance(client, store, schedulerConfig, storage, preferences));
    }
  }

  /**
   * The login area. Its constructor builds cached login presenter, interview navigator, login
   * router, questions presenter and navigator, and upload presenter and navigator over the outer
   * providers, then publishes them under ShopSubcomponent's names. getRequestPresenter() combines
   * several of them into a JobCodePresenter.
   */
  public final class InterviewComponentImpl extends ShopSubcomponent implements LoginEventListener {
    /**
     * The module whose registration factories wrap each presenter and navigator of this area.
     */
    public final PresenterBindingModule interviewModule = new PresenterBindingModule();

    public final ApplicationRepositoryModule repositoryModule = new ApplicationRepositoryModule();

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public Provider<LoginRouteHandler> interviewNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public LoginPresenter_Factory interviewPresenterFactory;

    public Provider<LoginContract> interviewPresenterProvider;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<ProfileNavigator> uploadNavigatorProvider;

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<Navigable> questionsNavigatorProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<ScreeningItem> questionsPresenterProvider;

    public EmailLoginRouterProvider interviewRouterFactory;

    public Provider<LoginRouteTarget> interviewRouterProvider;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<ProfileTarget> uploadPresenterProvider;

    public InterviewComponentImpl(ConstructorMarker marker) {
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      // The interview navigator is cached and shared by loginRouteHandlerProvider and
      // routeHandlerProvider.
      this.interviewNavigatorProvider = DoubleCheck.provider(new ActionRegistrationFactory(interviewModule, interviewNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      // LoginPresenter_Factory takes the activity first, then the storage, API client and token
      // store readers, the upload query factory, the converter registry reader, the repository
      // provide factory and DeepLinkPrefs.
      this.interviewPresenterFactory = LoginPresenter_Factory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, uploadQueryFactory, executorProvider, provideApplicationRepositoryFactory, configProvider);
      this.interviewPresenterProvider = DoubleCheck.provider(new LoginPresenterRegistrationFactory(interviewModule, interviewPresenterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      this.uploadNavigatorProvider = DoubleCheck.provider(new ObserverRegistrationFactory(interviewModule, uploadNavigatorFactory));
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      this.questionsNavigatorProvider = DoubleCheck.provider(new ProcessorRegistrationFactory(interviewModule, questionsNavigatorFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      // The questions presenter takes both repository factories built above, so they must exist
      // before this line.
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      this.questionsPresenterProvider = DoubleCheck.provider(new PresenterRegistrationFactory(interviewModule, questionsPresenterFactory));
      // The email login router is built over the cached BaseActivity and exposed as
      // loginRouterProvider.
      this.interviewRouterFactory = new EmailLoginRouterProvider(baseActivityProvider);
      this.interviewRouterProvider = DoubleCheck.provider(new RouterRegistrationFactory(interviewModule, interviewRouterFactory));
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new ListenerRegistrationFactory(interviewModule, uploadPresenterFactory));
      // The same providers under the names the login screens read them by.
      this.loginContractProvider = interviewPresenterProvider;
      // loginContractProvider and loginServiceProvider are the same cached LoginContract.
      // Likewise, the two route handler names share one LoginRouteHandler.
      this.loginServiceProvider = interviewPresenterProvider;
      this.loginRouteHandlerProvider = interviewNavigatorProvider;
      this.routeHandlerProvider = interviewNavigatorProvider;
      this.loginRouterProvider = interviewRouterProvider;
      this.navigableProvider = questionsNavigatorProvider;
      this.profileTargetProvider = uploadPresenterProvider;
      this.screeningItemProvider = questionsPresenterProvider;
    }

    /**
     * A new transformer per call over the cached BaseActivity.
     */
    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    /**
     * A new handler per call over the shared SnackbarFactory.
     */
    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * Assembles a new JobCodePresenter on each call. It uses the cached questions presenter and
     * navigator, the token store read now, and a fresh transformer and error handler. Two
     * presenters from this subcomponent therefore share the ScreeningItem and Navigable but not
     * the transformer.
     */
    public final JobCodePresenter getRequestPresenter() {
      ScreeningItem presenter = questionsPresenterProvider.get();
      AppPreferences preferences = ((AppComponent2) componentDependency).getTokenStore();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      ProgressDialogTransformer progressDialogTransformer = getProgressDialogTransformer();
      Navigable navigator = questionsNavigatorProvider.get();
      SnackbarErrorHandler errorHandler = getSnackbarErrorHandler();
      return new JobCodePresenter(presenter, preferences, progressDialogTransformer, navigator, errorHandler);
    }
  }

  /**
   * The profile area. Through Injector, ProfileComponentImpl and WidgetSubcomponent it inherits
   * the profile screens' inject overloads. Its constructor caches the upload presenter and
   * navigator, the questions presenter and navigator, and publishes them under those classes'
   * names.
   */
  public final class UploadComponentImpl extends Injector implements ProfileComponent {
    public final ApplicationRepositoryModule repositoryModule = new ApplicationRepositoryModule();

    /**
     * The module whose provide factories wrap the upload presenter and navigators of this area.
     */
    public final ProfileModule uploadModule = new ProfileModule();

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<ProfileTarget> uploadPresenterProvider;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<ProfileNavigator> uploadNavigatorProvider;

    public SettingsNavigatorFactory launchNavigatorFactory;

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<Navigable> questionsNavigatorProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<ScreeningItem> questionsPresenterProvider;

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public UploadComponentImpl(ConstructorMarker marker) {
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      // The upload presenter is cached as a ProfileTarget and is the one the profile edit screens
      // receive as repository or presenter.
      this.uploadPresenterProvider = DoubleCheck.provider(new ProfileViewModelProvider(uploadModule, uploadPresenterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      this.uploadNavigatorProvider = DoubleCheck.provider(new StorageFactory(uploadModule, uploadNavigatorFactory));
      this.launchNavigatorFactory = SettingsNavigatorFactory.create(mainActivityProvider);
      DoubleCheck.provider(new TrackerFactory(uploadModule, launchNavigatorFactory));
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      // The questions navigator is cached and later published as applicationNavigatorProvider.
      this.questionsNavigatorProvider = DoubleCheck.provider(new SettingsFactory(uploadModule, questionsNavigatorFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      // The questions presenter is cached and published as repositoryProvider.
      this.questionsPresenterProvider = DoubleCheck.provider(new HeaderFactory(uploadModule, questionsPresenterFactory));
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      DoubleCheck.provider(new NotifierFactory(uploadModule, interviewNavigatorFactory));
      // The same providers under the names the profile screens read them by.
      this.navigatorProvider = uploadNavigatorProvider;
      // navigatorProvider, profileNavigatorProvider and navigationProvider share the cached
      // ProfileNavigator; profileTargetProvider and targetProvider share the ProfileTarget.
      this.profileNavigatorProvider = uploadNavigatorProvider;
      this.profileTargetProvider = uploadPresenterProvider;
      this.targetProvider = uploadPresenterProvider;
      this.repositoryProvider = questionsPresenterProvider;
      this.applicationNavigatorProvider = questionsNavigatorProvider;
      this.navigationProvider = uploadNavigatorProvider;
      // This assigns ProfileComponentImpl's profileRepositoryProvider, which hides
      // WidgetSubcomponent's final field of the same name. Code that reads the field through a
      // WidgetSubcomponent reference still gets the casting lambda declared there.
      this.profileRepositoryProvider = uploadPresenterProvider;
    }

    /**
     * A new transformer per call over the cached BaseActivity.
     */
    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    /**
     * A new handler per call over the shared SnackbarFactory.
     */
    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * Sets the shared screen members directly, then hands the cached presenter, a new transformer,
     * the cached navigator and the dependency's SchedulerConfig to BaseFragmentInjector's static
     * helpers one at a time.
     */
    public void inject(ProfileImageFragmentBase fragment) {
      fragment.themeHelper = AppComponent.this.getSessionDialogPresenter();
      fragment.analyticsTracker = snackbarFactoryProvider.get();
      fragment.analyticsEvents = getSnackbarErrorHandler();
      BaseFragmentInjector.injectPresenter(fragment, uploadPresenterProvider.get());
      BaseFragmentInjector.injectProgressDialogTransformer(fragment, getProgressDialogTransformer());
      BaseFragmentInjector.injectNavigator(fragment, uploadNavigatorProvider.get());
      SchedulerConfig storage = ((AppComponent2) componentDependency).getDatabase();
      O.d(storage, "Cannot return null from a non-@Nullable component method");
      BaseFragmentInjector.injectStorage(fragment, storage);
    }
  }

  /**
   * The B2B area. Its constructor caches a screen marker, a router, the questions navigator and
   * presenter, the upload presenter and the company repository. It publishes them under
   * ProfileSubcomponent's names, including the router as AppRouter.
   */
  public final class B2bComponentImpl extends ScreenComponent implements ModuleContract {
    /**
     * The module whose provide factories wrap every cached object of this area.
     */
    public final RepositoryModule profileModule = new RepositoryModule();

    public final ApplicationRepositoryModule repositoryModule = new ApplicationRepositoryModule();

    public ScreenFactory profileRouterFactory;

    public Provider<ScreenMarker> profileRouterProvider;

    public RouterFactory profileNavigatorFactory;

    public Provider<ProfileNavigator> profileNavigatorProvider;

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<Navigable> questionsNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<ProfileTarget> uploadPresenterProvider;

    public CompanyQueryFactory profileQueryFactory;

    public CompanyRepositoryImpl_Factory profilePresenterFactory;

    public Provider<CompanyRepository> profilePresenterProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<ScreeningItem> questionsPresenterProvider;

    public B2bComponentImpl(ConstructorMarker marker) {
      this.profileRouterFactory = new ScreenFactory(baseActivityProvider);
      // The cached ScreenMarker. screenMarker() and inject(ProfileFragment) both return it, so
      // ComponentFragment.presenter and ProfileFragment.router are the same object within one
      // subcomponent.
      this.profileRouterProvider = DoubleCheck.provider(new RepositoryModule_ProvideBindingFactory(profileModule, profileRouterFactory));
      this.profileNavigatorFactory = new RouterFactory(baseActivityProvider);
      // The router built from the BaseActivity, cached and later republished as AppRouter.
      this.profileNavigatorProvider = DoubleCheck.provider(new ServiceProvider(profileModule, profileNavigatorFactory));
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      // The questions navigator is cached and shared by navigableProvider and reloadHandler.
      this.questionsNavigatorProvider = DoubleCheck.provider(new SessionStoreProvider(profileModule, questionsNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new PreferencesProvider(profileModule, uploadPresenterFactory));
      this.profileQueryFactory = CompanyQueryFactory.create(DataQueryFactory.INSTANCE);
      // The company repository factory takes the same inputs as in LaunchComponentImpl, but this
      // area caches its own CompanyRepository.
      this.profilePresenterFactory = CompanyRepositoryImpl_Factory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, profileQueryFactory, uploadQueryFactory, provideApplicationRepositoryFactory, configProvider);
      this.profilePresenterProvider = DoubleCheck.provider(new RepositoryModule_ProvideCompanyRepositoryFactory(profileModule, profilePresenterFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      this.questionsPresenterProvider = DoubleCheck.provider(new ApplicationRepositoryProvider(profileModule, questionsPresenterFactory));
      // The same providers under the names the B2B screens read them by.
      this.companyRepositoryProvider = profilePresenterProvider;
      // The B2B screens read the questions navigator and presenter under ProfileSubcomponent's
      // names.
      this.navigableProvider = questionsNavigatorProvider;
      this.screeningItemProvider = questionsPresenterProvider;
      this.profileTargetProvider = uploadPresenterProvider;
      // profileNavigatorProvider hands out the AppRouter (ServiceProvider over RouterFactory).
      this.companyNavigatorProvider = (Provider) profileNavigatorProvider;
      // backHandler and ScreenComponent.routerProvider take the provider already cast to
      // Provider<AppRouter>. Inside this class, routerProvider names ScreenComponent's field, not
      // the outer component's field.
      this.backHandler = companyNavigatorProvider;
      this.routerProvider = companyNavigatorProvider;
      // reloadHandler hands out the same cached Navigable as navigableProvider.
      this.reloadHandler = questionsNavigatorProvider;
    }

    /**
     * A new handler per call over the shared SnackbarFactory.
     */
    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * Builds the JobCodePresenter the same way InterviewComponentImpl does. The transformer is
     * created inline from the cached activity, which matches the inherited
     * getProgressDialogTransformer().
     */
    public final JobCodePresenter getRequestPresenter() {
      ScreeningItem presenter = questionsPresenterProvider.get();
      AppPreferences preferences = ((AppComponent2) componentDependency).getTokenStore();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      BaseActivity activity = baseActivityProvider.get();
      ProgressDialogTransformer progressDialogTransformer = new ProgressDialogTransformer(activity);
      Navigable navigator = questionsNavigatorProvider.get();
      SnackbarErrorHandler errorHandler = getSnackbarErrorHandler();
      return new JobCodePresenter(presenter, preferences, progressDialogTransformer, navigator, errorHandler);
    }

    /**
     * Returns the cached marker; ProfileSubcomponent.inject(ComponentFragment) uses it as the
     * fragment's presenter.
     */
    public final ScreenMarker screenMarker() {
      return profileRouterProvider.get();
    }

    /**
     * Fills the shared screen members by hand and gives the fragment the cached ScreenMarker as
     * its router.
     */
    public void inject(ProfileFragment fragment) {
      fragment.themeHelper = AppComponent.this.getSessionDialogPresenter();
      fragment.analyticsTracker = snackbarFactoryProvider.get();
      fragment.analyticsEvents = getSnackbarErrorHandler();
      fragment.router = profileRouterProvider.get();
    }
  }

  /**
   * The home area. It implements HomeComponent directly, without the FragmentSubcomponent helpers,
   * and this file gives it no inject methods. Its constructor wires a cached home navigator,
   * interview navigator, upload presenter and PDF uploader, then a home repository built from the
   * cached uploader and upload presenter providers.
   */
  public final class HomeComponentImpl implements HomeComponent {
    /**
     * Gives this area a handle to the enclosing activity graph, since it does not inherit
     * FragmentSubcomponent's parent fields.
     */
    public final AppComponent mainComponent = AppComponent.this;

    public final HomeModule homeModule = new HomeModule();

    public final ApplicationRepositoryModule repositoryModule = new ApplicationRepositoryModule();

    public HomeNavigatorFactory homeRouterFactory;

    public Provider<HomeNavigator> homeRouterProvider;

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public Provider<LoginRouteHandler> interviewNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<ProfileTarget> uploadPresenterProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public PdfApplicationUploaderFactory detailsPresenterFactory;

    public Provider<UploadScreen> detailsPresenterProvider;

    public HomeRepositoryFactory homePresenterFactory;

    public Provider<HomeRepositoryContract> homePresenterProvider;

    public HomeComponentImpl(ConstructorMarker marker) {
      this.homeRouterFactory = new HomeNavigatorFactory(baseActivityProvider);
      // The home navigator is built over the cached BaseActivity.
      this.homeRouterProvider = DoubleCheck.provider(new HomeModuleProvideNavigatorFactory(homeModule, homeRouterFactory));
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      this.interviewNavigatorProvider = DoubleCheck.provider(new HomeModuleProvideEventFactory(homeModule, interviewNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new HomeModuleProvideProfileFactory(homeModule, uploadPresenterFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.detailsPresenterFactory = PdfApplicationUploaderFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, configProvider);
      // The PDF uploader is cached; the home repository factory below takes this provider.
      this.detailsPresenterProvider = DoubleCheck.provider(new HomeModuleProvideJobCodeFactory(homeModule, detailsPresenterFactory));
      // The factory receives the cached providers rather than values. Whatever the home repository
      // pulls from them is the same upload presenter and uploader for this subcomponent object.
      this.homePresenterFactory = new HomeRepositoryFactory(trackerProvider, uploadPresenterProvider, detailsPresenterProvider, configProvider);
      this.homePresenterProvider = DoubleCheck.provider(new HomeModuleProvideRepositoryFactory(homeModule, homePresenterFactory));
    }
  }

  /**
   * Serves LaunchFragmentBase with a cached LaunchRouter over the shared activity. It is returned
   * by launchView() and does not extend FragmentSubcomponent.
   */
  public final class SettingsComponentImpl implements LaunchView {
    public LaunchRouterImpl_Factory settingsRouterFactory;

    public Provider<LaunchRouter> settingsRouterProvider;

    public SettingsComponentImpl(ConstructorMarker marker) {
      // The router factory is itself a Provider, so it is wrapped in DoubleCheck without a module.
      this.settingsRouterFactory = new LaunchRouterImpl_Factory(mainActivityProvider);
      this.settingsRouterProvider = DoubleCheck.provider(settingsRouterFactory);
    }

    /**
     * Fills the shared members by hand, building the error handler inline, then the cached router
     * and the token store read now.
     */
    public void inject(LaunchFragmentBase fragment) {
      fragment.themeHelper = AppComponent.this.getSessionDialogPresenter();
      fragment.analyticsTracker = snackbarFactoryProvider.get();
      fragment.analyticsEvents = new SnackbarErrorHandler(snackbarFactoryProvider.get());
      fragment.router = settingsRouterProvider.get();
      AppPreferences preferences = ((AppComponent2) componentDependency).getTokenStore();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      fragment.preferences = preferences;
    }
  }

  /**
   * Each dependency reader below follows one pattern. A static nested raw Provider keeps the
   * dependency, and its get() casts it to AppComponent2, reads one value anew, and passes it to
   * O.d with a fixed message before returning it. Being static, these readers hold no reference to
   * the AppComponent.
   */
  private static class ConfigProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ConfigProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      // Returns the DeepLinkPrefs from getImportService(); nothing is cached between calls.
      DeepLinkPrefs prefs = ((AppComponent2) componentDependency).getImportService();
      O.d(prefs, "Cannot return null from a non-@Nullable component method");
      return prefs;
    }
  }

  /**
   * Reads the dependency's Context on each get(), for the local application store factories.
   */
  private static class ContextProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ContextProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      Context context = ((AppComponent2) componentDependency).getContext();
      O.d(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * Reads the ObjectMapper through the dependency's objectMapperProvider field.
   */
  private static class MapperProvider implements Provider {
    public final ComponentDependency componentDependency;

    public MapperProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      ObjectMapper mapper = ((AppComponent2) componentDependency).objectMapperProvider.get();
      O.d(mapper, "Cannot return null from a non-@Nullable component method");
      return mapper;
    }
  }

  /**
   * Returns the ConverterRegistry from createViewModelFactory(), calling it on each get().
   */
  private static class ExecutorProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ExecutorProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      ConverterRegistry schedulerConfig = ((AppComponent2) componentDependency).createViewModelFactory();
      O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
      return schedulerConfig;
    }
  }

  /**
   * Returns the dependency's ApiClient on each get().
   */
  private static class ApiClientProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ApiClientProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      ApiClient client = ((AppComponent2) componentDependency).getApiClient();
      O.d(client, "Cannot return null from a non-@Nullable component method");
      return client;
    }
  }

  /**
   * Returns the SchedulerConfig from getDatabase() on each get().
   */
  private static class StorageProvider implements Provider {
    public final ComponentDependency componentDependency;

    public StorageProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      SchedulerConfig storage = ((AppComponent2) componentDependency).getDatabase();
      O.d(storage, "Cannot return null from a non-@Nullable component method");
      return storage;
    }
  }

  /**
   * Returns the AppPreferences from getTokenStore() on each get().
   */
  private static class TrackerProvider implements Provider {
    public final ComponentDependency componentDependency;

    public TrackerProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      AppPreferences preferences = ((AppComponent2) componentDependency).getTokenStore();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      return preferences;
    }
  }

  /**
   * Plain holder for the constructor's two inputs. Both fields must be set before the builder is
   * passed to the AppComponent constructor, which reads them only then. Later changes to the
   * builder's fields do not reach the component.
   */
  public static final class AppComponentBuilder {
    /**
     * The activity module every activity-level factory and DoubleCheck wrapper is built over. The
     * component keeps referencing this module object through those factories.
     */
    public MainActivity.ActivityModule activityModule;

    /**
     * The application-level graph; it must be an AppComponent2 for the reader classes' casts to
     * succeed.
     */
    public ComponentDependency componentDependency;

    public AppComponentBuilder(ConstructorMarker marker) {
    }
  }
  /**
   * The fragment-level subcomponent: what a screen reads from the area subcomponent its
   * ModelFragment keeps under the area's id. Each area subcomponent above extends it through the
   * names its screens cast to (ReportSubcomponent and the rest below), so parent, appComponent,
   * mainComponent, component and parentComponent all lead back to this activity graph. The members
   * every area serves are here; an area's own objects are on the classes of its names, filled in by
   * the area subcomponent's constructor.
   */
  public abstract class FragmentSubcomponent {
    /**
     * These fields hide the outer component's appComponent and parentComponent, which hold the
     * ComponentDependency. Inside any subcomponent those names therefore mean this AppComponent,
     * not the application graph; use componentDependency for the latter.
     */
    public final AppComponent appComponent = AppComponent.this;

    public final AppComponent parent = AppComponent.this;

    public final AppComponent mainComponent = AppComponent.this;

    public final AppComponent component = AppComponent.this;

    public final AppComponent parentComponent = AppComponent.this;

    /**
     * Returns the enclosing component, the same object the fields above hold.
     */
    public final AppComponent appComponent() {
      return AppComponent.this;
    }

    /**
     * Another name for the enclosing component.
     */
    public final AppComponent getParent() {
      return AppComponent.this;
    }

    /** A new error handler over the activity's one SnackbarFactory on every call. */
    public SnackbarErrorHandler getSnackbarErrorHandler() {
      // The concrete subcomponents override this with the same body. The forwarders below call it
      // virtually, so they follow whichever version the runtime class has.
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * None of these names caches: each call returns a new SnackbarErrorHandler over the one
     * SnackbarFactory.
     */
    public final SnackbarErrorHandler analyticsEvents() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler getAnalyticsEvents() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler provideAnalyticsEvents() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler getErrorHandler() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler events() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler createFragmentDependency() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler screenService() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler provideStore() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler syncStore() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler profileStore() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler getProfileStore() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler widgetEvents() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler viewHelper() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler getScreenTracker() {
      return getSnackbarErrorHandler();
    }

    /** A new progress dialog transformer over the current activity on every call. */
    public ProgressDialogTransformer getProgressDialogTransformer() {
      // Subclasses override this with the same body; the forwarders below dispatch to the
      // override.
      return new ProgressDialogTransformer(baseActivityProvider.get());
    }

    /**
     * A new transformer on each call under every one of these names, always over the same
     * BaseActivity.
     */
    public final ProgressDialogTransformer progressTransformer() {
      return getProgressDialogTransformer();
    }

    public final ProgressDialogTransformer getProgressTransformer() {
      return getProgressDialogTransformer();
    }

    public final ProgressDialogTransformer progressDialogTransformer() {
      return getProgressDialogTransformer();
    }

    public final ProgressDialogTransformer progressDialogPresenter() {
      return getProgressDialogTransformer();
    }

    public final ProgressDialogTransformer provideProgressDialogTransformer() {
      return getProgressDialogTransformer();
    }

    public final ProgressDialogTransformer getScheduler() {
      return getProgressDialogTransformer();
    }

    public final ProgressDialogTransformer scheduler() {
      return getProgressDialogTransformer();
    }

    /**
     * Each gateway name yields a new RxSchedulerTransformer from the outer component over the
     * dependency's SchedulerConfig.
     */
    public final RxSchedulerTransformer gateway() {
      return AppComponent.this.getSessionDialogPresenter();
    }

    public final RxSchedulerTransformer getGateway() {
      return AppComponent.this.getSessionDialogPresenter();
    }

    public final RxSchedulerTransformer getEventGateway() {
      return AppComponent.this.getSessionDialogPresenter();
    }

    public final RxSchedulerTransformer getThemeHelper() {
      return AppComponent.this.getSessionDialogPresenter();
    }

    /**
     * Each of these returns the cached SnackbarFactory, not a new one.
     */
    public final SnackbarFactory clock() {
      return snackbarFactoryProvider.get();
    }

    public final SnackbarFactory getClock() {
      return snackbarFactoryProvider.get();
    }

    public final SnackbarFactory provideAnalyticsTracker() {
      return snackbarFactoryProvider.get();
    }

    public final SnackbarFactory getAnalyticsTracker() {
      return snackbarFactoryProvider.get();
    }

    public final SnackbarFactory getTracker() {
      return snackbarFactoryProvider.get();
    }

    public final SnackbarFactory provideTracker() {
      return snackbarFactoryProvider.get();
    }

    /**
     * Reads the token store from the dependency on each call, through the outer component.
     */
    public final AppPreferences dataPreferences() {
      return provideTokenStore();
    }

    public final AppPreferences getPreferences() {
      return provideTokenStore();
    }

    /** The members every screen gets: the gateway, the SnackbarFactory and an error handler. */
    public final void injectScreen(BaseScreenFragment<?> fragment) {
      // Every overload that calls this gives the fragment a new gateway and a new error handler,
      // plus the shared SnackbarFactory. Because the parameter is BaseScreenFragment<?>, the
      // overloads can pass their specific fragment type straight in.
      fragment.themeHelper = AppComponent.this.getSessionDialogPresenter();
      fragment.analyticsTracker = snackbarFactoryProvider.get();
      fragment.analyticsEvents = getSnackbarErrorHandler();
    }

    /**
     * Reads the SchedulerConfig from the dependency on each call. The profile screens receive this
     * value as resourceProvider, schedulers or schedulerConfig.
     */
    public final SchedulerConfig schedulerConfig() {
      SchedulerConfig storage = ((AppComponent2) componentDependency).getDatabase();
      O.d(storage, "Cannot return null from a non-@Nullable component method");
      return storage;
    }
  }

  /**
   * The New-application area (QuestionsComponentImpl) as its screens name it. The providers are
   * the area's own, set by its constructor.
   */
  public abstract class ReportSubcomponent extends FragmentSubcomponent {
    /**
     * The area's repository module, copied in by QuestionsComponentImpl's constructor.
     */
    public ApplicationRepositoryModule applicationRepositoryModule;

    /**
     * The three Navigable names below all hold the area's one cached navigator once the
     * constructor has run; until then they are null.
     */
    public Provider<Navigable> navigatorProvider;

    public Provider<Navigable> navigableProvider;

    public Provider<Navigable> presenterProvider;

    /** The same navigator as navigatorProvider; the area binds an ApplicationNavigator. */
    public Provider<app.interview.provider.ApplicationNavigator> applicationNavigatorProvider;

    /**
     * Four ScreeningItem names, all pointing at the area's one cached questions presenter.
     */
    public Provider<ScreeningItem> repositoryProvider;

    public Provider<ScreeningItem> screeningItemProvider;

    public Provider<ScreeningItem> videoFileRepositoryProvider;

    public Provider<ScreeningItem> accessControllerProvider;

    /**
     * Three ProfileTarget names sharing the area's cached upload presenter.
     */
    public Provider<ProfileTarget> profileTargetProvider;

    public Provider<ProfileTarget> submitHandlerProvider;

    public Provider<ProfileTarget> summaryStoreProvider;

    /**
     * Both UploadScreen names hand out the area's cached PDF application uploader.
     */
    public Provider<UploadScreen> uploadScreenProvider;

    public Provider<UploadScreen> questionRepositoryProvider;

    /** The area's uploader (uploadScreenProvider's), as the PDF upload screen holds it. */
    public Provider<app.client.core.feature.upload.UploadInteractor> uploadInteractorProvider =
        () -> (app.client.core.feature.upload.UploadInteractor) uploadScreenProvider.get();

    /**
     * Holds the area's cached upload navigator.
     */
    public Provider<ProfileNavigator> tipStoreProvider;

    /**
     * The area's cached interview navigator; the question screens receive it as prefs or
     * applicationRepository.
     */
    public Provider<LoginRouteHandler> loginRouteHandlerProvider;

    /** The area's LoginPresenter (interviewPresenterProvider). */
    public Provider<LoginContract> loginContractProvider;

    /** The area's navigator (navigatorProvider's), as the upload screen names it. */
    public Provider<Navigable> routerProvider = () -> navigatorProvider.get();

    /** The area's PDF application uploader (uploadScreenProvider's), as the upload screen names it. */
    public Provider<UploadScreen> appUploaderProvider = () -> uploadScreenProvider.get();

    /** A new progress dialog transformer over the current activity, as the upload screen asks for it. */
    public final ProgressDialogTransformer createProgressTransformer() {
      return getProgressDialogTransformer();
    }

    /**
     * Implemented by QuestionsComponentImpl to build a new store on each call.
     */
    public abstract LocalApplicationStore getLocalApplicationStore();

    /**
     * Forwards to the abstract method, so each call also yields a new store.
     */
    public final LocalApplicationStore localApplicationStore() {
      return getLocalApplicationStore();
    }

    /**
     * Returns the cached ScreeningItem; getInterviewRepository is the same call under another
     * name.
     */
    public final ScreeningItem repository() {
      return repositoryProvider.get();
    }

    public final ScreeningItem getInterviewRepository() {
      return repositoryProvider.get();
    }

    /**
     * Returns the cached Navigable; getApplicationNavigator and getNavigable return the same
     * object.
     */
    public final Navigable navigator() {
      return navigatorProvider.get();
    }

    public final Navigable getApplicationNavigator() {
      return navigatorProvider.get();
    }

    /**
     * Returns the cached interview navigator.
     */
    public final LoginRouteHandler getLoginRouteHandler() {
      return loginRouteHandlerProvider.get();
    }

    /**
     * Returns the shared SnackbarFactory.
     */
    public final SnackbarFactory bindAnalyticsTracker() {
      return snackbarFactoryProvider.get();
    }

    /**
     * A new error handler on each call.
     */
    public final SnackbarErrorHandler screenDependency() {
      return getSnackbarErrorHandler();
    }

    public final Navigable getNavigable() {
      return navigableProvider.get();
    }

    /** The area's repository (repositoryProvider's), as the question screens hold it. */
    public final app.interview.di.ApplicationRepository getRepository() {
      // Casts the cached ScreeningItem on each call. The cast is checked at call time, so the
      // area's presenter must be an app.interview.di.ApplicationRepository.
      return (app.interview.di.ApplicationRepository) repositoryProvider.get();
    }

    /**
     * Sets the shared screen members, then the cached navigator, questions presenter and interview
     * navigator, and the token store read now.
     */
    public void inject(app.application.ui.QuestionScreenBase fragment) {
      injectScreen(fragment);
      fragment.presenter = navigatorProvider.get();
      fragment.interactor = repositoryProvider.get();
      fragment.prefs = loginRouteHandlerProvider.get();
      fragment.featureFlags = provideTokenStore();
    }

    /**
     * The cast makes overload resolution pick the QuestionScreenBase version. Without it the call
     * would choose this same, more specific overload and recurse without end.
     */
    public void inject(app.applications.cvselector.ApplicationCvSelectorFragment fragment) {
      inject((app.application.ui.QuestionScreenBase) fragment);
    }

    /**
     * Like the question screen overload, plus a new ProgressDialogTransformer as scheduler.
     */
    public void inject(app.application.ui.ApplicationHomeFragment fragment) {
      injectScreen(fragment);
      fragment.navigator = navigatorProvider.get();
      fragment.applicationService = repositoryProvider.get();
      fragment.applicationRepository = loginRouteHandlerProvider.get();
      fragment.featureFlags = provideTokenStore();
      fragment.scheduler = getProgressDialogTransformer();
    }

    /**
     * Sets the shared members, a new transformer, the cached presenter and navigator, and the
     * token store.
     */
    public void inject(app.application.ui.ApplicationQuestionsFragment fragment) {
      injectScreen(fragment);
      fragment.schedulers = getProgressDialogTransformer();
      fragment.applicationRepository = repositoryProvider.get();
      fragment.presenter = navigatorProvider.get();
      fragment.preferences = provideTokenStore();
    }

    /**
     * Only the navigator and token store are set beyond the shared members; the PDF uploader is
     * reached through appUploaderProvider.
     */
    public void inject(app.application.ui.PdfUploadPartnerFragment fragment) {
      injectScreen(fragment);
      fragment.presenter = navigatorProvider.get();
      fragment.preferences = provideTokenStore();
    }

    /**
     * Sets the shared members and the cached navigator as presenter.
     */
    public void inject(app.interview.views.BaseFragment fragment) {
      injectScreen(fragment);
      fragment.presenter = navigatorProvider.get();
    }
  }

  /**
   * Adds no members. A QuestionsComponentImpl is also an instance of each class along this chain,
   * so a screen may cast it to any of them.
   */
  public abstract class ApplicationSummaryComponent extends ReportSubcomponent {
  }

  /**
   * Adds only the no-argument inject below to the chain.
   */
  public abstract class ApplicationComponent_ReportSubcomponent extends ApplicationSummaryComponent {
    /**
     * VideoRecordingFragment reads each of its members from this graph itself; nothing is left
     * to inject.
     */
    public void inject() {
    }
  }

  /**
   * Adds no members; it is one more class name a QuestionsComponentImpl can be cast to.
   */
  public abstract class FragmentComponent extends ApplicationComponent_ReportSubcomponent {
  }

  /**
   * Adds no members; QuestionsComponentImpl extends it directly.
   */
  public abstract class FragmentComponentImpl extends FragmentComponent {
  }

  /** The Application-detail area (ApplicationsComponentImpl) as its screens name it. */
  public abstract class ModelSubcomponent extends FragmentSubcomponent {
    /**
     * navigatorProvider and applicationNavigatorProvider both hold the area's cached
     * ApplicationNavigator once ApplicationsComponentImpl's constructor has run.
     */
    public Provider<ApplicationNavigator> navigatorProvider;

    public Provider<ApplicationNavigator> applicationNavigatorProvider;

    /**
     * The area's cached repository contract; getRepository() reads it.
     */
    public Provider<ApplicationRepositoryContract> applicationRepositoryProvider;

    /**
     * Filled through super in ApplicationsComponentImpl, because that class declares a field with
     * the same name.
     */
    public Provider<ApplicationListRecyclerAdapter> applicationListAdapterProvider;

    public Provider<PdfApplicationSectionAdapter> sectionAdapterProvider;

    public Provider<ProfileNavigator> profileNavigatorProvider;

    public Provider<ProfileTarget> profileTargetProvider;

    /**
     * Casts the dependency on each call; calling it needs componentDependency to be an
     * app.config.AppComponent as well as an AppComponent2.
     */
    public final app.config.AppComponent getAppComponent() {
      return (app.config.AppComponent) componentDependency;
    }

    /**
     * Implemented by ApplicationsComponentImpl, which builds a repository by hand on each call.
     */
    public abstract ApplicationRepository2 getApplicationRepository();

    /**
     * Implemented by ApplicationsComponentImpl to return a new SessionDialogPresenter over the
     * activity.
     */
    public abstract SessionDialogPresenter getMainNavigationHelper();

    /**
     * Inside this hierarchy this name hides the outer component's getSessionDialogPresenter, which
     * returns an RxSchedulerTransformer. That is why the gateway methods qualify their call with
     * AppComponent.this.
     */
    public final SessionDialogPresenter getSessionDialogPresenter() {
      return getMainNavigationHelper();
    }

    public final SessionDialogPresenter sessionDialogPresenter() {
      return getMainNavigationHelper();
    }

    /** The PDF applications' local store, as the PDF detail screen names it. */
    public final ApplicationRepository2 pdfApplicationRepository() {
      return getApplicationRepository();
    }

    /**
     * Returns the area's cached navigator.
     */
    public final ApplicationNavigator getNavigator() {
      return navigatorProvider.get();
    }

    /**
     * Returns the area's cached repository contract.
     */
    public final ApplicationRepositoryContract getRepository() {
      return applicationRepositoryProvider.get();
    }
  }

  /** The B2B area (B2bComponentImpl) as its screens name it. */
  public abstract class ProfileSubcomponent extends FragmentSubcomponent {
    /**
     * The area's cached CompanyRepository; getRepository and provideCompanyRepository both return
     * it.
     */
    public Provider<CompanyRepository> companyRepositoryProvider;

    /** The B2B router (AppRouter) under the names the B2B screens read it by. */
    public Provider<AppRouter> companyNavigatorProvider;

    /**
     * The same provider object as companyNavigatorProvider, so it hands out the same AppRouter.
     */
    public Provider<AppRouter> backHandler;

    /**
     * The area's cached questions navigator under another name.
     */
    public Provider<Navigable> reloadHandler;

    /**
     * Both of these return the cached AppRouter.
     */
    public final AppRouter provideRouter() {
      return companyNavigatorProvider.get();
    }

    public final AppRouter provideScreenEventsHandler() {
      return companyNavigatorProvider.get();
    }

    /**
     * Returns the provider itself, letting a caller defer get().
     */
    public final Provider<AppRouter> getStoreHolder() {
      return companyNavigatorProvider;
    }

    /**
     * A new error handler on each call.
     */
    public final SnackbarErrorHandler fragmentDependency() {
      return getSnackbarErrorHandler();
    }

    public Provider<Navigable> navigableProvider;

    public Provider<ScreeningItem> screeningItemProvider;

    public Provider<ProfileTarget> profileTargetProvider;

    /**
     * Casts the dependency on each call; calling it needs componentDependency to be an
     * app.config.AppComponent.
     */
    public final app.config.AppComponent getAppComponent() {
      return (app.config.AppComponent) componentDependency;
    }

    /**
     * Implemented by B2bComponentImpl to build a new JobCodePresenter on each call.
     */
    public abstract JobCodePresenter getRequestPresenter();

    /**
     * Both names forward to getRequestPresenter, so each call yields a new presenter.
     */
    public final JobCodePresenter getJobCodePresenter() {
      return getRequestPresenter();
    }

    public final JobCodePresenter jobCodePresenter() {
      return getRequestPresenter();
    }

    /**
     * Returns the area's cached CompanyRepository.
     */
    public final CompanyRepository getRepository() {
      return companyRepositoryProvider.get();
    }

    public final CompanyRepository provideCompanyRepository() {
      return companyRepositoryProvider.get();
    }

    /**
     * Returns the cached questions presenter.
     */
    public final ScreeningItem provideApplicationManager() {
      return screeningItemProvider.get();
    }

    /**
     * Returns the cached upload presenter.
     */
    public final ProfileTarget provideCompanyListDataSource() {
      return profileTargetProvider.get();
    }

    /**
     * Both navigator names return the cached questions navigator.
     */
    public final Navigable provideNavigator() {
      return navigableProvider.get();
    }

    public final Navigable provideCompanyDetailsScreenEventsHandler() {
      return navigableProvider.get();
    }

    /**
     * Implemented by B2bComponentImpl to return its cached ScreenMarker.
     */
    public abstract ScreenMarker screenMarker();

    /**
     * Sets the shared screen members and the cached ScreenMarker as presenter.
     */
    public void inject(app.b2b.ui.ComponentFragment fragment) {
      injectScreen(fragment);
      fragment.presenter = screenMarker();
    }

    /**
     * The cast selects the ComponentFragment overload; without it this more specific overload
     * would call itself.
     */
    public void inject(app.b2b.ui.CompanyVideoBaseFragment fragment) {
      inject((app.b2b.ui.ComponentFragment) fragment);
    }
  }

  /**
   * Adds a routerProvider of its own, which B2bComponentImpl fills with the cast router provider.
   */
  public abstract class ScreenComponent extends ProfileSubcomponent {
    /**
     * Hides the outer component's routerProvider inside every class derived from this one.
     */
    public Provider<AppRouter> routerProvider;

    /**
     * A new error handler on each call.
     */
    public final SnackbarErrorHandler screenDependency() {
      return getSnackbarErrorHandler();
    }
  }

  /** The Profile area (UploadComponentImpl) as its screens name it. */
  public abstract class WidgetSubcomponent extends FragmentSubcomponent {
    /**
     * navigatorProvider and profileNavigatorProvider share the area's cached ProfileNavigator once
     * UploadComponentImpl's constructor has run.
     */
    public Provider<ProfileNavigator> navigatorProvider;

    public Provider<ProfileNavigator> profileNavigatorProvider;

    /**
     * Both ProfileTarget names hold the area's cached upload presenter.
     */
    public Provider<ProfileTarget> profileTargetProvider;

    public Provider<ProfileTarget> targetProvider;

    /**
     * The area's cached questions presenter.
     */
    public Provider<ScreeningItem> repositoryProvider;

    /**
     * The area's cached questions navigator.
     */
    public Provider<Navigable> applicationNavigatorProvider;

    /** The same providers under the other names the profile screens and dialogs read them by. */
    public final Provider<ProfileTarget> documentServiceProvider = () -> profileTargetProvider.get();

    /**
     * Reads navigatorProvider only when called, so it works even though this initializer runs
     * before the subclass constructor fills that field.
     */
    public final Provider<ProfileNavigator> routerProvider = () -> navigatorProvider.get();

    /**
     * The method reference dispatches virtually, so each get() runs the subclass's override and
     * returns a new transformer.
     */
    public final Provider<ProgressDialogTransformer> presenterProvider = this::getProgressDialogTransformer;

    /** The profile repository the area binds as its ProfileTarget. */
    public final Provider<app.profile.di.ProfileRepository> profileRepositoryProvider =
        () -> (app.profile.di.ProfileRepository) profileTargetProvider.get();

    /**
     * Both names return the cached upload presenter.
     */
    public final ProfileTarget getProfileTarget() {
      return profileTargetProvider.get();
    }

    public final ProfileTarget profileService() {
      return profileTargetProvider.get();
    }

    /**
     * Both names return the cached upload navigator.
     */
    public final ProfileNavigator getNavigator() {
      return navigatorProvider.get();
    }

    public final ProfileNavigator provideNavigator() {
      return navigatorProvider.get();
    }

    /**
     * Returns a new ProgressDialogTransformer, not the outer storageProvider field's value. Java
     * keeps method and field names apart, so this method does not hide that field.
     */
    public final ProgressDialogTransformer storageProvider() {
      return getProgressDialogTransformer();
    }

    /**
     * Both names return a new error handler on each call.
     */
    public final SnackbarErrorHandler createTracker() {
      return getSnackbarErrorHandler();
    }

    public final SnackbarErrorHandler createProfileSubcomponent() {
      return getSnackbarErrorHandler();
    }

    /** The scheduler config the profile dialogs read under this name. */
    public final SchedulerConfig getDatabase() {
      return schedulerConfig();
    }

    /** Nothing is left to set: the screens that call this set their members by hand first. */
    public final void inject() {
    }

    /**
     * Sets the shared members, the cached upload presenter as repository, the SchedulerConfig, the
     * cached navigator and a new transformer.
     */
    public void inject(app.profile.edit.ProfileEditPresenter fragment) {
      injectScreen(fragment);
      fragment.repository = profileTargetProvider.get();
      fragment.resourceProvider = schedulerConfig();
      fragment.navigator = navigatorProvider.get();
      fragment.scheduler = getProgressDialogTransformer();
    }

    /**
     * Like the edit presenter overload, without a transformer; the SchedulerConfig goes to
     * schedulers.
     */
    public void inject(app.profile.edit.BaseEditListFragment fragment) {
      injectScreen(fragment);
      fragment.navigator = navigatorProvider.get();
      fragment.profileRepository = profileTargetProvider.get();
      fragment.schedulers = schedulerConfig();
    }

    /**
     * Sets the shared members, the cached navigator, the upload presenter as presenter and the
     * SchedulerConfig.
     */
    public void inject(app.profile.edit.EducationFormFragment fragment) {
      injectScreen(fragment);
      fragment.navigator = navigatorProvider.get();
      fragment.presenter = profileTargetProvider.get();
      fragment.schedulerConfig = schedulerConfig();
    }
  }

  /**
   * Adds two provider fields that UploadComponentImpl fills. profileRepositoryProvider hides
   * WidgetSubcomponent's final field of the same name.
   */
  public abstract class ProfileComponentImpl extends WidgetSubcomponent {
    /**
     * Holds the same cached ProfileNavigator as navigatorProvider.
     */
    public Provider<ProfileNavigator> navigationProvider;

    /**
     * Holds the cached upload presenter, typed as ProfileTarget rather than ProfileRepository.
     */
    public Provider<ProfileTarget> profileRepositoryProvider;
  }

  /**
   * Adds the inject overload for the profile section editor.
   */
  public abstract class Injector extends ProfileComponentImpl {
    /**
     * Sets the shared members and the cached upload navigator as presenter.
     */
    public void inject(app.profile.cv.ProfileEditSectionFragment fragment) {
      injectScreen(fragment);
      fragment.presenter = navigatorProvider.get();
    }
  }

  /** The Login area (InterviewComponentImpl) as its screens name it. */
  public abstract class ShopSubcomponent extends FragmentSubcomponent {
    /**
     * Both LoginContract names share the area's cached login presenter.
     */
    public Provider<LoginContract> loginContractProvider;

    public Provider<LoginContract> loginServiceProvider;

    /**
     * Both route handler names share the area's cached interview navigator.
     */
    public Provider<LoginRouteHandler> loginRouteHandlerProvider;

    public Provider<LoginRouteHandler> routeHandlerProvider;

    /**
     * The area's cached email login router.
     */
    public Provider<LoginRouteTarget> loginRouterProvider;

    public Provider<Navigable> navigableProvider;

    public Provider<ProfileTarget> profileTargetProvider;

    public Provider<ScreeningItem> screeningItemProvider;

    /**
     * Returns the enclosing AppComponent itself, unlike the other areas' getAppComponent methods,
     * which cast the dependency.
     */
    public final AppComponent getAppComponent() {
      return AppComponent.this;
    }

    /**
     * Implemented by InterviewComponentImpl to build a new JobCodePresenter on each call.
     */
    public abstract JobCodePresenter getRequestPresenter();

    public final JobCodePresenter getJobCodePresenter() {
      return getRequestPresenter();
    }

    /**
     * Returns the cached questions presenter.
     */
    public final ScreeningItem applicationRepository() {
      return screeningItemProvider.get();
    }

    /**
     * applicationRouter and navigator both return the cached questions navigator.
     */
    public final Navigable applicationRouter() {
      return navigableProvider.get();
    }

    /**
     * Returns the cached interview navigator.
     */
    public final LoginRouteHandler loginNavigator() {
      return loginRouteHandlerProvider.get();
    }

    /**
     * Both names return the cached upload presenter.
     */
    public final ProfileTarget profileService() {
      return profileTargetProvider.get();
    }

    public final ProfileTarget profileManager() {
      return profileTargetProvider.get();
    }

    public final Navigable navigator() {
      return navigableProvider.get();
    }
  }

  /** The Settings area (LaunchComponentImpl) as its screens name it. */
  public abstract class SyncSubcomponent extends FragmentSubcomponent {
    /**
     * Filled by LaunchComponentImpl with its cached settings navigator, the same one the settings
     * screens receive as navigator.
     */
    public Provider<SettingsNavigator> presenterProvider;
  }
}
