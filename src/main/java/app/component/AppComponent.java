package app.component;

import android.content.Context;

import b.z.O;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;

import de.solvitia.talentcube.api.ApiClient;

import javax.inject.Provider;

import app.ComponentDependency;
import app.ComponentDependencyImpl;
import app.ui.base.BaseActivity;
import app.base.di.BaseActivityFactory;
import app.base.di.SnackbarModuleFactory;
import app.base.inject.BaseFragmentInjector;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.concurrent.SchedulerConfig;
import app.base.storage.LocalStorage;
import app.base.ui.MainNavigationHelper;
import app.base.ui.RequestPresenter;
import app.common.util.SessionDialogPresenter;
import app.ui.error.SnackbarErrorHandler;
import app.ui.progress.ProgressDialogTransformer;
import app.ui.snackbar.SnackbarFactory;
import app.ui.snackbar.SnackbarQueueProvider;
import app.component.application.ApplicationRepository;
import app.component.application.ApplicationRepositoryImplFactory;
import app.component.application.ApplicationsComponent;
import app.component.application.ApplicationsModule;
import app.component.application.ApplicationsModuleNavigatorFactory;
import app.component.application.ApplicationsModulePresenterFactory;
import app.component.application.ApplicationsModuleRouterFactory;
import app.component.application.ApplicationsModuleUploadNavigatorFactory;
import app.component.application.ApplicationsModuleUploadPresenterFactory;
import app.component.application.ApplicationsPresenter;
import app.component.application.ApplicationsPresenterFactory;
import app.application.repository.DefaultApplicationRepositoryFactory;
import app.application.repository.LocalApplicationStore;
import app.application.repository.LocalApplicationStoreFactory;
import app.application.repository.ProvideApplicationRepositoryFactory;
import app.component.application.ProvideDefaultRepositoryFactory;
import app.data.company.RepositoryModule;
import app.component.application.adapter.ApplicationListAdapter;
import app.component.application.adapter.ApplicationListAdapterFactory;
import app.application.detail.DocumentAdapterFactory;
import app.component.application.adapter.PdfSectionAdapter;
import app.component.application.adapter.PdfSectionAdapterFactory;
import app.component.application.navigation.ApplicationsNavigator;
import app.component.application.navigation.ApplicationsNavigatorFactory;
import app.component.application.navigation.ApplicationsRouterFactory;
import app.component.details.DetailsPresenter;
import app.home.di.HomeComponent;
import app.home.di.HomeModule;
import app.component.home.HomeModuleDetailsPresenterFactory;
import app.component.home.HomeModuleInterviewNavigatorFactory;
import app.component.home.HomeModulePresenterFactory;
import app.component.home.HomeModuleRouterFactory;
import app.component.home.HomeModuleUploadPresenterFactory;
import app.component.home.HomePresenter;
import app.component.home.HomePresenterFactory;
import app.component.home.navigation.HomeRouter;
import app.component.home.navigation.HomeRouterFactory;
import app.component.interview.InterviewComponent;
import app.component.interview.InterviewModule;
import app.component.interview.InterviewModuleNavigatorFactory;
import app.component.interview.InterviewModulePresenterFactory;
import app.component.interview.InterviewModuleQuestionsNavigatorFactory;
import app.component.interview.InterviewModuleQuestionsPresenterFactory;
import app.component.interview.InterviewModuleRouterFactory;
import app.component.interview.InterviewModuleUploadNavigatorFactory;
import app.component.interview.InterviewModuleUploadPresenterFactory;
import app.component.interview.InterviewPresenter;
import app.component.interview.InterviewPresenterFactory;
import app.component.interview.navigation.InterviewNavigator;
import app.component.interview.navigation.InterviewNavigatorFactory;
import app.component.interview.navigation.InterviewRouter;
import app.component.interview.navigation.InterviewRouterFactory;
import app.component.launch.LaunchComponent;
import app.component.launch.LaunchModule;
import app.component.launch.LaunchModuleNavigatorFactory;
import app.component.launch.LaunchModulePresenterFactory;
import app.component.launch.LaunchModuleProfilePresenterFactory;
import app.component.launch.LaunchModuleRouterFactory;
import app.component.launch.LaunchPresenter;
import app.component.launch.LaunchPresenterFactory;
import app.component.launch.navigation.LaunchNavigator;
import app.component.launch.navigation.LaunchNavigatorFactory;
import app.component.launch.navigation.LaunchRouterFactory;
import app.profile.di.ProfileComponent;
import app.profile.di.ProfileModule;
import app.component.profile.ProfileModuleNavigatorFactory;
import app.component.profile.ProfileModulePresenterFactory;
import app.component.profile.ProfileModuleQuestionsNavigatorFactory;
import app.component.profile.ProfileModuleQuestionsPresenterFactory;
import app.component.profile.ProfileModuleRouterFactory;
import app.component.profile.ProfileModuleUploadPresenterFactory;
import app.component.profile.ProfilePresenter;
import app.component.profile.ProfilePresenterFactory;
import app.component.profile.ProfileQueryFactory;
import app.profile.navigation.ProfileNavigator;
import app.profile.navigation.ProfileNavigatorFactory;
import app.component.profile.navigation.ProfileRouter;
import app.component.profile.navigation.ProfileRouterFactory;
import app.component.profile.ui.ProfileFragment;
import app.component.questions.ContextResourcesFactory;
import app.component.questions.DetailsPresenterFactory;
import app.component.questions.QuestionsComponent;
import app.component.questions.QuestionsModule;
import app.component.questions.QuestionsModuleDetailsPresenterFactory;
import app.component.questions.QuestionsModuleInterviewNavigatorFactory;
import app.component.questions.QuestionsModuleInterviewPresenterFactory;
import app.component.questions.QuestionsModuleNavigatorFactory;
import app.component.questions.QuestionsModulePresenterFactory;
import app.component.questions.QuestionsModuleRouterFactory;
import app.component.questions.QuestionsModuleUploadNavigatorFactory;
import app.component.questions.QuestionsModuleUploadPresenterFactory;
import app.component.questions.QuestionsPresenter;
import app.component.questions.QuestionsPresenterFactory;
import app.component.questions.navigation.QuestionsNavigator;
import app.component.questions.navigation.QuestionsNavigatorFactory;
import app.component.questions.navigation.QuestionsRouterFactory;
import app.component.questions.ui.QuestionFragment;
import app.component.questions.ui.adapter.QuestionListAdapter;
import app.component.questions.ui.adapter.QuestionListAdapterFactory;
import settings.SettingsComponent;
import app.component.settings.navigation.SettingsRouter;
import app.component.settings.navigation.SettingsRouterFactory;
import app.component.upload.UploadComponent;
import app.component.upload.UploadModule;
import app.component.upload.UploadModuleInterviewNavigatorFactory;
import app.component.upload.UploadModuleLaunchNavigatorFactory;
import app.component.upload.UploadModuleNavigatorFactory;
import app.component.upload.UploadModulePresenterFactory;
import app.component.upload.UploadModuleQuestionsNavigatorFactory;
import app.component.upload.UploadModuleQuestionsPresenterFactory;
import app.component.upload.UploadPresenter;
import app.component.upload.UploadPresenterFactory;
import app.component.upload.UploadQueryFactory;
import app.component.upload.navigation.UploadNavigator;
import app.component.upload.navigation.UploadNavigatorFactory;
import app.component.upload.ui.fragment.UploadFragment;
import app.data.query.DataQuery;
import app.query.DataQueryFactory;

/**
 * Activity-level graph. The *Impl classes are non-static inner classes that read this object's
 * fields directly. So every subcomponent made from one AppComponent shares the same scoped
 * MainActivity, BaseActivity, MainRouter, MainPresenter and SnackbarFactory. Each subcomponent
 * still builds its own presenters and navigators.
 */
public final class AppComponent implements Component {
  public ComponentDependency componentDependency;

  public TrackerProvider trackerProvider;

  public MainPresenterFactory mainPresenterFactory;

  public Provider<MainPresenter> mainPresenterProvider;

  public Provider<MainActivity> mainActivityProvider;

  public MainRouterFactory mainRouterFactory;

  public Provider<MainRouter> routerProvider;

  public Provider<SnackbarFactory> snackbarFactoryProvider;

  public Provider<BaseActivity> baseActivityProvider;

  public StorageProvider storageProvider;

  public ApiClientProvider apiClientProvider;

  public ExecutorProvider executorProvider;

  public MapperProvider mapperProvider;

  public ContextProvider contextProvider;

  public ConfigProvider configProvider;

  // The marker parameter is always passed as null.
  public AppComponent(AppComponentBuilder componentBuilder, ConstructorMarker marker) {
    // This must stay the first assignment. TrackerProvider on the next line reads this field
    // rather than the builder's. If the order is swapped, it captures null, and that only shows up
    // later when get() is called.
    this.componentDependency = componentBuilder.componentDependency;
    this.trackerProvider = new TrackerProvider(componentDependency);
    // Each factory keeps the references it is given at construction. trackerProvider must
    // therefore be assigned before this line, or the factory holds null for good.
    this.mainPresenterFactory = new MainPresenterFactory(trackerProvider);
    // DoubleCheck.provider caches the first get() result and returns it on every later call. So
    // there is one MainPresenter per AppComponent. Unwrapped factories such as
    // mainPresenterFactory create a new object on each get().
    this.mainPresenterProvider = DoubleCheck.provider(new ProvidePresenterFactory(componentBuilder.activityModule, mainPresenterFactory));
    this.mainActivityProvider = DoubleCheck.provider(new ProvideMainActivityFactory(componentBuilder.activityModule));
    // mainActivityProvider must already be assigned here, for the same reason. The router factory
    // copies the reference once.
    this.mainRouterFactory = new MainRouterFactory(mainActivityProvider);
    this.routerProvider = DoubleCheck.provider(new ProvideRouterFactory(componentBuilder.activityModule, mainRouterFactory));
    // A single SnackbarFactory exists per AppComponent. Every getSnackbarErrorHandler() in the
    // subcomponents wraps this same instance.
    this.snackbarFactoryProvider = DoubleCheck.provider(SnackbarModuleFactory.create(componentBuilder.activityModule, SnackbarQueueProvider.instance()));
    this.baseActivityProvider = DoubleCheck.provider(new BaseActivityFactory<>(componentBuilder.activityModule));
    // These six providers are not wrapped in DoubleCheck. Each get() asks componentDependency
    // again, so whether the same object comes back depends on ComponentDependencyImpl.
    this.storageProvider = new StorageProvider(componentBuilder.componentDependency);
    this.apiClientProvider = new ApiClientProvider(componentBuilder.componentDependency);
    this.executorProvider = new ExecutorProvider(componentBuilder.componentDependency);
    this.mapperProvider = new MapperProvider(componentBuilder.componentDependency);
    this.contextProvider = new ContextProvider(componentBuilder.componentDependency);
    this.configProvider = new ConfigProvider(componentBuilder.componentDependency);
  }

  /**
   * Every call returns a new subcomponent, and the same holds for the other *Component() methods
   * below. DoubleCheck caches only per subcomponent instance. Two ApplicationsComponentImpl
   * objects therefore hold two different ApplicationsPresenter instances, though both share this
   * AppComponent's activity-scoped objects.
   */
  public ApplicationsComponent applicationsComponent() {
    return new ApplicationsComponentImpl(null);
  }

  public ProfileComponent profileComponent() {
    return new ProfileComponentImpl(null);
  }

  public HomeComponent homeComponent() {
    return new HomeComponentImpl(null);
  }

  public SettingsComponent settingsComponent() {
    return new SettingsComponentImpl(null);
  }

  /**
   * A new SessionDialogPresenter is built on every call; it is not cached. The cast means
   * componentDependency must be a ComponentDependencyImpl or a ClassCastException is thrown. The
   * same rule holds for every such cast in this class.
   */
  public final SessionDialogPresenter getSessionDialogPresenter() {
    LocalStorage storage = ((ComponentDependencyImpl) componentDependency).getLocalStorage();
    O.d(storage, "Cannot return null from a non-@Nullable component method");
    return new SessionDialogPresenter(storage);
  }

  public InterviewComponent interviewComponent() {
    return new InterviewComponentImpl(null);
  }

  public QuestionsComponent questionsComponent() {
    return new QuestionsComponentImpl(null);
  }

  public UploadComponent uploadComponent() {
    return new UploadComponentImpl(null);
  }

  public LaunchComponent launchComponent() {
    return new LaunchComponentImpl(null);
  }

  public final class LaunchComponentImpl implements LaunchComponent {
    public final LaunchModule launchModule = new LaunchModule();

    public final RepositoryModule repositoryModule = new RepositoryModule();

    public LaunchRouterFactory launchRouterFactory;

    public LaunchNavigatorFactory launchNavigatorFactory;

    public Provider<LaunchNavigator> launchNavigatorProvider;

    public LaunchPresenterFactory launchPresenterFactory;

    public Provider<LaunchPresenter> launchPresenterProvider;

    public ProfileQueryFactory profileQueryFactory;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public ProfilePresenterFactory profilePresenterFactory;

    public Provider<ProfilePresenter> profilePresenterProvider;

    public LaunchComponentImpl(ConstructorMarker marker) {
      this.launchRouterFactory = new LaunchRouterFactory(baseActivityProvider);
      DoubleCheck.provider(new LaunchModuleRouterFactory(launchModule, launchRouterFactory));
      this.launchNavigatorFactory = LaunchNavigatorFactory.create(mainActivityProvider);
      this.launchNavigatorProvider = DoubleCheck.provider(new LaunchModuleNavigatorFactory(launchModule, launchNavigatorFactory));
      this.launchPresenterFactory = LaunchPresenterFactory.create(contextProvider, trackerProvider);
      this.launchPresenterProvider = DoubleCheck.provider(new LaunchModulePresenterFactory(launchModule, launchPresenterFactory));
      this.profileQueryFactory = ProfileQueryFactory.create(DataQueryFactory.INSTANCE);
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      // ApplicationRepositoryImplFactory is unscoped. Each presenter built from
      // profilePresenterFactory gets its own repository, with a LocalApplicationStore created
      // through localApplicationStoreFactory.
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      // This must follow the query and repository factory assignments above, because the factory
      // captures those fields as they are at this point.
      this.profilePresenterFactory = ProfilePresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, profileQueryFactory, uploadQueryFactory, provideApplicationRepositoryFactory, configProvider);
      this.profilePresenterProvider = DoubleCheck.provider(new LaunchModuleProfilePresenterFactory(launchModule, profilePresenterFactory));
    }

    /**
     * Every call creates a new handler, all wrapping the one shared SnackbarFactory.
     */
    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }
  }

  public final class QuestionsComponentImpl implements QuestionsComponent {
    public final QuestionsModule questionsModule = new QuestionsModule();

    public final RepositoryModule repositoryModule = new RepositoryModule();

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<QuestionsNavigator> questionsNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public ContextResourcesFactory contextResourcesFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<QuestionsPresenter> questionsPresenterProvider;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<UploadPresenter> uploadPresenterProvider;

    public DetailsPresenterFactory detailsPresenterFactory;

    public Provider<DetailsPresenter> detailsPresenterProvider;

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public Provider<InterviewNavigator> interviewNavigatorProvider;

    public Provider<QuestionListAdapter> questionListAdapterProvider;

    public QuestionsRouterFactory questionsRouterFactory;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<UploadNavigator> uploadNavigatorProvider;

    public InterviewPresenterFactory interviewPresenterFactory;

    public Provider<InterviewPresenter> interviewPresenterProvider;

    /**
     * Two repository bindings are built on one LocalApplicationStoreFactory. QuestionsPresenter
     * receives both, while the upload, details and interview presenters receive only the
     * ApplicationRepositoryImpl-based one.
     */
    public QuestionsComponentImpl(ConstructorMarker marker) {
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      this.questionsNavigatorProvider = DoubleCheck.provider(new QuestionsModuleNavigatorFactory(questionsModule, questionsNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      this.questionsPresenterProvider = DoubleCheck.provider(new QuestionsModulePresenterFactory(questionsModule, questionsPresenterFactory));
      // UploadPresenter is the only presenter here that also takes mainActivityProvider and
      // mapperProvider (the ObjectMapper).
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new QuestionsModuleUploadPresenterFactory(questionsModule, uploadPresenterFactory));
      this.detailsPresenterFactory = DetailsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, configProvider);
      this.detailsPresenterProvider = DoubleCheck.provider(new QuestionsModuleDetailsPresenterFactory(questionsModule, detailsPresenterFactory));
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      this.interviewNavigatorProvider = DoubleCheck.provider(new QuestionsModuleInterviewNavigatorFactory(questionsModule, interviewNavigatorFactory));
      // There is one QuestionListAdapter per QuestionsComponentImpl, reused on every get().
      this.questionListAdapterProvider = DoubleCheck.provider(QuestionListAdapterFactory.INSTANCE);
      this.questionsRouterFactory = new QuestionsRouterFactory(baseActivityProvider);
      DoubleCheck.provider(new QuestionsModuleRouterFactory(questionsModule, questionsRouterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      this.uploadNavigatorProvider = DoubleCheck.provider(new QuestionsModuleUploadNavigatorFactory(questionsModule, uploadNavigatorFactory));
      this.interviewPresenterFactory = InterviewPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, uploadQueryFactory, executorProvider, provideApplicationRepositoryFactory, configProvider);
      this.interviewPresenterProvider = DoubleCheck.provider(new QuestionsModuleInterviewPresenterFactory(questionsModule, interviewPresenterFactory));
    }

    /**
     * Each call creates a new DataQuery and store. The Context is read straight from the
     * dependency, which is the same source contextProvider uses.
     */
    public final LocalApplicationStore getLocalApplicationStore() {
      DataQuery query = new DataQuery();
      Context context = ((ComponentDependencyImpl) componentDependency).getContext();
      O.d(context, "Cannot return null from a non-@Nullable component method");
      return new LocalApplicationStore(query, context);
    }

    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * presenter, interviewNavigator and navigator come from DoubleCheck providers. Every
     * QuestionFragment injected by the same QuestionsComponentImpl therefore shares them.
     * sessionDialogPresenter, snackbarErrorHandler and appPreferences are fetched fresh on each
     * inject.
     */
    public void inject(QuestionFragment fragment) {
      fragment.sessionDialogPresenter = AppComponent.this.getSessionDialogPresenter();
      fragment.snackbarFactory = snackbarFactoryProvider.get();
      fragment.snackbarErrorHandler = getSnackbarErrorHandler();
      fragment.presenter = questionsPresenterProvider.get();
      getProgressDialogTransformer();
      fragment.interviewNavigator = interviewNavigatorProvider.get();
      AppPreferences preferences = ((ComponentDependencyImpl) componentDependency).getAppPreferences();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      fragment.appPreferences = preferences;
      fragment.navigator = questionsNavigatorProvider.get();
    }
  }

  public final class ApplicationsComponentImpl implements ApplicationsComponent {
    public final RepositoryModule repositoryModule = new RepositoryModule();

    public final ApplicationsModule applicationsModule = new ApplicationsModule();

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public ApplicationsPresenterFactory applicationsPresenterFactory;

    public Provider<ApplicationsPresenter> applicationsPresenterProvider;

    public ApplicationsNavigatorFactory applicationsNavigatorFactory;

    public Provider<ApplicationsNavigator> applicationsNavigatorProvider;

    public ApplicationsRouterFactory applicationsRouterFactory;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<UploadNavigator> uploadNavigatorProvider;

    public Provider<ApplicationListAdapter> applicationListAdapterProvider;

    public Provider<PdfSectionAdapter> pdfSectionAdapterProvider;

    public UploadQueryFactory uploadQueryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<UploadPresenter> uploadPresenterProvider;

    public ApplicationsComponentImpl(ConstructorMarker marker) {
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.applicationsPresenterFactory = new ApplicationsPresenterFactory(provideApplicationRepositoryFactory, executorProvider, apiClientProvider, trackerProvider);
      this.applicationsPresenterProvider = DoubleCheck.provider(new ApplicationsModulePresenterFactory(applicationsModule, applicationsPresenterFactory));
      this.applicationsNavigatorFactory = new ApplicationsNavigatorFactory(mainActivityProvider);
      this.applicationsNavigatorProvider = DoubleCheck.provider(new ApplicationsModuleNavigatorFactory(applicationsModule, applicationsNavigatorFactory));
      this.applicationsRouterFactory = new ApplicationsRouterFactory(baseActivityProvider);
      DoubleCheck.provider(new ApplicationsModuleRouterFactory(applicationsModule, applicationsRouterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      this.uploadNavigatorProvider = DoubleCheck.provider(new ApplicationsModuleUploadNavigatorFactory(applicationsModule, uploadNavigatorFactory));
      // The list and PDF section adapters are cached per ApplicationsComponentImpl, so every get()
      // within one component returns the same adapter.
      this.applicationListAdapterProvider = DoubleCheck.provider(ApplicationListAdapterFactory.INSTANCE);
      this.pdfSectionAdapterProvider = DoubleCheck.provider(PdfSectionAdapterFactory.INSTANCE);
      DoubleCheck.provider(DocumentAdapterFactory.INSTANCE);
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new ApplicationsModuleUploadPresenterFactory(applicationsModule, uploadPresenterFactory));
    }

    /**
     * A new helper is created per call around the single scoped MainActivity.
     */
    public final MainNavigationHelper getMainNavigationHelper() {
      return new MainNavigationHelper(mainActivityProvider.get());
    }

    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * Builds a repository by hand from the dependency on every call, without going through
     * provideApplicationRepositoryFactory. It still passes through provideApplicationRepository
     * with this component's repositoryModule. Nothing is cached, so two calls give two
     * repositories, each with its own DataQuery and LocalApplicationStore.
     */
    public final ApplicationRepository getApplicationRepository() {
      ApiClient client = ((ComponentDependencyImpl) componentDependency).getApiClient();
      O.d(client, "Cannot return null from a non-@Nullable component method");
      DataQuery query = new DataQuery();
      Context context = ((ComponentDependencyImpl) componentDependency).getContext();
      O.d(context, "Cannot return null from a non-@Nullable component method");
      LocalApplicationStore store = new LocalApplicationStore(query, context);
      SchedulerConfig schedulerConfig = ((ComponentDependencyImpl) componentDependency).getSchedulerConfig();
      O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
      LocalStorage storage = ((ComponentDependencyImpl) componentDependency).getLocalStorage();
      O.d(storage, "Cannot return null from a non-@Nullable component method");
      AppPreferences preferences = ((ComponentDependencyImpl) componentDependency).getAppPreferences();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      // The arguments line up positionally with
      // ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory,
      // executorProvider, storageProvider, trackerProvider). executorProvider yields
      // SchedulerConfig and trackerProvider yields AppPreferences, so the fourth and fifth slots
      // here are LocalStorage and AppPreferences in that same order.
      return ProvideApplicationRepositoryFactory.provideApplicationRepository(repositoryModule, ApplicationRepositoryImplFactory.newInstance(client, store, schedulerConfig, storage, preferences));
    }
  }

  public final class InterviewComponentImpl implements InterviewComponent {
    public final InterviewModule interviewModule = new InterviewModule();

    public final RepositoryModule repositoryModule = new RepositoryModule();

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public Provider<InterviewNavigator> interviewNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public InterviewPresenterFactory interviewPresenterFactory;

    public Provider<InterviewPresenter> interviewPresenterProvider;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<UploadNavigator> uploadNavigatorProvider;

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<QuestionsNavigator> questionsNavigatorProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<QuestionsPresenter> questionsPresenterProvider;

    public InterviewRouterFactory interviewRouterFactory;

    public Provider<InterviewRouter> interviewRouterProvider;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<UploadPresenter> uploadPresenterProvider;

    /**
     * This component builds its own Questions and Upload presenters. They are scoped to this
     * InterviewComponentImpl and are distinct from those held by a QuestionsComponentImpl or
     * UploadComponentImpl.
     */
    public InterviewComponentImpl(ConstructorMarker marker) {
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      this.interviewNavigatorProvider = DoubleCheck.provider(new InterviewModuleNavigatorFactory(interviewModule, interviewNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.interviewPresenterFactory = InterviewPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, uploadQueryFactory, executorProvider, provideApplicationRepositoryFactory, configProvider);
      this.interviewPresenterProvider = DoubleCheck.provider(new InterviewModulePresenterFactory(interviewModule, interviewPresenterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      this.uploadNavigatorProvider = DoubleCheck.provider(new InterviewModuleUploadNavigatorFactory(interviewModule, uploadNavigatorFactory));
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      this.questionsNavigatorProvider = DoubleCheck.provider(new InterviewModuleQuestionsNavigatorFactory(interviewModule, questionsNavigatorFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      this.questionsPresenterProvider = DoubleCheck.provider(new InterviewModuleQuestionsPresenterFactory(interviewModule, questionsPresenterFactory));
      this.interviewRouterFactory = new InterviewRouterFactory(baseActivityProvider);
      this.interviewRouterProvider = DoubleCheck.provider(new InterviewModuleRouterFactory(interviewModule, interviewRouterFactory));
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new InterviewModuleUploadPresenterFactory(interviewModule, uploadPresenterFactory));
    }

    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * The presenter and navigator are this component's scoped instances. The progress transformer
     * and error handler are new on every call.
     */
    public final RequestPresenter getRequestPresenter() {
      QuestionsPresenter presenter = questionsPresenterProvider.get();
      AppPreferences preferences = ((ComponentDependencyImpl) componentDependency).getAppPreferences();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      ProgressDialogTransformer progressDialogTransformer = getProgressDialogTransformer();
      QuestionsNavigator navigator = questionsNavigatorProvider.get();
      SnackbarErrorHandler errorHandler = getSnackbarErrorHandler();
      return new RequestPresenter(presenter, preferences, progressDialogTransformer, navigator, errorHandler);
    }
  }

  public final class UploadComponentImpl implements UploadComponent {
    public final RepositoryModule repositoryModule = new RepositoryModule();

    public final UploadModule uploadModule = new UploadModule();

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<UploadPresenter> uploadPresenterProvider;

    public UploadNavigatorFactory uploadNavigatorFactory;

    public Provider<UploadNavigator> uploadNavigatorProvider;

    public LaunchNavigatorFactory launchNavigatorFactory;

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<QuestionsNavigator> questionsNavigatorProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<QuestionsPresenter> questionsPresenterProvider;

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public UploadComponentImpl(ConstructorMarker marker) {
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new UploadModulePresenterFactory(uploadModule, uploadPresenterFactory));
      this.uploadNavigatorFactory = new UploadNavigatorFactory(mainActivityProvider);
      this.uploadNavigatorProvider = DoubleCheck.provider(new UploadModuleNavigatorFactory(uploadModule, uploadNavigatorFactory));
      this.launchNavigatorFactory = LaunchNavigatorFactory.create(mainActivityProvider);
      DoubleCheck.provider(new UploadModuleLaunchNavigatorFactory(uploadModule, launchNavigatorFactory));
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      this.questionsNavigatorProvider = DoubleCheck.provider(new UploadModuleQuestionsNavigatorFactory(uploadModule, questionsNavigatorFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      this.questionsPresenterProvider = DoubleCheck.provider(new UploadModuleQuestionsPresenterFactory(uploadModule, questionsPresenterFactory));
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      DoubleCheck.provider(new UploadModuleInterviewNavigatorFactory(uploadModule, interviewNavigatorFactory));
    }

    public final ProgressDialogTransformer getProgressDialogTransformer() {
      BaseActivity activity = baseActivityProvider.get();
      return new ProgressDialogTransformer(activity);
    }

    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    public void inject(UploadFragment fragment) {
      fragment.sessionDialogPresenter = AppComponent.this.getSessionDialogPresenter();
      fragment.snackbarFactory = snackbarFactoryProvider.get();
      fragment.snackbarErrorHandler = getSnackbarErrorHandler();
      // UploadFragment members are set through BaseFragmentInjector's static helpers, not by
      // direct field writes. The presenter and navigator are the scoped ones, so fragments
      // injected by the same UploadComponentImpl share them.
      BaseFragmentInjector.injectPresenter(fragment, uploadPresenterProvider.get());
      BaseFragmentInjector.injectProgressDialogTransformer(fragment, getProgressDialogTransformer());
      BaseFragmentInjector.injectNavigator(fragment, uploadNavigatorProvider.get());
      // LocalStorage is read directly from the dependency here, not through storageProvider; both
      // read getLocalStorage().
      LocalStorage storage = ((ComponentDependencyImpl) componentDependency).getLocalStorage();
      O.d(storage, "Cannot return null from a non-@Nullable component method");
      BaseFragmentInjector.injectStorage(fragment, storage);
    }
  }

  public final class ProfileComponentImpl implements ProfileComponent {
    public final ProfileModule profileModule = new ProfileModule();

    public final RepositoryModule repositoryModule = new RepositoryModule();

    public ProfileRouterFactory profileRouterFactory;

    public Provider<ProfileRouter> profileRouterProvider;

    public ProfileNavigatorFactory profileNavigatorFactory;

    public Provider<ProfileNavigator> profileNavigatorProvider;

    public QuestionsNavigatorFactory questionsNavigatorFactory;

    public Provider<QuestionsNavigator> questionsNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<UploadPresenter> uploadPresenterProvider;

    public ProfileQueryFactory profileQueryFactory;

    public ProfilePresenterFactory profilePresenterFactory;

    public Provider<ProfilePresenter> profilePresenterProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public DefaultApplicationRepositoryFactory defaultApplicationRepositoryFactory;

    public ProvideDefaultRepositoryFactory provideDefaultRepositoryFactory;

    public QuestionsPresenterFactory questionsPresenterFactory;

    public Provider<QuestionsPresenter> questionsPresenterProvider;

    public ProfileComponentImpl(ConstructorMarker marker) {
      this.profileRouterFactory = new ProfileRouterFactory(baseActivityProvider);
      this.profileRouterProvider = DoubleCheck.provider(new ProfileModuleRouterFactory(profileModule, profileRouterFactory));
      this.profileNavigatorFactory = new ProfileNavigatorFactory(baseActivityProvider);
      this.profileNavigatorProvider = DoubleCheck.provider(new ProfileModuleNavigatorFactory(profileModule, profileNavigatorFactory));
      this.questionsNavigatorFactory = new QuestionsNavigatorFactory(mainActivityProvider);
      this.questionsNavigatorProvider = DoubleCheck.provider(new ProfileModuleQuestionsNavigatorFactory(profileModule, questionsNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new ProfileModuleUploadPresenterFactory(profileModule, uploadPresenterFactory));
      this.profileQueryFactory = ProfileQueryFactory.create(DataQueryFactory.INSTANCE);
      this.profilePresenterFactory = ProfilePresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, profileQueryFactory, uploadQueryFactory, provideApplicationRepositoryFactory, configProvider);
      this.profilePresenterProvider = DoubleCheck.provider(new ProfileModulePresenterFactory(profileModule, profilePresenterFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.defaultApplicationRepositoryFactory = DefaultApplicationRepositoryFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideDefaultRepositoryFactory = new ProvideDefaultRepositoryFactory(repositoryModule, defaultApplicationRepositoryFactory);
      this.questionsPresenterFactory = QuestionsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, provideDefaultRepositoryFactory, configProvider);
      this.questionsPresenterProvider = DoubleCheck.provider(new ProfileModuleQuestionsPresenterFactory(profileModule, questionsPresenterFactory));
    }

    public final SnackbarErrorHandler getSnackbarErrorHandler() {
      return new SnackbarErrorHandler(snackbarFactoryProvider.get());
    }

    /**
     * This returns the same shape as InterviewComponentImpl.getRequestPresenter, but builds the
     * ProgressDialogTransformer inline from the scoped BaseActivity.
     */
    public final RequestPresenter getRequestPresenter() {
      QuestionsPresenter presenter = questionsPresenterProvider.get();
      AppPreferences preferences = ((ComponentDependencyImpl) componentDependency).getAppPreferences();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      BaseActivity activity = baseActivityProvider.get();
      ProgressDialogTransformer progressDialogTransformer = new ProgressDialogTransformer(activity);
      QuestionsNavigator navigator = questionsNavigatorProvider.get();
      SnackbarErrorHandler errorHandler = getSnackbarErrorHandler();
      return new RequestPresenter(presenter, preferences, progressDialogTransformer, navigator, errorHandler);
    }

    /**
     * ProfileFragment receives only these four members. profilePresenterProvider and
     * profileNavigatorProvider are not read here.
     */
    public void inject(ProfileFragment fragment) {
      fragment.sessionDialogPresenter = AppComponent.this.getSessionDialogPresenter();
      fragment.snackbarFactory = snackbarFactoryProvider.get();
      fragment.snackbarErrorHandler = getSnackbarErrorHandler();
      fragment.router = profileRouterProvider.get();
    }
  }

  public final class HomeComponentImpl implements HomeComponent {
    public final HomeModule homeModule = new HomeModule();

    public final RepositoryModule repositoryModule = new RepositoryModule();

    public HomeRouterFactory homeRouterFactory;

    public Provider<HomeRouter> homeRouterProvider;

    public InterviewNavigatorFactory interviewNavigatorFactory;

    public Provider<InterviewNavigator> interviewNavigatorProvider;

    public UploadQueryFactory uploadQueryFactory;

    public LocalApplicationStoreFactory localApplicationStoreFactory;

    public ApplicationRepositoryImplFactory applicationRepositoryImplFactory;

    public ProvideApplicationRepositoryFactory provideApplicationRepositoryFactory;

    public UploadPresenterFactory uploadPresenterFactory;

    public Provider<UploadPresenter> uploadPresenterProvider;

    public ContextResourcesFactory contextResourcesFactory;

    public DetailsPresenterFactory detailsPresenterFactory;

    public Provider<DetailsPresenter> detailsPresenterProvider;

    public HomePresenterFactory homePresenterFactory;

    public Provider<HomePresenter> homePresenterProvider;

    public HomeComponentImpl(ConstructorMarker marker) {
      this.homeRouterFactory = new HomeRouterFactory(baseActivityProvider);
      this.homeRouterProvider = DoubleCheck.provider(new HomeModuleRouterFactory(homeModule, homeRouterFactory));
      this.interviewNavigatorFactory = new InterviewNavigatorFactory(mainActivityProvider);
      this.interviewNavigatorProvider = DoubleCheck.provider(new HomeModuleInterviewNavigatorFactory(homeModule, interviewNavigatorFactory));
      this.uploadQueryFactory = new UploadQueryFactory(DataQueryFactory.INSTANCE);
      this.localApplicationStoreFactory = new LocalApplicationStoreFactory(DataQueryFactory.INSTANCE, contextProvider);
      this.applicationRepositoryImplFactory = ApplicationRepositoryImplFactory.create(apiClientProvider, localApplicationStoreFactory, executorProvider, storageProvider, trackerProvider);
      this.provideApplicationRepositoryFactory = new ProvideApplicationRepositoryFactory(repositoryModule, applicationRepositoryImplFactory);
      this.uploadPresenterFactory = UploadPresenterFactory.create(mainActivityProvider, storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, mapperProvider, provideApplicationRepositoryFactory, configProvider);
      this.uploadPresenterProvider = DoubleCheck.provider(new HomeModuleUploadPresenterFactory(homeModule, uploadPresenterFactory));
      this.contextResourcesFactory = new ContextResourcesFactory(contextProvider);
      this.detailsPresenterFactory = DetailsPresenterFactory.create(storageProvider, apiClientProvider, trackerProvider, executorProvider, uploadQueryFactory, contextResourcesFactory, provideApplicationRepositoryFactory, configProvider);
      this.detailsPresenterProvider = DoubleCheck.provider(new HomeModuleDetailsPresenterFactory(homeModule, detailsPresenterFactory));
      // HomePresenterFactory receives the DoubleCheck-wrapped upload and details providers rather
      // than the raw factories. So HomePresenter and any other consumer in this component share
      // one UploadPresenter and one DetailsPresenter. This line must come after both of those
      // providers are assigned.
      this.homePresenterFactory = new HomePresenterFactory(trackerProvider, uploadPresenterProvider, detailsPresenterProvider, configProvider);
      this.homePresenterProvider = DoubleCheck.provider(new HomeModulePresenterFactory(homeModule, homePresenterFactory));
    }
  }

  public final class SettingsComponentImpl implements SettingsComponent {
    public SettingsRouterFactory settingsRouterFactory;

    public Provider<SettingsRouter> settingsRouterProvider;

    public SettingsComponentImpl(ConstructorMarker marker) {
      this.settingsRouterFactory = new SettingsRouterFactory(mainActivityProvider);
      // The router factory is wrapped directly, without a module factory in between. This gives
      // one SettingsRouter per SettingsComponentImpl.
      this.settingsRouterProvider = DoubleCheck.provider(settingsRouterFactory);
    }
  }

  /**
   * This uses a raw Provider, so get() returns Object and consumers cast it. It yields the
   * DeepLinkPrefs from the dependency and re-reads it on each call.
   */
  private static class ConfigProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ConfigProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      DeepLinkPrefs prefs = ((ComponentDependencyImpl) componentDependency).getDeepLinkPrefs();
      O.d(prefs, "Cannot return null from a non-@Nullable component method");
      return prefs;
    }
  }

  /**
   * Each get() re-reads the Context from the dependency; nothing is cached here.
   */
  private static class ContextProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ContextProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      Context context = ((ComponentDependencyImpl) componentDependency).getContext();
      O.d(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * This reads through ComponentDependencyImpl's own objectMapperProvider, so any caching is
   * decided there, not here.
   */
  private static class MapperProvider implements Provider {
    public final ComponentDependency componentDependency;

    public MapperProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      ObjectMapper mapper = ((ComponentDependencyImpl) componentDependency).objectMapperProvider.get();
      O.d(mapper, "Cannot return null from a non-@Nullable component method");
      return mapper;
    }
  }

  /**
   * This returns the SchedulerConfig, which is what factories taking executorProvider receive.
   */
  private static class ExecutorProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ExecutorProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      SchedulerConfig schedulerConfig = ((ComponentDependencyImpl) componentDependency).getSchedulerConfig();
      O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
      return schedulerConfig;
    }
  }

  /**
   * Each get() re-reads the ApiClient from the dependency.
   */
  private static class ApiClientProvider implements Provider {
    public final ComponentDependency componentDependency;

    public ApiClientProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      ApiClient client = ((ComponentDependencyImpl) componentDependency).getApiClient();
      O.d(client, "Cannot return null from a non-@Nullable component method");
      return client;
    }
  }

  /**
   * Each get() re-reads the LocalStorage from the dependency.
   */
  private static class StorageProvider implements Provider {
    public final ComponentDependency componentDependency;

    public StorageProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      LocalStorage storage = ((ComponentDependencyImpl) componentDependency).getLocalStorage();
      O.d(storage, "Cannot return null from a non-@Nullable component method");
      return storage;
    }
  }

  /**
   * This returns AppPreferences. Every factory given trackerProvider receives AppPreferences in
   * that slot.
   */
  private static class TrackerProvider implements Provider {
    public final ComponentDependency componentDependency;

    public TrackerProvider(ComponentDependency componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Object get() {
      AppPreferences preferences = ((ComponentDependencyImpl) componentDependency).getAppPreferences();
      O.d(preferences, "Cannot return null from a non-@Nullable component method");
      return preferences;
    }
  }

  /**
   * Both fields must be set before the builder is passed to the AppComponent constructor. The
   * constructor reads them once, so changing them afterwards has no effect on an existing
   * component. activityModule feeds the main presenter, activity, router, snackbar and base
   * activity providers. componentDependency feeds all the providers that delegate to the
   * dependency.
   */
  public static final class AppComponentBuilder {
    public MainActivity.ActivityModule activityModule;

    public ComponentDependency componentDependency;

    public AppComponentBuilder(ConstructorMarker marker) {
    }
  }
}
